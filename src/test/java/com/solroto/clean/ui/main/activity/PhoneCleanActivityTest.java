/*
 * Tests the speed-up screens against three installed test packages, one of them written into the
 * white-list preference set. setUp makes RxJava io work run inline and Lottie tasks run at once,
 * then installs the packages and writes the white list. tearDown restores both statics so other
 * tests get the real scheduler and executor. installApps and names are shared with other test
 * classes: one fills the package manager and the app-context statics, the other reads the shown
 * labels from a list layout in sorted order.
 */
package com.solroto.clean.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.neighbor.cutin1.R;
import com.airbnb.lottie.LottieTask;
import com.solroto.clean.ui.clean.activity.SpeedUpResultActivity;
import com.solroto.clean.ui.main.widget.AccessAnimView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.anim.CountUpdateListener;
import app.clean.AppContextHolder;
import app.util.AppContext;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import app.prefs.PrefsProvider;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class PhoneCleanActivityTest {
    Application app;
    /**
     * Lottie's executor as it was before the test, kept because LottieTask.EXECUTOR is a static
     * that outlives this test and tearDown must put it back.
     */
    Executor lottieExecutor;

    // installs test apps in the Robolectric package manager and sets the app contexts
    static Application installApps(String... packages) {
        Application app = RuntimeEnvironment.getApplication();
        // Both static context holders point at the Robolectric application, whose package manager
        // receives the packages below, so code reading either holder sees those apps.
        AppContext.context = app;
        AppContextHolder.appContext = app;
        for (String pkg : packages) {
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = pkg;
            info.applicationInfo.processName = pkg;
            // The label is "App " plus the text after the last dot, e.g. "com.example.game" gives
            // "App game", the form names() returns and the assertions compare.
            info.applicationInfo.nonLocalizedLabel = "App " + pkg.substring(pkg.lastIndexOf('.') + 1);
            shadowOf(app.getPackageManager()).installPackage(info);
        }
        return app;
    }


    @Before
    public void setUp() {
        // Every requested io scheduler is replaced by trampoline, so work subscribed on io runs
        // synchronously on the test thread and is done when setup() returns.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        lottieExecutor = LottieTask.EXECUTOR;
        LottieTask.EXECUTOR = Runnable::run; // a Lottie whose hidden asset is missing fails at once
        app = installApps("com.example.chat", "com.example.game", "com.example.maps");
        // the speed-up white list, as WhiteListPresenter reads it (hidden pref name and key)
        PrefsProvider.getPrefs(app, "").edit().putStringSet("", Collections.singleton("com.example.game")).commit();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        LottieTask.EXECUTOR = lottieExecutor;
    }

    /**
     * Reads each row's tv_name text; sorting makes the result independent of the order in which
     * rows were added.
     */
    static List<String> names(LinearLayout list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        Collections.sort(names);
        return names;
    }

    @Test
    public void whiteListShowsTheKeptApp() {
        WhiteListSpeedManageActivity activity = Robolectric.buildActivity(WhiteListSpeedManageActivity.class).setup().get();
        // Runs the main looper's pending tasks so anything posted during setup has filled the list
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("App game"), names(activity.findViewById(R.id.ll_list)));
    }

    @Test
    public void speedUpListsTheAppsLessTheWhiteListAndStopsTheTickedOnes() {
        PhoneCleanActivity activity = Robolectric.buildActivity(PhoneCleanActivity.class).setup().get();
        LinearLayout list = activity.findViewById(R.id.ll_list);
        List<String> names = names(list);
        assertTrue(names.contains("App chat") && names.contains("App maps"));
        assertFalse(names.contains("App game"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the count-up animation
        // The row count is kept as a string because it is a format argument of tools_sped_up
        // below.
        String count = String.valueOf(list.getChildCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_clean).getVisibility());

        // hidden names: the white list and the animation's run count share one pref file and key here
        PrefsProvider.getPrefs(app, "").edit().clear().commit();
        activity.findViewById(R.id.tv_clean).performClick();
        // the speed-up animation runs to its end, which shows the result and opens the result page
        assertFalse(activity.mIsFinish);
        // Eight seconds of main-looper time let the speed-up animation finish; mIsFinish goes from
        // false just before to true after.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertEquals(View.GONE, activity.accessAnimView.getVisibility());
        assertTrue(activity.mIsFinish);
        assertEquals(activity.getString(R.string.tools_sped_up, count, activity.getString(R.string.tools_apps)),
                ((TextView) activity.findViewById(R.id.tv_finish)).getText().toString());
        // The shadow records started intents, so this checks that the screen asked to open
        // SpeedUpResultActivity.
        assertEquals(SpeedUpResultActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void countShowsASizeWithItsDecimals() {
        AccessAnimView view = new AccessAnimView(Robolectric.buildActivity(Activity.class).setup().get());
        // An animator from 0 to 1536 set to fraction 1 hands the listener its final value without
        // running the animation.
        ValueAnimator count = ValueAnimator.ofInt(0, 1536);
        count.setCurrentFraction(1f);
        new CountUpdateListener(view, view.valueText, view.unitText, 1536, 2).onAnimationUpdate(count);
        // The expected "1.5" matches 1536 / 1024; only the value text is checked, not unitText.
        assertEquals("1.5", view.valueText.getText().toString());
    }
}
