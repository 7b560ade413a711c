/*
 * Runs as a foreground service that owns one custom notification with five tappable shortcuts and
 * their status icons. onCreate registers with the EventBus, builds the RemoteViews layout, creates
 * a channel on Android O and later, and wires each shortcut to an activity. It also sets a
 * starting speed icon and posts the notification through startForeground under id 2561.
 * cleanFinish then takes StatusEvents from the bus, swaps the icon matching the event type and
 * re-posts under the same id, until onDestroy unregisters.
 */
package com.solroto.clean.ui.notifition;

import android.app.AppOpsManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.IBinder;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;

import com.neighbor.cutin1.R;
import com.solroto.clean.tool.notify.activity.GalreRaGuideActivity;
import com.solroto.clean.ui.clean.activity.NowCleanActivity;
import com.solroto.clean.ui.main.activity.PhoneCleanActivity;
import com.solroto.clean.ui.main.activity.PhoneCoolingActivity;
import com.solroto.clean.ui.main.activity.PhoneSuperPowerActivity;

import event.StatusEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import strings.StringDecoder;

import app.util.FormatUtil;

public class NotificationService extends Service {
    /**
     * Content layout of the notification, edited by cleanFinish, which returns early while this is
     * still null.
     */
    public RemoteViews remoteViews;
    public Notification.Builder builder = null;
    /**
     * Built once in onCreate, and cleanFinish re-posts this same object after each icon change.
     */
    public Notification notification;
    public NotificationManager notificationManager;
    public Context context;
    public static final int DEFAULT_VALUE = 0;

    /**
     * Event types are compared in order against decoded strings. For the four level-based types,
     * only levels 0 and 2 change the icon, and any other level leaves it as it is. After the null
     * check, the notification is re-posted in every case, even when no type matches.
     */
    @Subscribe
    public void cleanFinish(StatusEvent statusEvent) {
        Log.d(StringDecoder.decode(""), StringDecoder.decode("") + statusEvent);
        if (remoteViews == null)
            return;
        if (StringDecoder.decode("").equals(statusEvent.getType())) {
            if (statusEvent.level == 0) {
                remoteViews.setImageViewResource(R.id.iv_clean, R.drawable.icon_notifi_clean_nor);
            } else if (statusEvent.level == 2) {
                remoteViews.setImageViewResource(R.id.iv_clean, R.drawable.icon_notifi_clean_pre2);
            }

        } else if (StringDecoder.decode("").equals(statusEvent.getType())) {
            if (statusEvent.level == 0) {
                remoteViews.setImageViewResource(R.id.iv_temperature, R.drawable.icon_notifi_temperature_nor);
            } else if (statusEvent.level == 2) {
                remoteViews.setImageViewResource(R.id.iv_temperature, R.drawable.icon_notifi_temperature_pre2);
            }

        } else if (StringDecoder.decode("").equals(statusEvent.getType())) {
            // Picks an array index by tens, and any index of 8 or more becomes 9: value 45 gives
            // 4, 85 gives 8 which is raised to 9, and 120 gives 12 which becomes 9.
            int i = statusEvent.value / 10;
            if (i + 1 >= 9) {
                i = 9;
            }
            // getResourceId returns -1 when the entry at that index is not a resource.
            final int resDrawale = context.getResources().obtainTypedArray(R.array.acess_drawale_array)
                .getResourceId(i, -1);
            remoteViews.setImageViewResource(R.id.iv_speed, resDrawale);
        } else if (StringDecoder.decode("").equals(statusEvent.getType())) {
            if (statusEvent.level == 0) {
                remoteViews.setImageViewResource(R.id.iv_power, R.drawable.icon_notifi_power_no);
            } else if (statusEvent.level == 2) {
                remoteViews.setImageViewResource(R.id.iv_power, R.drawable.icon_notifi_power_pre2);
            }
        } else if (StringDecoder.decode("").equals(statusEvent.getType())) {
            if (statusEvent.level == 0) {
                remoteViews.setImageViewResource(R.id.iv_notification, R.drawable.icon_notifi_notification_nor);
            } else if (statusEvent.level == 2) {
                remoteViews.setImageViewResource(R.id.iv_notification, R.drawable.icon_notifi_notification_pre2);
            }
        }
        // This uses the same id as startForeground, so it replaces the foreground notification
        // instead of adding a second one.
        notificationManager.notify(2561, notification);
    }

