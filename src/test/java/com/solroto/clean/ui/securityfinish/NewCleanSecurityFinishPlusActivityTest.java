/*
 * Opens the security finish page from the application context with code 107 and result false. The
 * recorded intent must target the page and carry FLAG_ACTIVITY_NEW_TASK, which Android requires
 * for starting an activity from a non-activity context. The page built from that intent must show
 * the whole-device virus kill title and the done result, and its back control must finish it.
 */
package com.solroto.clean.ui.securityfinish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.neighbor.cutin1.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.clean.AppContextHolder;

@RunWith(RobolectricTestRunner.class)
public class NewCleanSecurityFinishPlusActivityTest {

    @Test
    public void startShowsTheToolTitleAndResult() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        NewCleanSecurityFinishPlusActivity.Companion.open(app, 107, false);
        // Pops the launch recorded on the application, since no activity started it.
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(NewCleanSecurityFinishPlusActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // Built from the recorded intent, so the page reads the 107 and false that open() packed
        // into it.
        NewCleanSecurityFinishPlusActivity page = Robolectric.buildActivity(NewCleanSecurityFinishPlusActivity.class, intent).setup().get();
        assertEquals(app.getString(R.string.tool_kill_virus_overall), ((TextView) page.findViewById(R.id.finish_title)).getText().toString());
        assertEquals(app.getString(R.string.finish_result_done), ((TextView) page.findViewById(R.id.finish_result)).getText().toString());

        page.findViewById(R.id.finish_back).performClick();
        assertTrue(page.isFinishing());
    }
}
