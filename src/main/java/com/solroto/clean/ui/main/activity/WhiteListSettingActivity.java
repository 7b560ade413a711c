/*
 * Keeps one boolean in the "white_list_setting" preferences under "on". initView puts the stored
 * value on the switch and hands change events to an ActionHandler. onSwitchChanged writes the new
 * state. isOn is static, so PhoneCleanActivity can read the setting without this screen being
 * open.
 */
package com.solroto.clean.ui.main.activity;

import android.content.Context;
import android.content.Intent;

import com.neighbor.cutin1.R;
import com.solroto.clean.base.BaseMvpActivity;
import com.suke.widget.SwitchButton;

import app.clean.ActionHandler;
import app.inject.ActivityInjector;
import app.prefs.PrefsProvider;

/**
 * White list settings: the switch that keeps the white list in force, and the ways to the two white lists.
 */
public class WhiteListSettingActivity extends BaseMvpActivity {
    public SwitchButton switchButton;

    @Override
    public int getLayoutId() {
        return R.layout.activity_white_list_setting;
    }

    @Override
    public void inject(ActivityInjector activityInjector) {
        activityInjector.injectWhiteListSetting(this);
    }

    @Override
    public void initView() {
        switchButton = findViewById(R.id.sb_white_list);
        // The stored value is set on the switch before the listener is attached, so this first
        // setChecked does not lead to a write.
        switchButton.setChecked(isOn(this));
        switchButton.setOnCheckedChangeListener(new ActionHandler(this));
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // Both white-list buttons just open their management screens, without passing any extras.
        findViewById(R.id.tv_speed_white_list).setOnClickListener(v ->
                startActivity(new Intent(this, WhiteListSpeedManageActivity.class)));
        findViewById(R.id.tv_install_white_list).setOnClickListener(v ->
                startActivity(new Intent(this, WhiteListInstallPackgeManageActivity.class)));
    }

    // whether the white list is in force (the speed-up reads it)
    public static boolean isOn(Context context) {
        // Defaults to true, so the white list filters the speed-up until the user turns the switch
        // off.
        return PrefsProvider.getPrefs(context, "white_list_setting").getBoolean("on", true);
    }

    public static void onSwitchChanged(WhiteListSettingActivity a, SwitchButton switchButton, boolean isChecked) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a read by isOn right after sees the new value.
        PrefsProvider.getPrefs(a, "white_list_setting").edit().putBoolean("on", isChecked).apply();
    }

    @Override
    public void netError() {
    }
}
