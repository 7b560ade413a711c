/*
 * Shows the device's current network in one text view. initView asks the ConnectivityManager for
 * the active network once, when the screen is built, and nothing in this class refreshes the text
 * later.
 */
package com.solroto.clean.ui.main.activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import com.neighbor.cutin1.R;
import com.solroto.clean.base.BaseMvpActivity;

import app.inject.ActivityInjector;

/**
 * Network: the active connection, its type and whether it is connected.
 */
public class NetWorkActivity extends BaseMvpActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_net_work;
    }

    @Override
    public void inject(ActivityInjector activityInjector) {
        activityInjector.injectNetWork(this);
    }

    @Override
    public void initView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // getActiveNetworkInfo returns null when no network is active, so the text checks for null
        // before reading the type name. On a connected Wi-Fi link, for example, it formats
        // tools_network with "WIFI" and the tools_on word.
        NetworkInfo info = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        ((TextView) findViewById(R.id.tv_network)).setText(info == null
                ? getString(R.string.tools_network_none)
                : getString(R.string.tools_network, info.getTypeName(), getString(info.isConnected() ? R.string.tools_on : R.string.tools_off)));
    }

    @Override
    public void netError() {
    }
}
