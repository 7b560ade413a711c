package com.solroto.clean.ui.main.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.neighbor.cutin1.R;
import com.suke.widget.SwitchButton;

import app.prefs.PrefsProvider;

/**
 * Power saving messages: the switch for the low-battery reminder.
 */
public class PhoneSuperPowerMessageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_super_power_messge);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        SwitchButton switchButton = findViewById(R.id.sb_power_message);
        switchButton.setChecked(PrefsProvider.getPrefs(this, "power_message").getBoolean("on", false));
        switchButton.setOnCheckedChangeListener(PhoneSuperPowerMessageActivity::onSwitchChanged);
    }

    public static void onSwitchChanged(SwitchButton switchButton, boolean isChecked) {
        PrefsProvider.getPrefs(switchButton.getContext(), "power_message").edit()
                .putBoolean("on", isChecked).apply();
    }
}
