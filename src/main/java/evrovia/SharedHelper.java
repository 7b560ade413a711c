/*
 * Runs three separate queries on the application context's system services: whether a network is
 * connected, whether that connection is Wi-Fi, and the Wi-Fi name. Each one returns false or an
 * empty string when the service or its info is missing.
 */
package evrovia;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

// Wi-Fi helper of the security screens (FeatureLauncher, LorviBexFragment, CameraScanFragment)
public final class SharedHelper {

    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = context.getApplicationContext().getSystemService(ConnectivityManager.class);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    // the camera scan works on the connected Wi-Fi only
    public boolean canUseShortcut(Context context) {
        ConnectivityManager manager = context.getApplicationContext().getSystemService(ConnectivityManager.class);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // The network must be both connected and of Wi-Fi type, so a connected mobile network
        // gives false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public String getSsid(Context context) {
        WifiManager manager = context.getApplicationContext().getSystemService(WifiManager.class);
        WifiInfo info = manager == null ? null : manager.getConnectionInfo();
        String ssid = info == null ? "" : info.getSSID();
        // Android reports the SSID wrapped in double quotes, so removing them turns "Home" into
        // Home.
        return ssid == null ? "" : ssid.replace("\"", "");
    }
}
