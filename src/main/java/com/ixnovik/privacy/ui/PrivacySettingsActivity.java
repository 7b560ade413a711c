/*
 * Shows the privacy settings layout and hands clicks on the back image to a ViewClickHandler built
 * with this activity.
 */
package com.ixnovik.privacy.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.neighbor.cutin1.R;

import ui.actions.ViewClickHandler;

/** Privacy settings page: its back button returns to the caller. */
public final class PrivacySettingsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_settings);
        findViewById(R.id.img_back).setOnClickListener(new ViewClickHandler(this));
    }
}
