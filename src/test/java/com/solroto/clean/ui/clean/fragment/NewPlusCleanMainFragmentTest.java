/*
 * Tests the home fragment NewPlusCleanMainFragment: its storage prompt, the screens its buttons
 * and tiles open, its junk scan into JunkCache, and its bottom banner. The first and last tests
 * host it in CleanHomeActivity without granting permissions. The other tests use startedHome,
 * which grants permissions, adds the fragment to a plain FragmentActivity and stops its lifecycle
 * at STARTED. setUp sets AppContextHolder.appContext before each test.
 */
package com.solroto.clean.ui.clean.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.neighbor.cutin1.R;
import com.solroto.clean.tool.notify.activity.GalreRaGuideActivity;
import com.solroto.clean.ui.clean.activity.CleanHomeActivity;
import com.solroto.clean.ui.clean.activity.NowCleanActivity;
import com.solroto.clean.ui.main.activity.NetWorkActivity;
import com.solroto.clean.ui.main.activity.PhoneCleanActivity;
import com.solroto.clean.ui.main.activity.PhoneCoolingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import adstub.StubAdView;
import app.clean.AppContextHolder;
import app.junk.JunkCache;
import app.lifecycle.AppServices;
import app.lifecycle.OpenDatabasesTask;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class NewPlusCleanMainFragmentTest {
    @Before
    public void setUp() {
        // Each test begins with the static context pointing at the test application.
        AppContextHolder.appContext = RuntimeEnvironment.getApplication();
    }

    /** The home with storage access, started but not resumed: the scan on resume writes a boolean and
     * reads a string set under the same prefs key (both hidden strings), which fails here. */
    NewPlusCleanMainFragment startedHome(FragmentActivity activity) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(""); // the storage permissions' names are hidden
        NewPlusCleanMainFragment fragment = new NewPlusCleanMainFragment();
        // setMaxLifecycle keeps onResume from running. commitNow applies the transaction
        // synchronously, so the fragment's views exist when this returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment)
                .setMaxLifecycle(fragment, Lifecycle.State.STARTED).commitNow();
        return fragment;
    }

    @Test
    public void withoutStorageAccessTheHomeAsksForIt() {
        // No permissions are granted here, so the home shows the prompt tag and hides the junk
        // size.
        CleanHomeActivity activity = Robolectric.buildActivity(CleanHomeActivity.class).setup().get();
        // CleanHomeActivity places the home fragment in android.R.id.content.
        NewPlusCleanMainFragment home = (NewPlusCleanMainFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertEquals(activity.getString(R.string.home_top_pop01_tag), home.junkHint.getText().toString());
        assertEquals(View.GONE, home.junkSize.getVisibility());
    }

    @Test
    public void cleanButtonWithStorageAccessOpensTheJunkClean() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // performClick runs the listener synchronously, so the started intent is already recorded
        // when the next line reads it.
        startedHome(activity).cleanButton.performClick();
        assertEquals(NowCleanActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theHomeScanFillsTheJunkCacheAndShowsItsEnd() {
        // Both the io and main-thread schedulers become trampoline, so the Rx work in the scan
        // runs inline and has finished before the assertions. The finally block resets them so
        // later tests get the default schedulers.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        try {
            // Runs the task inline on the test thread, before the fragment is created.
            new OpenDatabasesTask(new AppServices(), RuntimeEnvironment.getApplication()).run();
            NewPlusCleanMainFragment home = startedHome(Robolectric.buildActivity(FragmentActivity.class).setup().get());
            // The singleton's count may carry over from earlier work, so it is zeroed. The later
            // check for 1 then shows exactly one increment during this scan.
            JunkCache.getInstance().count = 0;
            // The test calls readyScanningJunk before scanningJunk and follows that order.
            home.getViewModel().readyScanningJunk();
            home.getViewModel().scanningJunk();
            assertEquals(1, JunkCache.getInstance().count);
            // After one scan, the cache holds four groups.
            assertEquals(4, JunkCache.getInstance().junkGroups.size());
            assertEquals(home.getString(R.string.clean_found), home.junkHint.getText().toString());
        } finally {
            RxJavaPlugins.reset();
            RxAndroidPlugins.reset();
        }
    }

    @Test
    public void tableItemsOpenTheirTools() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NewPlusCleanMainFragment home = startedHome(activity);
        // Tiles are chosen by position in items. Index 0 opens phone clean, index 6 opens the
        // network screen, and index 4 is checked below.
        home.homeMainTable.items[0].performClick();
        assertEquals(PhoneCleanActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        home.homeMainTable.items[6].performClick();
        assertEquals(NetWorkActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // TikTok clean opens only when TikTok (hidden package name) is installed
        home.homeMainTable.items[4].performClick();
        // getNextStartedActivity removes each intent it returns, so null here means this click
        // started nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
        home.homeToolTable.itemTemperature.performClick();
        assertEquals(PhoneCoolingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        home.homeToolTable.btnNetworkClean.performClick();
        assertEquals(NetWorkActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // without notification access the notification clean opens its guide
        home.homeToolTable.itemNotify.performClick();
        assertEquals(GalreRaGuideActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bottomBannerGoesOnItsClose() {
        CleanHomeActivity activity = Robolectric.buildActivity(CleanHomeActivity.class).setup().get();
        // Idling the main looper runs the work the activity posted during setup before the ad
        // container is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        NewPlusCleanMainFragment home = (NewPlusCleanMainFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // The banner is the container's first child. Its placementId must equal the bottom
        // placement string resource.
        StubAdView banner = (StubAdView) home.adContainer().getChildAt(0);
        assertEquals(activity.getString(R.string.ad_clean_bottom), banner.placementId);
        banner.getChildAt(1).performClick(); // its Close
        // The close hides the whole container, not just the banner.
        assertEquals(View.GONE, home.adContainer().getVisibility());
    }
}
