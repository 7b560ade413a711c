/*
 * Builds NewCleanFinishPlusActivity from an intent carrying a title string. It checks the title
 * and result labels, then checks that the static onDialogButtonClick finishes the page.
 */
package com.solroto.clean.ui.finish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.neighbor.cutin1.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import strings.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class NewCleanFinishPlusActivityTest {

    @Test
    public void showsTheTitleItWasStartedWith() {
        // The title is an app string resource, so the expected text matches in any locale.
        String title = RuntimeEnvironment.getApplication().getString(R.string.tool_soft_check);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewCleanFinishPlusActivity.class)
                .putExtra(StringDecoder.decode(""), title);
        // setup() runs the whole create-to-resume sequence, so the labels are filled before they
        // are read.
        NewCleanFinishPlusActivity page = Robolectric.buildActivity(NewCleanFinishPlusActivity.class, intent).setup().get();
        assertEquals(title, ((TextView) page.findViewById(R.id.finish_title)).getText().toString());
        assertEquals(page.getString(R.string.finish_result_done), ((TextView) page.findViewById(R.id.finish_result)).getText().toString());

        // onDialogButtonClick is static and takes the page and a button index. Index 0 leads to
        // finish().
        NewCleanFinishPlusActivity.onDialogButtonClick(page, 0);
        assertTrue(page.isFinishing());
    }
}
