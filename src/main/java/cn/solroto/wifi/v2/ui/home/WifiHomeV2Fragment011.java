/*
 * Runs the Wi-Fi home screen: a status header with a tinted Wi-Fi icon, an embedded
 * WifiListFragment and a banner ad. onViewCreated installs the child, posts the ad load and
 * registers on the event bus; onDestroyView unregisters, tying the subscription to the view.
 * updateNetworkState refreshes status text, network name and icon tint on each onResume and each
 * NetworkState event, and returns early when the view or context is missing. The status bar uses
 * dark icons over transparent system bars.
 */
package cn.solroto.wifi.v2.ui.home;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.ColorStateList;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import netspeed.InstallPresenter;

import cn.solroto.wifi.databinding.WifiFragmentWifiHomeV2Binding;
import cn.solroto.wifi.v2.ui.scan.WifiListFragment;

import com.gyf.immersionbar.ImmersionBar;
import com.neighbor.cutin1.R;
import com.solroto.base.binding.BindingFragment;


import kotlin.text.StringsKt;

import netspeed.NetworkState;

import org.greenrobot.eventbus.Subscribe;

import app.clean.EventBusHolder;

public final class WifiHomeV2Fragment011 extends BindingFragment<WifiFragmentWifiHomeV2Binding> {
    /**
     * Runs from the posted runnable; it does nothing if the fragment has no context by then,
     * otherwise passes the ad container and the ad_wifi_home string resource to
     * JunkCleanTask.showAd.
     */
    public static void loadAdBanner(final WifiHomeV2Fragment011 wiFiHomeV2Fragment) {
        if (wiFiHomeV2Fragment.getContext() == null) return;
        FrameLayout frameLayout = wiFiHomeV2Fragment.getBinding().adContainer;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.adContainer");
        JunkCleanTask.showAd(frameLayout, R.string.ad_wifi_home);
    }

    /**
     * Ordinals other than 0, 1 or 2 match no case and leave the header untouched.
     */
    private void updateNetworkState() {
        if (getView() == null) return;
        Context context = getContext();
        if (context == null) return;

        // ordinal 0: Wi-Fi, 1: mobile data, 2: not connected
        switch (InstallPresenter.getNetworkType(context).ordinal()) {
            case 2:
                getBinding().tvConnectStatus.setText("未连接到网络");
                getBinding().tvConnectName.setText("");
                // The tint colour comes from the wifi_icon_tint colour resource resolved against
                // this context, so it follows the active resource configuration.
                getBinding().icWifi.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.wifi_icon_tint)));
                break;
            case 0:
                getBinding().tvConnectStatus.setText(getString(R.string.net_state008));

                // The SSID is read only when the active network is connected and WifiManager
                // returns info with a non-empty SSID; any failed step keeps ssid empty.
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                String ssid = "";
                if (connectivityManager != null) {
                    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                        if (wifiManager != null) {
                            WifiInfo connectionInfo = wifiManager.getConnectionInfo();
                            if (connectionInfo != null && !TextUtils.isEmpty(connectionInfo.getSSID())) {
                                ssid = connectionInfo.getSSID();
                            }
                        }
                    }
                }
                // Kotlin's replace with ignoreCase false removes every double quote, so a quoted
                // SSID such as "HomeNet" with its quotes becomes HomeNet.
                CharSequence ssidName = StringsKt.replace(ssid != null ? ssid : "", "\"", "", false);
                if (ssidName.length() > 0) {
                    CharSequence text = getText(R.string.unknownssid);
                    Intrinsics.checkNotNullExpressionValue(text, "getText(R.string.unknownssid)");
                    // Case-sensitive substring test: the name is replaced with "WiFi" when it
                    // contains the whole unknownssid text anywhere; an empty name takes the same
                    // fallback.
                    if (StringsKt.contains(ssidName, text, false)) {
                        ssidName = "WiFi";
                    }
                }
                else {
                    ssidName = "WiFi";
                }
                getBinding().tvConnectName.setText(ssidName);
                // Removing the tint restores the icon's own colours after the disconnected branch
                // tinted it.
                getBinding().icWifi.setImageTintList(null);
                break;
            // The mobile case clears the icon tint, as the Wi-Fi case does.
            case 1:
                getBinding().tvConnectStatus.setText("已连接");
                getBinding().tvConnectName.setText("移动网络");
                getBinding().icWifi.setImageTintList(null);
                break;
        }
    }
    @Override
    public void initImmersionBar(ImmersionBar immersionBar) {
        if (immersionBar != null) {
            // Asks for dark status-bar icons with 0.2f as the alpha argument, sets both bar
            // colours to 0, which as an ARGB int is fully transparent, and turns off
            // fitsSystemWindows; init() applies them last.
            immersionBar.statusBarDarkFont(true, 0.2f);
            immersionBar.statusBarColorInt(0);
            immersionBar.navigationBarColorInt(0);
            immersionBar.fitsSystemWindows(false);
            immersionBar.init();
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Balances the register in onViewCreated, so a rebuilt view registers once and no events
        // arrive while the fragment has no view.
        EventBusHolder.INSTANCE.getBus().unregister(this);
    }
    @Subscribe
    public final void onNetWorkStateChange(NetworkState networkState) {
        Intrinsics.checkNotNullParameter(networkState, "networkState");
        // Guards against events delivered after the view has been torn down.
        if (getView() == null) return;
        if (getContext() == null) return;
        updateNetworkState();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Also performs the first fill of the header, since onResume follows onViewCreated.
        updateNetworkState();
    }
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentTransaction beginTransaction = getChildFragmentManager().beginTransaction();
        int containerId = R.id.wifiList;
        // replace keeps one list child in wifiList when the view is rebuilt;
        // commitAllowingStateLoss does not throw after state save, but the change may then be lost
        // on restore.
        beginTransaction.replace(containerId, new WifiListFragment()).commitAllowingStateLoss();
        FrameLayout frameLayout = getBinding().adContainer;
        // Posting runs the ad load after onViewCreated returns, and loadAdBanner rechecks the
        // context at that point.
        frameLayout.post(() -> loadAdBanner(this));
        EventBusHolder.INSTANCE.getBus().register(this);
    }
}
