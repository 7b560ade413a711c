/*
 * Leads the user to grant notification access before the cleaner opens. Clicks arrive through
 * ClickDispatcher in handleClick: back finishes, tv_set opens the settings, and the open button
 * goes to the cleaner when access is granted, or otherwise to the system notification listener
 * settings. onResume skips this screen when access is present and the cleaner is already switched
 * on.
 */
package com.solroto.clean.tool.notify.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.neighbor.cutin1.R;

import app.anim.PrefsHelper;
import app.permission.NotifyAccess;
import app.ui.listener.ClickDispatcher;

/**
 * Guide of the notification cleaner: asks for notification access, then opens the cleaner; opens its settings.
 */
public class GalreRaGuideActivity extends AppCompatActivity {

    public static void startNotificationGuideActivity(Context context) {
        Intent intent = new Intent(context, GalreRaGuideActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void handleClick(GalreRaGuideActivity activity, View v) {
        if (v.getId() == R.id.iv_back) {
            activity.finish();
        } else if (v.getId() == R.id.tv_set) {
            activity.startActivity(new Intent(activity, GalreRaSetActivity.class));
        } else if (NotifyAccess.hasPermission()) {
            activity.openCleaner();
        } else {
            // After the user returns from the system screen, onResume opens the cleaner only if it
            // was already enabled; otherwise the user taps open again, and this time the
            // permission check passes.
            activity.startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notifaction_clean_guide);
        findViewById(R.id.iv_back).setOnClickListener(new ClickDispatcher(this));
        findViewById(R.id.btn_open).setOnClickListener(new ClickDispatcher(this));
        findViewById(R.id.tv_set).setOnClickListener(new ClickDispatcher(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (NotifyAccess.hasPermission() && PrefsHelper.isEnabled()) {
            openCleaner();
        }
    }

    public void openCleaner() {
        // Turning the cleaner on before leaving matters, because the listener service ignores
        // posted notifications while it is disabled.
        PrefsHelper.setEnabled(true);
        GalreRaDetailActivity.startNotificationCleanActivity(this);
        // Finishing removes the guide, so going back from the cleaner does not land here.
        finish();
    }
}
