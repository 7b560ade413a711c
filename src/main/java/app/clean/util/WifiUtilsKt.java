package app.clean.util;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import java.text.DecimalFormat;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;


public final class WifiUtilsKt {
    public static final String getCurrentSsid(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        new DecimalFormat("0.00");
        Intrinsics.checkNotNullParameter("[^A-Z0-9]", "pattern");
        Pattern pattern = Pattern.compile("[^A-Z0-9]");
        Intrinsics.checkNotNullExpressionValue(pattern, "Pattern.compile(pattern)");
        Intrinsics.checkNotNullParameter(pattern, "nativePattern");
        String ssid = "";
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                WifiInfo connectionInfo = wifiManager != null ? wifiManager.getConnectionInfo() : null;
                if (connectionInfo != null && !TextUtils.isEmpty(connectionInfo.getSSID())) {
                    ssid = connectionInfo.getSSID();
                }
            }
        }
        return StringsKt.replace(ssid == null ? "" : ssid, "\"", "", false);
    }

    public static final String getSecurityType(ScanResult scanResult) {
        String capabilities = scanResult.capabilities;
        Intrinsics.checkNotNullExpressionValue(capabilities, "capabilities");
        if (capabilities.length() > 0) {
            if (StringsKt.contains(capabilities, "[WPA-", false) && StringsKt.contains(capabilities, "WPA2", false)) {
                return "WPA/WPA2 PSK";
            }
            if (StringsKt.contains(capabilities, "WPA2", false)) {
                return "WPA2 PSK";
            }
            if (StringsKt.contains(capabilities, "WPA", false)) {
                return "WPA PSK";
            }
            if (StringsKt.contains(capabilities, "WEP", false)) {
                return "WEP";
            }
        }
        return "NONE";
    }

    public static final int getSignalLevel(ScanResult scanResult) {
        if (scanResult == null) {
            return 0;
        }
        int calculateSignalLevel = WifiManager.calculateSignalLevel(scanResult.level, 5);
        if (calculateSignalLevel < 0) {
            return 0;
        }
        if (0 <= calculateSignalLevel && 4 >= calculateSignalLevel) {
            return calculateSignalLevel;
        }
        return 4 < calculateSignalLevel ? 4 : 0;
    }
}
