/*
 * Tests CleanMusicManageActivity with two .mp3 entries of 1000 and 2000 bytes. It checks that the
 * total label sums them, then deletes the ticked second song and checks that the list and the
 * total both drop it.
 */
package com.solroto.clean.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.format.Formatter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.neighbor.cutin1.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class CleanMusicManageActivityTest {
    private String[] paths;

    @Before
    public void setUp() throws Exception {
        // No scheduler is swapped here, so the list is filled during setup() without any idle
        // step.
        paths = MediaFiles.register(RuntimeEnvironment.getApplication().getCacheDir(), "s", ".mp3", 1000, 2000);
    }

    // the total is the sum of the songs; the ticked song is deleted and leaves the list and the total
    @Test
    public void deletesTheTickedSong() {
        CleanMusicManageActivity activity = Robolectric.buildActivity(CleanMusicManageActivity.class).setup().get();
        LinearLayout list = activity.findViewById(R.id.ll_list);
        TextView total = activity.findViewById(R.id.tv_total);
        // 1000 + 2000 = 3000 bytes, formatted the way the activity formats it.
        assertEquals(Formatter.formatFileSize(activity, 3000), total.getText().toString());
        ((CheckBox) list.getChildAt(1).findViewById(R.id.cb_select)).setChecked(true);
        activity.findViewById(R.id.tv_delete).performClick();
        assertTrue(new File(paths[0]).exists());
        // Row 1 maps to paths[1], the 2000-byte song, so that is the file that goes.
        assertFalse(new File(paths[1]).exists());
        assertEquals(1, list.getChildCount());
        // Only the 1000-byte song is left in the total.
        assertEquals(Formatter.formatFileSize(activity, 1000), total.getText().toString());
    }
}
