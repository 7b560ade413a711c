/*
 * Listener service that, while the cleaner is enabled, removes clearable notifications posted by
 * other apps and keeps a record of each in the shared NotificationCleaner list. On connect it sets
 * rebindRequested and sends every notification already showing through the same path as new ones;
 * on disconnect it clears the flag. Each caught notification is recorded, cancelled, and then
 * covered by one summary notification under NOTIFY_ID, which the detail screen cancels by that id
 * after clearing.
 */
package com.solroto.clean.tool.notify.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import com.solroto.clean.tool.notify.bean.NotificationInfo;

import app.anim.PrefsHelper;
import app.galrera.NotificationCleaner;
import app.util.NotificationStyle;

/**
 * Notification listener of the notification cleaner: takes the clearable notifications of other
 * apps off the bar, keeps them in {@link NotificationCleaner#notifications} and shows one
 * notification with their icons instead.
 */
public class NotificationCleanService extends NotificationListenerService {
    /**
     * Fixed id of the summary notification, so each capture reposts under it and replaces the last
     * summary instead of adding another.
     */
    public static final int NOTIFY_ID = 2562;

    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
        NotificationCleaner.getInstance().rebindRequested = true;
        // getActiveNotifications can return null, hence the check before the loop.
        StatusBarNotification[] active = getActiveNotifications();
        if (active != null) {
            for (StatusBarNotification sbn : active) {
                onNotificationPosted(sbn);
            }
        }
    }

    @Override
    public void onListenerDisconnected() {
        super.onListenerDisconnected();
        NotificationCleaner.getInstance().rebindRequested = false;
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        // Skips everything while the cleaner is disabled, skips this app's own posts (which
        // include the summary, so the service never catches itself), and skips ongoing or other
        // non-clearable notifications.
        if (sbn == null || !PrefsHelper.isEnabled() || getPackageName().equals(sbn.getPackageName()) || !sbn.isClearable()) {
            return;
        }
        NotificationCleaner cleaner = NotificationCleaner.getInstance();
        NotificationInfo info = new NotificationInfo();
        info.pkg = sbn.getPackageName();
        info.icon = appIcon(sbn.getPackageName());
        info.title = cleaner.trimTitle(sbn.getNotification().extras.getString(android.app.Notification.EXTRA_TITLE));
        info.time = sbn.getPostTime();
        // The record is added to the list the detail screen reads before the original is
        // cancelled.
        cleaner.notifications.add(info);
        cancelNotification(sbn.getKey());
        NotificationManager manager = getSystemService(NotificationManager.class);
        // Notification channels exist only from Android O; creating a channel with an id that
        // already exists just updates it, so this can run on every capture.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(NotificationStyle.CHANNEL_ID,
                    NotificationStyle.CHANNEL_ID, NotificationManager.IMPORTANCE_LOW));
        }
        manager.notify(NOTIFY_ID, cleaner.buildNotification(this));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Only ACTION_CLEAN intents open the clean page; every intent then falls through to the
        // default handling.
        if (intent != null && NotificationCleaner.ACTION_CLEAN.equals(intent.getAction())) {
            NotificationCleaner.openCleanPage(this);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Returns the app's icon as a Bitmap, or null when the package is not found or drawing fails.
     */
    public Bitmap appIcon(String pkg) {
        try {
            Drawable drawable = getPackageManager().getApplicationIcon(pkg);
            // A BitmapDrawable already holds a bitmap, so that bitmap is returned directly.
            if (drawable instanceof BitmapDrawable) {
                return ((BitmapDrawable) drawable).getBitmap();
            }
            // Drawables without an intrinsic size report -1, so Math.max keeps the bitmap at least
            // 1 by 1 pixel before the drawable is drawn into it at full bounds.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()),
                    Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }
}
