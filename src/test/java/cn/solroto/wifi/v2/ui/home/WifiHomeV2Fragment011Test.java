/*
 * Drives the Wi-Fi home fragment inside MainActivity through Robolectric's shadows of
 * ConnectivityManager and WifiManager. Tests set the active network, its capabilities, connection
 * info and scan results, start the activity, then read the fragment's binding and the RecyclerView
 * of its nested WifiListFragment. Connectivity changes are delivered by calling every registered
 * NetworkCallback by hand and idling the main looper, since the views update through posted work.
 * Connect requests are checked by finding the ConnectCallback among registered callbacks and
 * reading the WifiNetworkSpecifier of its request.
 */
package cn.solroto.wifi.v2.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import cn.solroto.wifi.v2.ui.connect.InputPasswordDialogFragment;
import cn.solroto.wifi.v2.ui.scan.WifiListFragment;
import cn.solroto.wifi.v2.ui.scan.WifiListViewModel;

import com.neighbor.cutin1.R;
import com.solroto.app.ui.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class WifiHomeV2Fragment011Test {
    private Application app;
    private ConnectivityManager cm;
    private WifiManager wifiManager;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        cm = app.getSystemService(ConnectivityManager.class);
        wifiManager = app.getSystemService(WifiManager.class);
        // The permission is granted before any activity starts, so the code under test finds it
        // already held.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Marks a network of the given legacy type as connected, attaches capabilities with the given
     * transport, and sets connection info only when an SSID is passed.
     */
    private void setNetwork(int type, int transport, String ssid) {
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                type, 0, true, NetworkInfo.State.CONNECTED));
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(transport);
        // The capabilities are keyed by the current active network, so this must follow
        // setActiveNetworkInfo.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        if (ssid != null) {
            shadowOf(wifiManager).setConnectionInfo(new WifiInfo.Builder().setSsid(ssid.getBytes()).build());
        }
    }

    private static ScanResult scanResult(String ssid, String capabilities, int level) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        // Java's remainder keeps the sign of the dividend: -70 % 10 and -40 % 10 are both 0, so
        // both results here get a BSSID ending in 0.
        result.BSSID = "02:00:00:00:00:0" + level % 10;
        result.capabilities = capabilities;
        result.level = level;
        return result;
    }

    private WifiHomeV2Fragment011 home(MainActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof WifiHomeV2Fragment011) return (WifiHomeV2Fragment011) f;
        }
        // Failing here means MainActivity did not add the Wi-Fi home among its top-level
        // fragments.
        throw new AssertionError("no Wi-Fi home");
    }

    private MainActivity startMain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling runs work posted during startup, such as the first state update, before the test
        // reads any view.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void homeShowsWifiAndScanResultsAndConnectsWithThePassword() throws Exception {
        setNetwork(ConnectivityManager.TYPE_WIFI, NetworkCapabilities.TRANSPORT_WIFI, "HomeNet");
        shadowOf(wifiManager).setScanResults(Arrays.asList(
                scanResult("CafeOpen", "[ESS]", -70),
                scanResult("HomeNet", "[WPA2-PSK-CCMP][ESS]", -40)));
        MainActivity activity = startMain();
        WifiHomeV2Fragment011 home = home(activity);
        // With Wi-Fi active the status uses the net_state008 string and the name is the connected
        // SSID.
        assertEquals(activity.getString(R.string.net_state008), home.getBinding().tvConnectStatus.getText().toString());
        assertEquals("HomeNet", home.getBinding().tvConnectName.getText().toString());

        WifiListFragment list = (WifiListFragment) home.getChildFragmentManager().findFragmentById(R.id.wifiList);
        RecyclerView rv = list.getView().findViewById(R.id.rvWifi);
        // The RecyclerView is measured and laid out by hand so that it creates child views;
        // without this getChildAt(0) would return null.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        assertEquals(2, rv.getAdapter().getItemCount());
        TextView first = rv.getChildAt(0).findViewById(R.id.tvSsid);
        // HomeNet was scanned second but is shown first, so the list does not keep scan order.
        assertEquals("HomeNet", first.getText().toString());
        TextView security = rv.getChildAt(0).findViewById(R.id.tvSecurity);
        // The security label is built from the capabilities string; only its start is checked.
        assertTrue(security.getText().toString().startsWith("WPA2 PSK "));

        rv.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is found by its tag in the list's child fragment manager, not the activity's.
        InputPasswordDialogFragment dialog = (InputPasswordDialogFragment) list.getChildFragmentManager().findFragmentByTag("input_password");
        assertNotNull(dialog);
        assertEquals("HomeNet", dialog.getBinding().tvWifiSsid.getText().toString());
        EditText pwd = dialog.getBinding().edtPwdInput;
        // Seven characters keep the enter button disabled and eight enable it, so eight is the
        // shortest accepted password.
        pwd.setText("1234567");
        assertFalse(dialog.getBinding().tvEnter.isEnabled());
        pwd.setText("12345678");
        assertTrue(dialog.getBinding().tvEnter.isEnabled());
        dialog.getBinding().tvEnter.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The connect request is found among the callbacks registered with ConnectivityManager;
        // more than one match would leave the last one found.
        WifiListViewModel.ConnectCallback request = null;
        for (ConnectivityManager.NetworkCallback cb : shadowOf(cm).getNetworkCallbacks()) {
            if (cb instanceof WifiListViewModel.ConnectCallback) request = (WifiListViewModel.ConnectCallback) cb;
        }
        assertNotNull(request);
        WifiNetworkSpecifier spec = (WifiNetworkSpecifier) request.request.getNetworkSpecifier();
        // The configuration is read from a private field of the specifier through reflection.
        WifiConfiguration config = ReflectionHelpers.getField(spec, "wifiConfiguration");
        // The pre-shared key is stored wrapped in double quotes around the typed password.
        assertEquals("\"12345678\"", config.preSharedKey);
        // While connecting, the list's state text begins with the SSID being joined.
        assertTrue(((TextView) list.getView().findViewById(R.id.tvWifiState)).getText().toString().startsWith("HomeNet"));

        // a second connect gives up the first request
        rv.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        dialog = (InputPasswordDialogFragment) list.getChildFragmentManager().findFragmentByTag("input_password");
        dialog.getBinding().edtPwdInput.setText("12345678");
        dialog.getBinding().tvEnter.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        int requests = 0;
        for (ConnectivityManager.NetworkCallback cb : shadowOf(cm).getNetworkCallbacks()) {
            if (cb instanceof WifiListViewModel.ConnectCallback) requests++;
        }
        // After the second connect exactly one ConnectCallback remains registered, so the first
        // request was unregistered.
        assertEquals(1, requests);
    }

    @Test
    public void listShowsTheResultsOfTheScanOnceItCompletes() {
        WifiListFragment list = (WifiListFragment) home(startMain()).getChildFragmentManager().findFragmentById(R.id.wifiList);
        RecyclerView rv = list.getView().findViewById(R.id.rvWifi);
        // The list starts empty because no scan results were set before start.
        assertEquals(0, rv.getAdapter().getItemCount());
        shadowOf(wifiManager).setScanResults(Arrays.asList(scanResult("CafeOpen", "[ESS]", -70)));
        // The scan-finished broadcast makes the list read the new results; idling delivers it.
        app.sendBroadcast(new android.content.Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, rv.getAdapter().getItemCount());
    }

    @Test
    public void stateFollowsConnectivityChanges() {
        // A cellular network with no SSID, so no Wi-Fi connection info is set.
        setNetwork(ConnectivityManager.TYPE_MOBILE, NetworkCapabilities.TRANSPORT_CELLULAR, null);
        MainActivity activity = startMain();
        WifiHomeV2Fragment011 home = home(activity);
        // These are the exact status and name texts the home shows for a cellular connection.
        assertEquals("已连接", home.getBinding().tvConnectStatus.getText().toString());
        assertEquals("移动网络", home.getBinding().tvConnectName.getText().toString());

        // the connection drops: App's network watcher posts NetworkState and the home follows
        shadowOf(cm).setActiveNetworkInfo(null);
        for (ConnectivityManager.NetworkCallback cb : shadowOf(cm).getNetworkCallbacks()) {
            // Every registered callback is told the network was lost, with a null network.
            cb.onLost(null);
        }
        shadowOf(Looper.getMainLooper()).idle();
        // Disconnected: the status text changes, the name is emptied and the icon gets a tint.
        assertEquals("未连接到网络", home.getBinding().tvConnectStatus.getText().toString());
        assertEquals("", home.getBinding().tvConnectName.getText().toString());
        assertNotNull(home.getBinding().icWifi.getImageTintList());

        // Wi-Fi whose SSID the device hides is shown as "WiFi"
        setNetwork(ConnectivityManager.TYPE_WIFI, NetworkCapabilities.TRANSPORT_WIFI, "<unknown ssid>");
        for (ConnectivityManager.NetworkCallback cb : shadowOf(cm).getNetworkCallbacks()) {
            // Each callback is told the newly active network is available, which makes the home
            // read the state again.
            cb.onAvailable(cm.getActiveNetwork());
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.net_state008), home.getBinding().tvConnectStatus.getText().toString());
        // The device's placeholder SSID is shown as "WiFi", and the icon's tint is cleared to
        // null.
        assertEquals("WiFi", home.getBinding().tvConnectName.getText().toString());
        assertEquals(null, home.getBinding().icWifi.getImageTintList());

        // from no network straight to mobile data: the icon drops the disconnected tint
        shadowOf(cm).setActiveNetworkInfo(null);
        for (ConnectivityManager.NetworkCallback cb : shadowOf(cm).getNetworkCallbacks()) {
            cb.onLost(null);
        }
        shadowOf(Looper.getMainLooper()).idle();
        // The switch goes from no network straight to cellular, without passing through Wi-Fi.
        setNetwork(ConnectivityManager.TYPE_MOBILE, NetworkCapabilities.TRANSPORT_CELLULAR, null);
        for (ConnectivityManager.NetworkCallback cb : shadowOf(cm).getNetworkCallbacks()) {
            cb.onAvailable(cm.getActiveNetwork());
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("移动网络", home.getBinding().tvConnectName.getText().toString());
        // The tint set while disconnected is cleared on this path too.
        assertEquals(null, home.getBinding().icWifi.getImageTintList());
    }
}
