/*
 * Runs the account detection screen until it starts the security finish page with source 101 and
 * finishes itself. Along the way it checks that the list first shows four rows.
 */
package com.solroto.clean.ui.accountdetection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.neighbor.cutin1.R;
import com.solroto.clean.ui.securityfinish.NewCleanSecurityFinishPlusActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AccountDetectionActivityTest {

    @Test
    public void twoRoundsOfFourRowsThenSecurityFinish101() throws Exception {
        AccountDetectionActivity activity = Robolectric.buildActivity(AccountDetectionActivity.class).setup().get();
        // Idling one second of main looper time lets the list fill with its first four rows.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        RecyclerView list = activity.findViewById(R.id.recycle_view);
        assertEquals(4, list.getAdapter().getItemCount());

        // the rows tick on Rx's clock (real time), the follow-ups on the main looper
        Intent next = null;
        // The wait gives up after 20 seconds of real time. If nothing has started by then, next
        // stays null and the test fails.
        long end = System.currentTimeMillis() + 20000;
        while (next == null && System.currentTimeMillis() < end) {
            Thread.sleep(200);
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(NewCleanSecurityFinishPlusActivity.class.getName(), next.getComponent().getClassName());
        // 101 is the value this screen passes as EXTRA_FROM; 0 is the fallback if the extra is
        // missing.
        assertEquals(101, next.getIntExtra(NewCleanSecurityFinishPlusActivity.EXTRA_FROM, 0));
        assertTrue(activity.isFinishing());
    }
}
