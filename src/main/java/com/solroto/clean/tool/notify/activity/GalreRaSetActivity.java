/*
 * Settings screen with one switch for the notification cleaner. The switch is shown in its stored
 * state and writes each change back to preferences.
 */
package com.solroto.clean.tool.notify.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.neighbor.cutin1.R;
import com.suke.widget.SwitchButton;

import app.anim.PrefsHelper;
import app.clean.ActionHandler;

/**
 * Settings of the notification cleaner: its switch turns the cleaner on or off.
 */
public class GalreRaSetActivity extends AppCompatActivity {

    /**
     * Reached through ActionHandler; only isChecked is used, and it is stored at once, so the
     * listener service applies it to the next posted notification.
     */
    public static void onSwitchChanged(GalreRaSetActivity activity, SwitchButton switchButton, boolean isChecked) {
        PrefsHelper.setEnabled(isChecked);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_galre_ra_set);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        SwitchButton switchButton = findViewById(R.id.sb_notify_clean);
        // The checked state is set before the listener is attached, so showing the stored value
        // does not write it back.
        switchButton.setChecked(PrefsHelper.isEnabled());
        switchButton.setOnCheckedChangeListener(new ActionHandler(this));
    }
}
