/*
 * Tests VirusKillOverallActivity: a granted scan run on virtual time, the entry from
 * MainActivity's tools row, the dialog shown without permission, and the two loop limits exposed
 * as static checks. The scan's timers come from the RxJava computation scheduler, so the first
 * test swaps in a TestScheduler and tearDown resets the plugins so later tests get real
 * schedulers. Advancing the clock only queues UI work on the main looper, which must be idled
 * before any text is read.
 */
package com.solroto.clean.ui.viruskilloverall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.neighbor.cutin1.R;
import com.solroto.app.databinding.ActivityMainBinding;
import com.solroto.app.ui.main.MainActivity;
import com.solroto.clean.ui.securityfinish.NewCleanSecurityFinishPlusActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import app.util.VirusScanPrefs;
import reflect.impl.IntRef;
import reflect.impl.LongRef;

@RunWith(RobolectricTestRunner.class)
public class VirusKillOverallActivityTest {
    /**
     * Virtual clock: nothing scheduled on it runs until advanceTimeBy is called.
     */
    private final TestScheduler clock = new TestScheduler();

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void grantedScanWalksStoragePathsToHundredThenSecurityFinish107() {
        // Installed before the activity is built, so any computation scheduler it asks for during
        // setup is this clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        Application app = RuntimeEnvironment.getApplication();
        // Granting the permission lets the scan start at once instead of showing the dialog tested
        // below.
        shadowOf(app).grantPermissions("");
        // Gives the storage walk a real folder under external storage, whose path the
        // scanning-file text must then contain.
        new File(Environment.getExternalStorageDirectory(), "DCIM").mkdirs();
        VirusKillOverallActivity activity = Robolectric.buildActivity(VirusKillOverallActivity.class).setup().get();
        assertEquals(activity.getString(R.string.tool_kill_virus_overall), activity.getBinding().pageTitleView.getText().toString());
        // 1000 + 150 * 41 = 7150 ms, which the test expects to bring the progress text to exactly
        // 40%.
        clock.advanceTimeBy(1000 + 150 * 41, TimeUnit.MILLISECONDS);
        ShadowLooper.idleMainLooper();
        assertEquals("40%", activity.getBinding().tvProgress.getText().toString());
        assertTrue(activity.getBinding().tvScanningProgressFile.getText().toString().contains(Environment.getExternalStorageDirectory().getAbsolutePath()));
        assertFalse(activity.isFinishing());

        // 70 more steps of 150 ms (10500 ms) go past the end; the text must stop at 100%, not
        // beyond, and the finish page must start.
        clock.advanceTimeBy(150 * 70, TimeUnit.MILLISECONDS);
        ShadowLooper.idleMainLooper();
        assertEquals("100%", activity.getBinding().tvProgress.getText().toString());
        Intent finish = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewCleanSecurityFinishPlusActivity.class.getName(), finish.getComponent().getClassName());
        // 107 is the same from-code the tools row sends when the scan was done just now.
        assertEquals(107, finish.getIntExtra(NewCleanSecurityFinishPlusActivity.EXTRA_FROM, 0));
        assertTrue(activity.isFinishing());

        // the random count of scanned files (its hidden key is the timestamp's too, so it takes that place)
        int count = app.getSharedPreferences("", 0).getInt("", 0);
        // The stored scanned-file count must lie in 10000..50000, both ends included.
        assertTrue(count >= 10000 && count <= 50000);
    }

    @Test
    public void toolsRowOpensTheScanWhenDueAndSecurityFinish107WhenDoneJustNow() {
        // The pager is then moved to index 1 without smooth scrolling and the looper idled, so the
        // tools list is laid out before it is searched.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ActivityMainBinding) main.getBinding()).viewPager.setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        View row = toolRow(main);
        row.performClick();
        assertEquals(VirusKillOverallActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Stores the current time where the row reads its last-scan time, so the scan is no longer
        // due and the next click goes to the finish page.
        main.getSharedPreferences("", 0).edit().putLong("", System.currentTimeMillis()).commit();
        row.performClick();
        Intent again = shadowOf(main).getNextStartedActivity();
        assertEquals(NewCleanSecurityFinishPlusActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(107, again.getIntExtra(NewCleanSecurityFinishPlusActivity.EXTRA_FROM, 0));
    }

    /**
     * Returns the child of toolList whose text equals the scan title, or null if none does, which
     * makes the caller's click throw; every child is cast to TextView.
     */
    private static View toolRow(MainActivity main) {
        LinearLayout tools = main.findViewById(R.id.toolList);
        for (int i = 0; i < tools.getChildCount(); i++) {
            if (((TextView) tools.getChildAt(i)).getText().toString().equals(main.getString(R.string.tool_kill_virus_overall))) return tools.getChildAt(i);
        }
        return null;
    }

    @Test
    public void deniedPermissionShowsTheDialogAndCancelFinishesWithoutScanning() {
        VirusKillOverallActivity activity = Robolectric.buildActivity(VirusKillOverallActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getWindow().findViewById(R.id.btnCancle).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
        // An empty progress text shows that no scan step ran after cancel.
        assertEquals("", activity.getBinding().tvProgress.getText().toString());
    }

    @Test
    public void scanAndProgressStopAtTheirLimits() {
        IntRef progress = new IntRef();
        progress.value = 99;
        // Progress keeps running below 100 and the scan below 300; each limit itself stops the
        // loop.
        assertTrue(VirusKillOverallActivity.isProgressRunning(progress, 0L));
        progress.value = 100;
        assertFalse(VirusKillOverallActivity.isProgressRunning(progress, 0L));
        LongRef count = new LongRef();
        count.value = 299;
        assertTrue(VirusKillOverallActivity.isScanRunning(count, 0L));
        count.value = 300;
        assertFalse(VirusKillOverallActivity.isScanRunning(count, 0L));
    }
}
