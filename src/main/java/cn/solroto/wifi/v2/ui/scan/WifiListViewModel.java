/*
 * Holds the Wi-Fi scan list and the connect status as LiveData for the list screen. scanWifi reads
 * WifiManager results, drops empty SSIDs, keeps the strongest entry per SSID and publishes the
 * list sorted by signal. A receiver registered on the first requested scan refreshes the list when
 * new results arrive. connect first releases any earlier attempt, then uses a WifiNetworkSpecifier
 * request on Android 10 and later, or a WifiConfiguration plus a broadcast receiver before that,
 * reporting progress through connectState.
 */
package cn.solroto.wifi.v2.ui.scan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;
import android.os.Build;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.clean.util.WifiUtilsKt;

/**
 * Scans for Wi-Fi networks (one entry per SSID, strongest first) and connects to the one chosen.
 */
public final class WifiListViewModel extends ViewModel {
    public final MutableLiveData<List<ScanResult>> wifiList = new MutableLiveData<>();
    /** SSID the last connect went to and how it stands. */
    public final MutableLiveData<String> connectState = new MutableLiveData<>();
    /**
     * At most one connect attempt is tracked. On Android 10 and later that is the callback; before
     * that it is the receiver together with the context it was registered on.
     */
    private ConnectCallback connectCallback;
    private BroadcastReceiver connectReceiver;
    private Context receiverContext;
    /** Reads the results again each time a scan completes. */
    private BroadcastReceiver scanReceiver;
    private Context scanContext;

    /**
     * Undoes whatever the last connect registered. Each part is nulled after release and skipped
     * when null, so repeated calls do nothing more.
     */
    private void releaseConnect() {
        if (connectCallback != null) {
            try {
                // unregisterNetworkCallback throws IllegalArgumentException for a callback that is
                // not registered, so that case is ignored.
                connectCallback.cm.unregisterNetworkCallback(connectCallback);
            } catch (IllegalArgumentException ignored) {
            }
            // Clears the process binding that onAvailable may have set, so traffic returns to the
            // default network.
            connectCallback.cm.bindProcessToNetwork(null);
            connectCallback = null;
        }
        if (connectReceiver != null) {
            // Uses the same context the receiver was registered on, which connect stores in
            // receiverContext.
            receiverContext.unregisterReceiver(connectReceiver);
            connectReceiver = null;
        }
    }

    @Override
    protected void onCleared() {
        releaseConnect();
        // scanContext is the application context, so without this the scan receiver would outlive
        // the view model.
        if (scanReceiver != null) {
            scanContext.unregisterReceiver(scanReceiver);
        }
    }

