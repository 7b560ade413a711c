/*
 * Builds four groups in a WifiExpandableAdapter from the cached Batch and the live Wi-Fi
 * connection, then binds the adapter to an expandable list with every group open. initView reads
 * the Batch once, clears the adapter's group list and appends the progress, devices, checks and
 * profile envelopes in that order. wifiProfile asks WifiManager about the connected network and
 * turns the answers into six formatted lines. The back title presses back, while handleClick
 * finishes the host activity outright.
 */
package com.solroto.clean.ui.toolbox;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.appcompat.widget.AppCompatTextView;

import app.clean.util.WifiUtilsKt;
import app.util.VirusScanPrefs;
import app.wifi.list.WifiExpandableAdapter;
import app.wifi.model.Batch;
import app.wifi.model.Envelope;
import app.wifi.model.Payload;
import app.wifi.model.StatusType;

import app.anim.ClickDispatcher;
import com.neighbor.cutin1.R;
import com.solroto.clean.base.SimpleFragment;

import java.util.Collections;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Result of the Wi-Fi security scan: the Batch that WiFiSecurityScanFragment saved (measured delay,
 * devices found on the LAN) shown in four groups: progress, devices, checks, and the Wi-Fi profile.
 */
public final class WifiSecurityResultFragment extends SimpleFragment {
    /**
     * ResultFactory.instance creates the adapter on the first getValue and the same object is
     * reused after that, so every initView refills one shared group list.
     */
    private final Lazy resultAdapterLazy = LazyKt.lazy(ResultFactory.instance);

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wifi_security_result;
    }

    private WifiExpandableAdapter getAdapter() {
        return (WifiExpandableAdapter) resultAdapterLazy.getValue();
    }

    @Override
    public void initView() {
        getView().findViewById(R.id.back_title).setOnClickListener(view -> onViewClicked(this, view));
        getView().findViewById(R.id.result_done).setOnClickListener(new ClickDispatcher(this));
        // The Batch must be non-null, because its pairs and timeMillis are read below without
        // checks.
        Batch batch = VirusScanPrefs.getVirusCache();
        // The four envelopes get now, now+1, now+2 and now+3 as their first argument, so each one
        // carries a distinct, increasing value.
        long now = System.currentTimeMillis();
        List<Envelope> groups = getAdapter().groups;
        // Clearing first keeps a second initView from appending a duplicate set of four groups.
        groups.clear();
        groups.add(new Envelope(now, R.drawable.wifi_group_progress, getString(R.string.wifi_result_progress),
                StatusType.PROGRESS, Collections.singletonList(new Payload(new Payload.IntValue(4)))));
        // For example, three pairs give the devices string formatted with 3, while an empty list
        // gives the no-device text.
        String devices = batch.pairs.isEmpty() ? getString(R.string.wifi_result_no_device)
                : getString(R.string.wifi_result_devices, batch.pairs.size());
        groups.add(new Envelope(now + 1, R.drawable.wifi_group_devices, devices, StatusType.DEVICES,
                Collections.singletonList(new Payload(new Payload.Group(getString(R.string.wifi_result_device_ip), getString(R.string.wifi_result_device_mac), batch.pairs)))));
        // An empty IntCount array, so the checks group holds no counts.
        groups.add(new Envelope(now + 2, R.drawable.wifi_group_keyvalue, getString(R.string.wifi_result_checks),
                StatusType.KEY_VALUE, Collections.singletonList(new Payload(new Payload.IntCount[0]))));
        // batch.timeMillis is passed as the delay shown in the profile, the same value the summary
        // line uses.
        groups.add(new Envelope(now + 3, R.drawable.wifi_group_profile, getString(R.string.wifi_result_profile),
                StatusType.PROFILE, Collections.singletonList(new Payload(new Payload.Profile[]{wifiProfile(batch.timeMillis)}))));
        ExpandableListView list = getView().findViewById(R.id.result_list);
        list.setAdapter(getAdapter());
        // Groups are expanded only after setAdapter, because expandGroup works on the groups the
        // adapter reports.
        for (int i = 0; i < groups.size(); i++) {
            list.expandGroup(i);
        }
        ((AppCompatTextView) getView().findViewById(R.id.result_summary)).setText(getString(R.string.wifi_result_delay, batch.timeMillis));
    }

    /** Name, signal level, delay, encryption, IP and router MAC of the connected Wi-Fi. */
    private Payload.Profile wifiProfile(long delay) {
        // The application context is used for the system service so the lookup does not hold on to
        // the activity.
        Context context = requireContext().getApplicationContext();
        String ssid = WifiUtilsKt.getCurrentSsid(context);
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
        ScanResult current = null;
        // The first scan result whose SSID equals the current SSID wins; when none matches, or the
        // list is null, current stays null.
        if (wifiManager != null && wifiManager.getScanResults() != null) {
            for (ScanResult result : wifiManager.getScanResults()) {
                if (result.SSID != null && result.SSID.equals(ssid)) {
                    current = result;
                    break;
                }
            }
        }
        // The level comes from the matched scan result if there is one. Otherwise it comes from
        // the connection RSSI, which calculateSignalLevel buckets into 5 levels (0 to 4). With
        // neither, it is 0.
        int level = current != null ? WifiUtilsKt.getSignalLevel(current)
                : info != null ? WifiManager.calculateSignalLevel(info.getRssi(), 5) : 0;
        // The encryption type is known only from a matched scan result; otherwise the unknown text
        // is shown.
        String encrypt = current != null ? WifiUtilsKt.getSecurityType(current) : getString(R.string.wifi_result_unknown);
        // formatIpAddress turns the int address into dotted text; the value is empty when there is
        // no connection info.
        String ip = info != null ? Formatter.formatIpAddress(info.getIpAddress()) : "";
        String mac = info != null && info.getBSSID() != null ? info.getBSSID() : "";
        return new Payload.Profile(getString(R.string.wifi_result_name, ssid), getString(R.string.wifi_result_level, level),
                getString(R.string.wifi_result_delay, delay), getString(R.string.wifi_result_encrypt, encrypt),
                getString(R.string.wifi_result_ip, ip), getString(R.string.wifi_result_mac, mac));
    }

    public static void onViewClicked(WifiSecurityResultFragment fragment, View view) {
        // mActivity can be null once the fragment is detached, in which case the click does
        // nothing.
        if (fragment.mActivity != null) {
            fragment.mActivity.onBackPressed();
        }
    }

    public static void handleClick(WifiSecurityResultFragment fragment, View view) {
        if (fragment.mActivity != null) {
            fragment.mActivity.finish();
        }
    }
}
