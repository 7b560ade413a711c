/*
 * Checks the notification clean flow from listener connect to the clean button. setUp points both
 * static context holders at the Robolectric application and empties the NotificationCleaner
 * singleton, whose list outlives a single test. The test loads the listener service's shadow with
 * three notifications from other packages and one from the app itself, then connects the listener.
 * It then opens GalreRaDetailActivity and clicks clean, checking the list, the stored cleaned
 * count and the shown total in that order.
 */
package app.galrera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import com.neighbor.cutin1.R;
import com.solroto.clean.tool.notify.activity.GalreRaDetailActivity;
import com.solroto.clean.tool.notify.service.NotificationCleanService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationListenerService;

import app.anim.PrefsHelper;
import app.clean.AppContextHolder;
import app.util.AppContext;

@RunWith(RobolectricTestRunner.class)
public class NotificationCleanerTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // Both holders are assigned so that code reading either one gets this test's application
        // and not a context left over from an earlier test.
        AppContext.context = app;
        AppContextHolder.appContext = app;
        // The singleton keeps its entries across tests, so without this the size check below could
        // count notifications swept by another test.
        NotificationCleaner.getInstance().notifications.clear();
    }

    @Test
    public void cleanerTakesOtherAppsNotificationsOffAndCountsThem() {
        NotificationCleanService service = Robolectric.buildService(NotificationCleanService.class).create().get();
        ShadowNotificationListenerService shadow = (ShadowNotificationListenerService) (Object) shadowOf(service);
        Application app = RuntimeEnvironment.getApplication();
        for (String pkg : new String[]{"com.example.chat", "com.example.news", "com.example.shop"}) {
            // The title carries a " (2)" suffix, yet the later check expects the bare package
            // name, so the stored title is not the raw content title.
            Notification n = new NotificationCompat.Builder(app, "c").setContentTitle(pkg + " (2)")
                    .setSmallIcon(R.drawable.icon_notify_fast_clean).build();
            shadow.addActiveNotification(pkg, 1, n);
        }
        Notification own = new NotificationCompat.Builder(app, "c").setSmallIcon(R.drawable.icon_notify_fast_clean).build();
        // The app's own notification, posted under id 7 with the app's package name, is the one
        // that must survive the sweep.
        shadow.addActiveNotification(app.getPackageName(), 7, own);

        // Connecting the listener is what triggers the sweep of the notifications added above.
        service.onListenerConnected();

        assertEquals(1, service.getActiveNotifications().length); // only the app's own one is left
        // One entry per other-app notification, in the order they were added; the app's own
        // notification is neither removed nor listed.
        assertEquals(3, NotificationCleaner.getInstance().notifications.size());
        assertEquals("com.example.chat", NotificationCleaner.getInstance().notifications.get(0).title);

        GalreRaDetailActivity page = Robolectric.buildActivity(GalreRaDetailActivity.class).setup().get();
        // The detail page builds one child row in ll_notifications for each stored entry.
        assertEquals(3, ((android.widget.LinearLayout) page.findViewById(R.id.ll_notifications)).getChildCount());
        page.findViewById(R.id.btn_clean).performClick();

        assertTrue(NotificationCleaner.getInstance().notifications.isEmpty());
        // The clean stores how many were removed, 3 here, under KEY_CLEANED_COUNT; the default of
        // 0 would show up if nothing was written.
        assertEquals(3L, (long) PrefsHelper.getLong(app, PrefsHelper.KEY_CLEANED_COUNT, 0L));
        // The label must equal the notification_cleaned_total string formatted with the same count
        // of 3.
        assertEquals(page.getString(R.string.notification_cleaned_total, 3L),
                ((TextView) page.findViewById(R.id.tv_cleaned_count)).getText().toString());
    }
}