    @Override


    public void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
        context = this;
        notificationManager = (NotificationManager) getSystemService(StringDecoder.decode(""));
        builder = new Notification.Builder(context);
        builder.setSmallIcon(R.mipmap.applogo);

        remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_bar_layout);
        // From Android O a notification needs a channel, so a low-importance channel is created
        // and the builder gets a channel id; below O this is skipped.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(StringDecoder.decode(""), StringDecoder.decode(""), NotificationManager.IMPORTANCE_LOW);
            notificationChannel.setLightColor(context.getColor(R.color.color_D8D8D8));
            notificationChannel.enableLights(true);
            notificationChannel.enableVibration(true);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            notificationManager.createNotificationChannel(notificationChannel);
            builder.setChannelId(StringDecoder.decode(""));

        }
        Intent cleanIntent = new Intent(context, NowCleanActivity.class);
        cleanIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        cleanIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        // All five PendingIntents share request code 2817 but target different activity classes,
        // so Intent.filterEquals keeps them distinct. FLAG_UPDATE_CURRENT swaps in the new extras
        // on an existing match.
        PendingIntent cleanPend = PendingIntent.getActivity(context, 2817, cleanIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.ll_clean, cleanPend);

        Intent speedIntent = new Intent(context, PhoneCleanActivity.class);
        speedIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        speedIntent.putExtra(StringDecoder.decode(""), getString(R.string.tool_one_key_speed));
        PendingIntent speedPend = PendingIntent.getActivity(context, 2817, speedIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.ll_speed, speedPend);

        Intent coolingIntent = new Intent(context, PhoneCoolingActivity.class);
        coolingIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        PendingIntent coolingPend = PendingIntent.getActivity(context, 2817, coolingIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.ll_temperature, coolingPend);

        Intent powerIntent = new Intent(context, PhoneSuperPowerActivity.class);
        powerIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        PendingIntent powerPend = PendingIntent.getActivity(context, 2817, powerIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.ll_power, powerPend);

        Intent notifyIntent = new Intent(context, GalreRaGuideActivity.class);
        notifyIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        PendingIntent notifyPend = PendingIntent.getActivity(context, 2817, notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.ll_notification, notifyPend);

        // Below O, the speed icon is randomized only when the app-op check does not return
        // MODE_ALLOWED; otherwise the layout's own image stays. From O on, the icon is always
        // randomized.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
            boolean hasPermission = false;
            try {
                AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(StringDecoder.decode(""));
                if (appOpsManager != null && appOpsManager.checkOpNoThrow(StringDecoder.decode(""),
                        android.os.Process.myUid(), context.getPackageName()) == AppOpsManager.MODE_ALLOWED) {
                    hasPermission = true;
                }
            } catch (Throwable e) {
                // a failed check counts as not granted
            }
            if (!hasPermission) {
                final int resDrawale = context.getResources().obtainTypedArray(R.array.acess_drawale_array)
                    .getResourceId(FormatUtil.randomInRange(6, 9), -1);
                remoteViews.setImageViewResource(R.id.iv_speed, resDrawale);
            }
        } else {
            final int resDrawale = context.getResources().obtainTypedArray(R.array.acess_drawale_array)
                .getResourceId(FormatUtil.randomInRange(6, 9), -1);
            remoteViews.setImageViewResource(R.id.iv_speed, resDrawale);
        }
        builder.setContent(remoteViews);
        builder.setSmallIcon(R.mipmap.applogo);
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.applogo));
        notification = builder.build();
        // If startForeground throws, the error is only printed; the notification field is already
        // set, so later cleanFinish calls still post it.
        try {
            startForeground(2561, notification);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound and runs only when started.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This matches the register in onCreate; without it the bus would keep delivering events
        // to the destroyed service.
        EventBus.getDefault().unregister(this);
    }
}
