/*
 * Tests CleanBigFileActivity, the big-file clean screen. The first test fills the presenter's
 * categories by hand the way a scan would, shows them and ticks one file. It confirms the dialog
 * and checks that only that file is deleted and that the finish text gives its size. The second
 * test checks that with nothing ticked, the clean button opens no dialog. The io scheduler is
 * trampoline during each test, so deletion runs inline.
 */
package com.solroto.clean.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.neighbor.cutin1.R;
import com.solroto.clean.ui.main.bean.FirstLevelEntity;
import com.solroto.clean.ui.main.bean.SecondLevelEntity;
import com.solroto.clean.ui.main.bean.ThirdLevelEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

import app.clean.media.SecondLevelHolder;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class CleanBigFileActivityTest {

    @Before
    public void setUp() {
        // With io work on trampoline, it runs on the test thread.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        // Resetting restores the default schedulers for later tests.
        RxJavaPlugins.reset();
    }

    /**
     * RandomAccessFile.setLength creates a file of exactly size bytes in the app's cache directory
     * without writing content. The helper is public static so other tests can reuse it.
     */
    public static File bigFile(String name, long size) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (RandomAccessFile r = new RandomAccessFile(f, "rw")) { r.setLength(size); }
        return f;
    }

    // the holder's categories as the scan fills them: only the ticked file is deleted, the finish text shows its size
    @Test
    public void deletesTheTickedBigFilesAndShowsTheFinishPage() throws Exception {
        CleanBigFileActivity activity = Robolectric.buildActivity(CleanBigFileActivity.class).setup().get();
        SecondLevelHolder holder = activity.mPresenter;
        // 12L << 20 is 12 MiB (12,582,912 bytes), and 11L << 20 is 11 MiB.
        File video = bigFile("a.mp4", 12L << 20), song = bigFile("b.mp3", 11L << 20);
        ThirdLevelEntity v = new ThirdLevelEntity();
        v.setFile(video);
        holder.category1.addSubItem(v);
        // addSubItem does not change the category's size, so each size is added separately.
        holder.category1.addSize(video.length());
        ThirdLevelEntity s = new ThirdLevelEntity();
        s.setFile(song);
        holder.category2.addSubItem(s);
        holder.category2.addSize(song.length());
        List<SecondLevelEntity> found = new ArrayList<>();
        found.add(holder.category1);
        found.add(holder.category2);
        FirstLevelEntity entity = new FirstLevelEntity();
        entity.setChildNode(found);
        // The entity's total is the sum of both files, 23 MiB.
        entity.setTotal(video.length() + song.length());
        activity.showList(entity);

        LinearLayout list = activity.findViewById(R.id.ll_list);
        // Each category gives one title row and one row per file, so two categories of one file
        // make four rows. Row 1 is the video, as the deletion checks below show.
        assertEquals(4, list.getChildCount());
        ((CheckBox) list.getChildAt(1).findViewById(R.id.cb_select)).setChecked(true);
        // The clean button opens an AlertDialog, and its positive button confirms the deletion.
        activity.findViewById(R.id.tv_clean).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the results posted to the main looper, so the deletion and the finish text
        // are in place.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(video.exists());
        assertTrue(song.exists());
        TextView finish = activity.findViewById(R.id.tv_finish);
        assertEquals(View.VISIBLE, finish.getVisibility());
        // The expected text fills tools_big_cleaned with formatFileSize of only the ticked 12 MiB,
        // not the 23 MiB total.
        assertEquals(activity.getString(R.string.tools_big_cleaned, android.text.format.Formatter.formatFileSize(activity, 12L << 20)),
                finish.getText().toString());
    }

    @Test
    public void cleanWithNothingTickedAsksNothing() throws Exception {
        CleanBigFileActivity activity = Robolectric.buildActivity(CleanBigFileActivity.class).setup().get();
        activity.findViewById(R.id.tv_clean).performClick();
        // Robolectric resets its dialog record between tests, so null means this click opened no
        // dialog.
        assertEquals(null, ShadowDialog.getLatestDialog());
    }
}
