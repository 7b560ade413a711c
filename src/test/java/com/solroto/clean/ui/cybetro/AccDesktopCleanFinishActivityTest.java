/*
 * One test: clicking tv_goCleanStorage on AccDesktopCleanFinishActivity starts NowCleanActivity
 * and finishes the page.
 */
package com.solroto.clean.ui.cybetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.neighbor.cutin1.R;
import com.solroto.clean.ui.clean.activity.NowCleanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccDesktopCleanFinishActivityTest {

    @Test
    public void goCleanOpensTheCleanScreenAndCloses() {
        AccDesktopCleanFinishActivity activity = Robolectric.buildActivity(AccDesktopCleanFinishActivity.class).setup().get();
        activity.findViewById(R.id.tv_goCleanStorage).performClick();
        assertEquals(NowCleanActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // isFinishing turns true once finish() is called. Robolectric does not destroy the
        // activity itself.
        assertTrue(activity.isFinishing());
    }
}
