/*
 * Tests the software check against VirusScanPrefs' banner gate. A full run must start
 * NewCleanFinishPlusActivity, finish itself and make isBannerDue() false. Destroying the activity
 * mid-check must leave the gate due.
 */
package com.solroto.clean.ui.softwarecheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import com.solroto.clean.ui.finish.NewCleanFinishPlusActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.util.VirusScanPrefs;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SoftwareCheckActivityTest {

    @Test
    public void checkTicksEveryRowThenOpensTheFinishPageAndClosesTheGate() {
        // Precondition: a fresh test starts with the banner due.
        assertTrue(VirusScanPrefs.isBannerDue());
        ActivityController<SoftwareCheckActivity> controller = Robolectric.buildActivity(SoftwareCheckActivity.class).setup();
        SoftwareCheckActivity activity = controller.get();
        // five rows, each spinning 3 x 500 ms
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewCleanFinishPlusActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertFalse(VirusScanPrefs.isBannerDue());
    }

    @Test
    public void leavingMidCheckEndsTheCheck() {
        // frames come only as the clock moves: 16 ms steps, left while the first row spins
        ShadowChoreographer.setPaused(true);
        ActivityController<SoftwareCheckActivity> controller = Robolectric.buildActivity(SoftwareCheckActivity.class).setup();
        // 40 frames × 16 ms = 640 ms, still inside the first row's 1,500 ms spin.
        for (int frame = 0; frame < 40; frame++) ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        controller.pause().stop().destroy();
        // 500 × 16 ms = 8,000 ms exceeds the full 7,500 ms check. A check that kept running after
        // destroy would have closed the gate by now.
        for (int frame = 0; frame < 500; frame++) ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        assertTrue(VirusScanPrefs.isBannerDue());
    }
}
