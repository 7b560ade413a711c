/*
 * Keeps a process-wide list of captured NotificationInfo entries. clearNotifications empties that
 * list and adds its size to a stored running total. buildNotification turns the same list into a
 * custom summary notification showing the count and up to five icons, one per distinct package. It
 * probes the system notification text colors once and caches them in NotificationStyle's static
 * fields, which decide whether the summary uses white text. rebindService restarts the listener
 * component through the platform rebind API and by toggling the component's enabled state.
 */
package app.galrera;

import app.anim.PrefsHelper;
import app.permission.NotifyAccess;
import strings.StringDecoder;
import app.util.AppContext;
import app.util.NotificationStyle;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.service.notification.NotificationListenerService;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import com.neighbor.cutin1.R;
import com.solroto.clean.tool.notify.activity.GalreRaDetailActivity;
import com.solroto.clean.tool.notify.activity.GalreRaGuideActivity;
import com.solroto.clean.tool.notify.bean.NotificationInfo;
import com.solroto.clean.tool.notify.service.NotificationCleanService;

import java.util.ArrayList;

public class NotificationCleaner {
    public static final String ACTION_CLEAN = StringDecoder.decode("");
    /**
     * Entries may be null, and buildNotification skips them.
     */
    public ArrayList<NotificationInfo> notifications = new ArrayList();
    /**
     * A Handler built with no arguments binds to the calling thread's Looper. The first
     * getInstance call must therefore come from a thread that has one, or construction throws.
     */
    public Handler handler = new Handler();
    /**
     * volatile makes the instance published inside the synchronized block visible to threads that
     * take the unlocked fast path in getInstance.
     */
    public static volatile NotificationCleaner instance = null;
    /**
     * When true, DelayedCleanTask skips its rebind.
     */
    public boolean rebindRequested = false;

    public static NotificationCleaner getInstance() {
        if (instance == null) {
            synchronized (NotificationCleaner.class) {
                if (instance == null) {
                    instance = new NotificationCleaner();
                }
            }
        }
        return instance;
    }

    public static void openCleanPage(Context context) {
        // The detail page opens only when notification access is granted and the stored preference
        // is enabled. Otherwise the guide page opens.
        if (NotifyAccess.hasPermission() && PrefsHelper.isEnabled()) {
            GalreRaDetailActivity.startNotificationCleanActivity(context);
        } else {
            GalreRaGuideActivity.startNotificationGuideActivity(context);
        }

    }

    public void clearNotifications() {
        // The size is read before clearing so the stored total grows by exactly that many. An
        // empty list changes nothing.
        int notificationsCount = this.notifications.size();
        if (notificationsCount > 0) {
            this.notifications.clear();
            long cleanedCount = notificationsCount;
            if (cleanedCount > 0L) {
                // Add the cleared notifications to the stored running total
                Context context = AppContext.getContext();
                String key = PrefsHelper.KEY_CLEANED_COUNT;
                // Example: a stored total of 10 and 3 cleared entries store 13.
                long total = PrefsHelper.getLong(context, key, 0L) + cleanedCount;
                PrefsHelper.setLong(AppContext.getContext(), key, total);
            }
        }

    }

    public Notification buildNotification(Context context) {
        // The count shown is taken once here, before any filtering, so it counts every entry,
        // including duplicates and nulls.
        int count = this.notifications.size();
        RemoteViews rvChatClean = new RemoteViews(context.getPackageName(), R.layout.layout_notification_fast_clean);
        rvChatClean.setTextViewText(R.id.tvCleanCount, Html.fromHtml(context.getString(R.string.notification_clean_count, new Object[]{count})));
        NotificationCompat.Builder builder;
        // A title color of zero means the colors have not been probed yet. If the probe finds no
        // color, it stays zero and the probe runs again on the next call.
        if (NotificationStyle.titleTextColor == 0) {
            builder = NotificationStyle.createBuilder();
            builder.setContentTitle(NotificationStyle.contentTitle);
            builder.setContentText(NotificationStyle.contentText);
            Notification n = builder.build();
            // Slot 0 holds the title color and slot 1 the body color, both filled by the probe.
            int[] textColors = new int[]{0, 0};
            RemoteViews ruo;
            // On Android N and later, the content view comes from a fresh platform builder. Before
            // N, it comes from the built notification's contentView field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Notification.Builder nb1 = new Notification.Builder(AppContext.getContext());
                ruo = nb1.createContentView();
            } else {
                ruo = n.contentView;
            }

            if (ruo != null) {
                // The system template is inflated into a throwaway FrameLayout so its real text
                // colors can be read.
                ViewGroup localView = (ViewGroup)ruo.apply(AppContext.getContext(), new FrameLayout(AppContext.getContext()));
                TextView titleTv = (TextView)localView.findViewById(android.R.id.title);
                if (titleTv != null) {
                    textColors[0] = titleTv.getCurrentTextColor();
                }

                NotificationStyle.findTextColors(localView, textColors);
                // When only one of the two colors was found, it is copied into the other slot.
                if (textColors[0] != 0 && textColors[1] == 0) {
                    textColors[1] = textColors[0];
                } else if (textColors[0] == 0 && textColors[1] != 0) {
                    textColors[0] = textColors[1];
                }
            }

            NotificationStyle.titleTextColor = textColors[0];
            int bodyTextColor = textColors[1];
            if (NotificationStyle.titleTextColor != 0) {
                // A title color far from black means the system draws light text
                int opaqueColor = NotificationStyle.titleTextColor | 0xff000000;
                int redDiff = Color.red(0xff000000) - Color.red(opaqueColor);
                int greenDiff = Color.green(0xff000000) - Color.green(opaqueColor);
                int blueDiff = Color.blue(0xff000000) - Color.blue(opaqueColor);
                NotificationStyle.useWhiteText = !(Math.sqrt(blueDiff * blueDiff + (greenDiff * greenDiff + redDiff * redDiff)) < 180.0);
            }
        }

