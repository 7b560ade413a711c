/*
 * Shows the notifications the cleaner has collected and lets the user clear them or open the
 * cleaner's settings. onCreate binds the views and click targets and posts a DelayedCleanTask on
 * the shared NotificationCleaner's handler one second later. onResume and every clear call
 * refresh, which rebuilds the two count texts and the row list from
 * NotificationCleaner.notifications. Clicks come through ClickDispatcher into handleClick, which
 * tells the buttons apart by view id.
 */
package com.solroto.clean.tool.notify.activity;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.neighbor.cutin1.R;
import com.solroto.clean.tool.notify.bean.NotificationInfo;
import com.solroto.clean.tool.notify.service.NotificationCleanService;

import app.anim.PrefsHelper;
import app.galrera.DelayedCleanTask;
import app.galrera.NotificationCleaner;
import app.ui.listener.ClickDispatcher;

/**
 * The notification cleaner: lists the notifications taken off the bar and clears them; opens its settings.
 */
public class GalreRaDetailActivity extends AppCompatActivity {
    public LinearLayout listLayout;
    public TextView tvCount;
    public TextView tvCleaned;

    public static void startNotificationCleanActivity(Context context) {
        Intent intent = new Intent(context, GalreRaDetailActivity.class);
        // Starting an activity from a context that is not an Activity, such as a service, needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void handleClick(GalreRaDetailActivity activity, View v) {
        if (v.getId() == R.id.iv_back) {
            activity.finish();
        } else if (v.getId() == R.id.tv_set) {
            activity.startActivity(new Intent(activity, GalreRaSetActivity.class));
        } else {
            // Any other id means btn_clean, the only other view given a listener here: it empties
            // the collected list, removes the summary notification by NOTIFY_ID and redraws.
            NotificationCleaner.getInstance().clearNotifications();
            ((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(NotificationCleanService.NOTIFY_ID);
            activity.refresh();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notifaction_clean);
        listLayout = findViewById(R.id.ll_notifications);
        tvCount = findViewById(R.id.tv_notification_count);
        tvCleaned = findViewById(R.id.tv_cleaned_count);
        findViewById(R.id.iv_back).setOnClickListener(new ClickDispatcher(this));
        findViewById(R.id.btn_clean).setOnClickListener(new ClickDispatcher(this));
        findViewById(R.id.tv_set).setOnClickListener(new ClickDispatcher(this));
        NotificationCleaner cleaner = NotificationCleaner.getInstance();
        // Posted with a 1000 ms delay on the cleaner's handler rather than on a handler of this
        // activity, and this activity never removes it.
        cleaner.handler.postDelayed(new DelayedCleanTask(cleaner), 1000);
    }

    @Override
    protected void onResume() {
        super.onResume();
        refresh();
    }

    public void refresh() {
        NotificationCleaner cleaner = NotificationCleaner.getInstance();
        // Fills the string's placeholder with the current list size; the cleaned total below is
        // read from preferences and is 0 when nothing has been stored.
        tvCount.setText(getString(R.string.notification_count, cleaner.notifications.size()));
        tvCleaned.setText(getString(R.string.notification_cleaned_total,
                PrefsHelper.getLong(this, PrefsHelper.KEY_CLEANED_COUNT, 0L)));
        // Old rows are removed first, so repeated refreshes do not stack duplicate rows.
        listLayout.removeAllViews();
        for (NotificationInfo info : cleaner.notifications) {
            // Inflating with listLayout but attach false applies the row's layout params before
            // addView; each row shows the title, or the package name when the title is null or
            // empty.
            View item = LayoutInflater.from(this).inflate(R.layout.item_notification_clean, listLayout, false);
            ((ImageView) item.findViewById(R.id.iv_icon)).setImageBitmap(info.icon);
            ((TextView) item.findViewById(R.id.tv_name)).setText(info.title == null || info.title.isEmpty() ? info.pkg : info.title);
            listLayout.addView(item);
        }
        // An empty list disables the clean button.
        findViewById(R.id.btn_clean).setEnabled(!cleaner.notifications.isEmpty());
    }
}
