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
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.util.VirusScanPrefs;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SoftwareCheckActivityTest {

    @Test
    public void checkTicksEveryRowThenOpensTheFinishPageAndClosesTheGate() {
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
}