        // The cached flag applies even on calls that skip the probe.
        if (NotificationStyle.useWhiteText) {
            rvChatClean.setTextColor(R.id.tvCleanCount, Color.WHITE);
            rvChatClean.setTextColor(R.id.tvNotifyDesc, Color.WHITE);
        }

        // Keeps only the first entry for each package. Entries with an empty package name are
        // dropped.
        ArrayList<NotificationInfo> notifyFilter = new ArrayList();

        int needShow;
        for(needShow = 0; needShow < count; ++needShow) {
            NotificationInfo item = this.notifications.get(needShow);
            if (item != null) {
                boolean skip = true;
                String pkg = item.pkg;
                if (!TextUtils.isEmpty(pkg)) {
                    skip = false;
                    for(int j = 0; j < notifyFilter.size(); ++j) {
                        NotificationInfo addedItem = notifyFilter.get(j);
                        if (addedItem != null && pkg.equals(addedItem.pkg)) {
                            skip = true;
                            break;
                        }
                    }
                }

                if (!skip) {
                    notifyFilter.add(item);
                }
            }
        }

        needShow = notifyFilter.size();
        // Example: seven distinct packages make the description visible and show icons only for
        // the first five.
        if (needShow > 5) {
            rvChatClean.setViewVisibility(R.id.tvNotifyDesc, View.VISIBLE);
            needShow = 5;
        } else {
            rvChatClean.setViewVisibility(R.id.tvNotifyDesc, View.GONE);
        }

        int[] icons = new int[]{R.id.ivIcon1, R.id.ivIcon2, R.id.ivIcon3, R.id.ivIcon4, R.id.ivIcon5};
        // All five slots start hidden. An entry without a bitmap leaves its own slot hidden, so a
        // gap can appear between the icons shown.
        rvChatClean.setViewVisibility(icons[0], View.GONE);
        rvChatClean.setViewVisibility(icons[1], View.GONE);
        rvChatClean.setViewVisibility(icons[2], View.GONE);
        rvChatClean.setViewVisibility(icons[3], View.GONE);
        rvChatClean.setViewVisibility(icons[4], View.GONE);

        for(int i = 0; i < needShow; ++i) {
            NotificationInfo item = notifyFilter.get(i);
            if (item != null) {
                Bitmap iconBmp = item.icon;
                if (iconBmp != null) {
                    rvChatClean.setImageViewBitmap(icons[i], iconBmp);
                    rvChatClean.setViewVisibility(icons[i], View.VISIBLE);
                }
            }
        }

        Intent intent1 = new Intent(context, NotificationCleanService.class);
        intent1.setAction(StringDecoder.decode(""));
        // Both the clean button and the whole layout start NotificationCleanService with request
        // code 0. FLAG_UPDATE_CURRENT updates any matching pending intent instead of creating a
        // new one.
        rvChatClean.setOnClickPendingIntent(R.id.btnClean, PendingIntent.getService(context, 0, intent1, PendingIntent.FLAG_UPDATE_CURRENT));
        Intent intent2 = new Intent(context, NotificationCleanService.class);
        intent2.setAction(StringDecoder.decode(""));
        rvChatClean.setOnClickPendingIntent(R.id.layoutGalreRa, PendingIntent.getService(context, 0, intent2, PendingIntent.FLAG_UPDATE_CURRENT));
        builder = NotificationStyle.createBuilder();
        // The custom RemoteViews replaces the standard content, and the timestamp is set to the
        // moment it was built.
        builder.setContent(rvChatClean).setWhen(System.currentTimeMillis()).setSmallIcon(R.drawable.icon_notify_fast_clean);
        return builder.build();
    }

    public void rebindService(Context context) {
        // Does nothing without a context or without notification access.
        if (context != null && NotifyAccess.hasPermission()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                try {
                    // requestRebind exists only from Android N onward. Anything it throws is
                    // ignored, so the component toggle below still runs.
                    NotificationListenerService.requestRebind(new ComponentName(context, NotificationCleanService.class));
                } catch (Throwable ignored) {
                }
            }

            try {
                PackageManager pm = context.getPackageManager();
                ComponentName componentName = new ComponentName(context, NotificationCleanService.class);
                // The component is disabled (2) and then enabled (1) with DONT_KILL_APP (1), so
                // the system sees the listener component change state without killing the app.
                pm.setComponentEnabledSetting(componentName, 2, 1);
                pm.setComponentEnabledSetting(componentName, 1, 1);
            } catch (Throwable ignored) {
            }

        }
    }

    public final String trimTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            return "";
        } else {
            // 40 is the character code of '('. Example: "Chat (3) " becomes "Chat". A title that
            // starts with '(' has idx 0 and is only trimmed.
            int idx = title.indexOf(40);
            if (idx > 0) {
                title = title.substring(0, idx);
            }

            return title.trim();
        }
    }
}
