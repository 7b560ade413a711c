/*
 * Tests CleanVideoManageActivity with three .mp4 entries of 1000, 2000 and 4000 bytes in the
 * Movies folder of external storage. The list has one date title row and three video rows, and the
 * total label shows their sum. Ticking the last row and pressing delete removes that file, its row
 * and its bytes from the total.
 */
package com.solroto.clean.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.text.format.Formatter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.neighbor.cutin1.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class CleanVideoManageActivityTest {
    private String[] paths;

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // The files sit under external storage's Movies folder. The paths come back in the order
        // given, so paths[2] is the 4000-byte file.
        paths = MediaFiles.register(new File(Environment.getExternalStorageDirectory(), "Movies"), "v", ".mp4", 1000, 2000, 4000);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void listsTheVideosAndDeletesTheTickedOnes() {
        CleanVideoManageActivity activity = Robolectric.buildActivity(CleanVideoManageActivity.class).setup().get();
        // Idling runs the list fill that the scan posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        LinearLayout list = activity.findViewById(R.id.ll_list);
        TextView total = activity.findViewById(R.id.tv_total);
        assertEquals(4, list.getChildCount()); // one date title, three videos
        // 1000 + 2000 + 4000 = 7000 bytes.
        assertEquals(Formatter.formatFileSize(activity, 7000), total.getText().toString());

        ((CheckBox) list.getChildAt(3).findViewById(R.id.cb_select)).setChecked(true); // the 4000-byte one
        activity.findViewById(R.id.tv_delete).performClick();
        // The delete posts its result to the main looper, so idling is needed before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(new File(paths[2]).exists());
        assertTrue(new File(paths[0]).exists());
        // One title row plus the two remaining videos.
        assertEquals(3, list.getChildCount());
        // 7000 - 4000 = 3000 bytes.
        assertEquals(Formatter.formatFileSize(activity, 3000), total.getText().toString());
    }
}
