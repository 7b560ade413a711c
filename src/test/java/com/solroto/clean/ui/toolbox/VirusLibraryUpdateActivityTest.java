/*
 * Polls VirusLibraryUpdateActivity until its progress bar reaches 100. It then checks that the
 * activity starts the security finish page with code 106 and finishes.
 */
package com.solroto.clean.ui.toolbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ProgressBar;

import com.neighbor.cutin1.R;
import com.solroto.clean.ui.securityfinish.NewCleanSecurityFinishPlusActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class VirusLibraryUpdateActivityTest {

    @Test
    public void progressRunsToHundredThenSecurityFinish106() throws Exception {
        VirusLibraryUpdateActivity activity = Robolectric.buildActivity(VirusLibraryUpdateActivity.class).setup().get();
        // One 15 s wall-clock deadline covers both loops together.
        long end = System.currentTimeMillis() + 15000;
        ProgressBar bar = activity.findViewById(R.id.virus_library_update_progress);
        while (bar.getProgress() < 100 && System.currentTimeMillis() < end) {
            // Progress advances off the test thread, so the loop sleeps for real and then idles to
            // apply the posted updates.
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(100, bar.getProgress());
        Intent next = null;
        while (next == null && System.currentTimeMillis() < end) {
            // Advances the main clock 300 ms per pass with no real sleep, so the delayed launch is
            // reached quickly.
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(NewCleanSecurityFinishPlusActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(106, next.getIntExtra(NewCleanSecurityFinishPlusActivity.EXTRA_FROM, 0));
        assertTrue(activity.isFinishing());
    }
}
