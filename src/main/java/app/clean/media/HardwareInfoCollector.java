/*
 * Gathers device status into one HardwareInfo and hands it to a PhoneCoolingActivity along with
 * the isOnResume flag. The constructor fetches a sticky intent once, so every collect call reads
 * that same snapshot unless the public field is replaced. Each call reads percentage and charging
 * state from it, Bluetooth, GPS and Wi-Fi switches from system services, and CPU details from two
 * files.
 */
package app.clean.media;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;

import com.solroto.clean.ui.main.activity.PhoneCoolingActivity;
import com.solroto.clean.ui.main.bean.HardwareInfo;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

import app.base.BaseAnimator;
import strings.StringDecoder;
import app.clean.AppContextHolder;
import app.util.JunkScanner;

/**
 * <pre>
 *     desc   : 采集硬件相关信息
 * </pre>
 */
public class HardwareInfoCollector extends BaseAnimator {

    public final JunkScanner sysReader = new JunkScanner();
    public Intent batteryIntent;
    public final HardwareInfo hardwareInfo;

    public HardwareInfoCollector(RxAppCompatActivity activity) {
        super(4);
        IntentFilter filter = new IntentFilter(
            StringDecoder.decode(""));
        // A null receiver listens for nothing; registerReceiver only returns the current sticky
        // intent for the filter, or null if there is none.
        batteryIntent = AppContextHolder.getContext().registerReceiver(null, filter);
        hardwareInfo = new HardwareInfo();
    }

    public void collectHardwareInfo(boolean isOnResume) {
        // 读取失败时保留已读到的值，其余为 -1
        int level = -1;
        int scale = -1;
        int status = -1;
        try {
            // A null intent leaves all three at -1, which skips the percentage and counts as not
            // charging.
            level = batteryIntent == null ? -1 : batteryIntent.getIntExtra(
                    StringDecoder.decode(""),
                    -1)
                ;
            scale = batteryIntent == null ? -1 : batteryIntent.getIntExtra(
                    StringDecoder.decode(""),
                    -1)
                ;
            status = batteryIntent == null ? -1 : batteryIntent.getIntExtra(
                    StringDecoder.decode(""),
                    -1)
                ;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A missing level or scale leaves any earlier battery level in hardwareInfo unchanged.
        if (level != -1 && scale != -1) {
            // For example, level 45 and scale 50 give 0.9 × 100 = 90; the float cast avoids
            // integer division.
            int batteryPct = Math.round(level / (float) scale * 100);
            hardwareInfo.setBatteryLevel(batteryPct + StringDecoder.decode(""));
        }

        // 获取充电状态
        boolean isCharging = (status ==
            BatteryManager.BATTERY_STATUS_CHARGING ||
            status == BatteryManager.BATTERY_STATUS_FULL);
        hardwareInfo.setCharge(isCharging);

        // 获取蓝牙开关状态
        BluetoothAdapter bluetoothAdapter =
            BluetoothAdapter.getDefaultAdapter();
        // Without a default adapter, the Bluetooth value keeps its earlier state.
        if (bluetoothAdapter != null) {
            hardwareInfo.setBluetoothOpen(bluetoothAdapter.isEnabled());
        }
        LocationManager locationManager =
            (LocationManager) AppContextHolder.getContext().getSystemService(
                StringDecoder.decode(""));
        // 获取GPS开关状态
        boolean gpsEnabled =
            locationManager.isProviderEnabled(
                StringDecoder.decode(""));
        hardwareInfo.setGPSOpen(gpsEnabled);

        WifiManager wifiManager =
            (WifiManager) AppContextHolder.getContext().getApplicationContext()
                .getSystemService(
                    StringDecoder.decode(""));
        // 获取WiFi开关状态
        hardwareInfo.setWiFiOpen(wifiManager.isWifiEnabled());

        // 获取CPU型号
        File cpuInfoFile = new File(
            StringDecoder.decode(""));
        if (cpuInfoFile.exists()) {
            try {
                BufferedReader br = new BufferedReader(
                    new FileReader(cpuInfoFile));
                String line = br.readLine();
                while (line != null) {
                    // Only lines that split into exactly two parts with a matching key set the CPU
                    // type, so the last match wins; read errors are swallowed.
                    String[] parts = line.split(
                        StringDecoder.decode(""));
                    if (parts.length == 2) {
                        if (parts[0].contains(
                            StringDecoder.decode(""))) {
                            hardwareInfo.setCPUType(parts[1]);
                        }
                    }
                    line = br.readLine();
                }
                br.close();
            } catch (Exception ignored) {
            }
        }

        // 获取CPU核心数
        hardwareInfo.setCPUCore(
            Runtime.getRuntime().availableProcessors() +
                StringDecoder.decode(""));

        // 获取CPU负载
        File cpuLoadFile = new File(
            StringDecoder.decode(""));
        if (cpuLoadFile.exists()) {
            try {
                BufferedReader br = new BufferedReader(
                    new FileReader(cpuLoadFile));
                String line = br.readLine();
                while (line != null) {
                    String[] parts = line.split(" ");
                    if (parts.length > 0) {
                        // Only the second space-separated token of the first line is used, then
                        // the loop breaks; a single-token line makes this throw, leaving the load
                        // unchanged.
                        String cpuLoad = parts[1];
                        hardwareInfo.setCPULoad(
                            cpuLoad + StringDecoder.decode(""));
                        break;
                    }
                }
            } catch (Exception ignored) {
            }
        }

        ((PhoneCoolingActivity) activity).showHardwareInfo(hardwareInfo,
            isOnResume);
    }
}
