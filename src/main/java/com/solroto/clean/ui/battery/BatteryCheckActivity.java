/*
 * Hosts the battery screen. initLayout sets the content view, initViews makes the status bar
 * transparent and puts BatteryInfoFragment into frame_layout, and initData does nothing.
 */
package com.solroto.clean.ui.battery;

import android.os.Bundle;

import app.util.WindowUtils;

import com.neighbor.cutin1.R;
import com.solroto.clean.mvp.BaseActivity;
import com.solroto.clean.ui.battery.fragment.BatteryInfoFragment;

/**
 * 电池页面
 * Batterie page
 */
public final class BatteryCheckActivity extends BaseActivity {
    private final BatteryInfoFragment mFragmentBatteryInfo = new BatteryInfoFragment();

    @Override
    public void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_battery_check);
    }

    @Override
    public void initViews() {
        WindowUtils.setTransparentStatusBar(this);
        // Skips the add when a fragment already sits in the container, as after recreation, so no
        // second copy stacks up; commitAllowingStateLoss does not throw if the state was already
        // saved.
        if (getSupportFragmentManager().findFragmentById(R.id.frame_layout) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.frame_layout, this.mFragmentBatteryInfo).commitAllowingStateLoss();
        }
    }

    @Override
    public void initData() {
    }
}