    /** Reads the scan results; when startScan is true a new scan is asked for, and its results are read when it completes. */
    public void scanWifi(Context context, boolean startScan) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null) {
            wifiList.setValue(new ArrayList<>());
            return;
        }
        if (startScan) {
            // The scan receiver is registered once per view model; later calls with startScan true
            // only request a new scan.
            if (scanReceiver == null) {
                scanReceiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context c, Intent intent) {
                        // Passes false so that reading results after a completed scan does not
                        // request another scan, which would loop.
                        scanWifi(c, false);
                    }
                };
                scanContext = context.getApplicationContext();
                scanContext.registerReceiver(scanReceiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
            }
            // The completion broadcast comes later; meanwhile the code below publishes whatever
            // results WifiManager already holds.
            wifiManager.startScan();
        }
        Map<String, ScanResult> bySsid = new LinkedHashMap<>();
        List<ScanResult> results = wifiManager.getScanResults();
        if (results != null) {
            for (ScanResult result : results) {
                // Empty SSIDs are skipped because the list is keyed by name.
                if (TextUtils.isEmpty(result.SSID)) continue;
                ScanResult known = bySsid.get(result.SSID);
                // Keeps the strongest entry per SSID. Levels are in dBm, so for two "Home" access
                // points at -70 and -50 the -50 one wins.
                if (known == null || known.level < result.level) bySsid.put(result.SSID, result);
            }
        }
        List<ScanResult> list = new ArrayList<>(bySsid.values());
        // Sorts by level in descending order, so -45 comes before -80. setValue needs the main
        // thread, which both the UI caller and the receiver's onReceive run on.
        list.sort((a, b) -> Integer.compare(b.level, a.level));
        wifiList.setValue(list);
    }

    public static boolean isSecured(ScanResult result) {
        // Any security type other than "NONE" counts as needing a password.
        return !"NONE".equals(WifiUtilsKt.getSecurityType(result));
    }

    /** Connects to the network with the password (null for an open network). */
    public void connect(Context context, ScanResult result, String password) {
        // Uses the application context for system services and receivers, so nothing registered
        // here holds an activity.
        Context app = context.getApplicationContext();
        // Drops any earlier request or receiver first, so a new connect replaces the old one and
        // unbinds the process from the old network.
        releaseConnect();
        connectState.setValue(result.SSID + " 正在连接…");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            WifiNetworkSpecifier.Builder builder = new WifiNetworkSpecifier.Builder().setSsid(result.SSID);
            if (password != null) {
                // A capabilities string containing SAE selects a WPA3 passphrase; every other
                // secured network gets WPA2. With a null password no passphrase is set, which
                // describes an open network.
                if (result.capabilities != null && result.capabilities.contains("SAE")) {
                    builder.setWpa3Passphrase(password);
                } else {
                    builder.setWpa2Passphrase(password);
                }
            }
            NetworkRequest request = new NetworkRequest.Builder()
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .setNetworkSpecifier(builder.build())
                    .build();
            ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
            connectCallback = new ConnectCallback(cm, result.SSID, request);
            // The outcome arrives on ConnectCallback, which stays registered until the next
            // connect or onCleared.
            cm.requestNetwork(request, connectCallback);
        } else {
            WifiManager wifiManager = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
            WifiConfiguration config = new WifiConfiguration();
            // WifiConfiguration expects a text SSID and pre-shared key wrapped in double quotes.
            config.SSID = "\"" + result.SSID + "\"";
            if (password == null) {
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            } else {
                config.preSharedKey = "\"" + password + "\"";
            }
            int id = wifiManager.addNetwork(config);
            // addNetwork returns -1 on failure, and the short-circuit keeps that id away from
            // enableNetwork. The true argument also disables the other configured networks.
            boolean ok = id != -1 && wifiManager.enableNetwork(id, true);
            if (ok) {
                connectReceiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context c, Intent intent) {
                        if (WifiManager.SUPPLICANT_STATE_CHANGED_ACTION.equals(intent.getAction())) {
                            // An authentication error in a supplicant state change ends the
                            // attempt as failed.
                            if (intent.getIntExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, -1) == WifiManager.ERROR_AUTHENTICATING) {
                                connectState.setValue(result.SSID + " 连接失败");
                                releaseConnect();
                            }
                        } else {
                            NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                            // Only a connected state for the network id just added counts, so a
                            // connection to some other network does not report success.
                            if (info != null && info.isConnected() && wifiManager.getConnectionInfo().getNetworkId() == id) {
                                connectState.setValue(result.SSID + " 已连接");
                                releaseConnect();
                            }
                        }
                    }
                };
                IntentFilter filter = new IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION);
                filter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
                // Stored before registering so releaseConnect can unregister the receiver.
                // releaseConnect also does this from inside onReceive once an outcome is known.
                receiverContext = app;
                app.registerReceiver(connectReceiver, filter);
            } else {
                connectState.setValue(result.SSID + " 连接失败");
            }
        }
    }

    /** Follows one connect request and reports how it ends. */
    public final class ConnectCallback extends ConnectivityManager.NetworkCallback {
        public final NetworkRequest request;
        private final ConnectivityManager cm;
        private final String ssid;

        ConnectCallback(ConnectivityManager cm, String ssid, NetworkRequest request) {
            this.cm = cm;
            this.ssid = ssid;
            this.request = request;
        }

        @Override
        public void onAvailable(Network network) {
            // Routes this process's traffic over the requested Wi-Fi network; releaseConnect
            // clears the binding again.
            cm.bindProcessToNetwork(network);
            // Uses postValue because network callbacks are delivered on a ConnectivityManager
            // thread rather than the main thread.
            connectState.postValue(ssid + " 已连接");
        }

        @Override
        public void onUnavailable() {
            // Called when the system cannot meet the request.
            connectState.postValue(ssid + " 连接失败");
        }
    }
}
