package netspeed;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/**
 * Reads the Wi-Fi link speed as text with its unit ("72Mbps"); 0 when the device reports none.
 */
public final class NetworkSpeedReader {
    private final Context context;

    public NetworkSpeedReader(Context context) {
        this.context = context;
    }

    public String readSpeed() {
        int speed = 0;
        WifiManager wifiManager = context == null ? null : (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
        if (info != null && info.getLinkSpeed() > 0) {
            speed = info.getLinkSpeed();
        }
        return speed + WifiInfo.LINK_SPEED_UNITS;
    }
}
