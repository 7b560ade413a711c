/*
 * Tests the soft manager's cache loader without creating the activity's views. The activity is
 * only constructed, its list and count views are set by hand, and the loader is attached to it.
 * Two app entries are added and their size callbacks are fired from another thread in reverse
 * order. After the main looper runs, each entry must hold its own size and the list must show two
 * rows.
 */
package com.solroto.clean.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solroto.clean.ui.main.bean.AppInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.clean.media.AppCacheLoader;

/** The soft manager's app sizes (its open looks up the app-ops service by a hidden name, so the screen is not created). */
@RunWith(RobolectricTestRunner.class)
public class SoftManageActivityTest {

    @Test
    public void appSizesArrivingOutOfOrderOnABinderThreadLandOnTheirApps() throws Exception {
        // get() without setup() constructs the activity without running onCreate, so the two views
        // the loader uses are assigned directly below.
        SoftManageActivity activity = Robolectric.buildActivity(SoftManageActivity.class).get();
        activity.llList = new LinearLayout(activity);
        activity.tvCount = new TextView(activity);
        AppCacheLoader loader = new AppCacheLoader(activity);
        // The loader keeps the activity as its view, which is where the rows and count land once
        // the sizes arrive.
        loader.attachView(activity);
        for (String pkg : new String[] {"com.example.a", "com.example.b"}) {
            AppInfoBean app = new AppInfoBean();
            app.packageName = pkg;
            loader.appInfos.add(app);
        }
        // the last app's size comes first
        Thread binder = new Thread(() -> {
            try {
                loader.new PackageStatsCallback("com.example.b", true).onGetStatsCompleted(PhoneThinActivityTest.stats("com.example.b", 2000), true);
                loader.new PackageStatsCallback("com.example.a", false).onGetStatsCompleted(PhoneThinActivityTest.stats("com.example.a", 1000), true);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        binder.start();
        binder.join();
        // The callbacks have finished on their thread; idling runs what they posted to the main
        // thread.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1000, loader.appInfos.get(0).packageSize);
        assertEquals(2000, loader.appInfos.get(1).packageSize);
        // Two rows, one for each of the two entries, once both sizes are in.
        assertEquals(2, activity.llList.getChildCount());
    }
}
