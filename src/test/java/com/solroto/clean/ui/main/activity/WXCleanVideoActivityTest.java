/*
 * Covers the video screen and its pictures mode using three files on external storage, stamped
 * now, one day back and forty days back. Each test builds the activity with RxJava io work run
 * inline and idles the main looper so the tabs' presenters have grouped the files. It then acts on
 * the camera, saved or picture tabs found among the support fragments. Delete and export both open
 * dialogs whose main-looper run can throw a NullPointerException, which the tests catch before
 * going on. tearDown resets the RxJava plugins so the inline scheduler does not carry over to
 * other tests.
 */
package com.solroto.clean.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.neighbor.cutin1.R;
import com.solroto.clean.ui.main.adapter.FileExpandableAdapter;
import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;
import com.solroto.clean.tool.wechat.fragment.WXFileFragment;
import com.solroto.clean.ui.main.fragment.WXImgCameraFragment;
import com.solroto.clean.ui.main.fragment.WXImgChatFragment;
import com.solroto.clean.ui.main.fragment.WXVideoCameraFragment;
import com.solroto.clean.ui.main.fragment.WXVideoSaveListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

/** The WeChat video screen over videos dated today, yesterday and 40 days ago where the (hidden) paths point. */
@RunWith(RobolectricTestRunner.class)
public class WXCleanVideoActivityTest {
    /**
     * One day in milliseconds, 24 × 60 × 60 × 1000 = 86,400,000, used to backdate modification
     * times.
     */
    static final long DAY = 24L * 60 * 60 * 1000;
    File today, yesterday, older;

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // One clock reading for all three files keeps their spacing exact: now, now − DAY and now
        // − 40 × DAY.
        long now = System.currentTimeMillis();
        today = MediaFiles.file("today.mp4", 1000, now);
        yesterday = MediaFiles.file("yesterday.mp4", 2000, now - DAY);
        older = MediaFiles.file("older.mp4", 4000, now - 40 * DAY);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    static WXVideoCameraFragment cameraTab(WXCleanVideoActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof WXVideoCameraFragment) return (WXVideoCameraFragment) f;
        }
        // Throwing here makes a missing tab fail with a clear message instead of a later
        // NullPointerException.
        throw new AssertionError("no camera tab");
    }

    @Test
    public void groupsTheVideosByDateAndDeletesTheCheckedOnes() {
        WXCleanVideoActivity activity = Robolectric.buildActivity(WXCleanVideoActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WXVideoCameraFragment tab = cameraTab(activity);
        List<FileTitleEntity> groups = tab.mPresenter.titles;
        // Groups 1, 2 and 4 hold the 1000, 2000 and 4000 byte files and group 3 is empty; index 0
        // is not checked. The total is 1000 + 2000 + 4000 = 7000.
        assertEquals(1000, groups.get(1).size);
        assertEquals(2000, groups.get(2).size);
        assertEquals(0, groups.get(3).size);
        assertEquals(4000, groups.get(4).size);
        assertEquals(7000, tab.totalFileSize(groups));

        // tick today's and yesterday's video, press delete and confirm
        groups.get(1).lists.get(0).isSelect = true;
        groups.get(2).lists.get(0).isSelect = true;
        // getDelFile gathers the ticked entries, so two ticks give two files to delete.
        assertEquals(2, tab.getDelFile().size());
        tab.mBtnDel.performClick();
        try {
            shadowOf(Looper.getMainLooper()).idle();
        } catch (NullPointerException hiddenServiceName) {
            // the dialog sizes itself with getSystemService(<hidden name>), which is null here
        }
        // The confirm dialog is a platform DialogFragment, so it is found through the activity's
        // framework fragment manager by its tag, not the support one.
        android.app.DialogFragment confirm = (android.app.DialogFragment) activity.getFragmentManager().findFragmentByTag("");
        confirm.getView().findViewById(R.id.btn_del).performClick();
        // Idling again runs the delete and the list refresh it posts.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(today.exists());
        assertFalse(yesterday.exists());
        // Only the unticked 40-day-old file remains, so the shown adapter's total drops to 4000
        // and the today and yesterday groups have no children.
        assertTrue(older.exists());
        FileExpandableAdapter shown = (FileExpandableAdapter) tab.mListView.getExpandableListAdapter();
        assertEquals(4000, tab.totalFileSize(shown.items));
        assertEquals(0, shown.getChildrenCount(1) + shown.getChildrenCount(2));
    }

    @Test
    public void exportsTheCheckedVideoToDcim() {
        WXCleanVideoActivity activity = Robolectric.buildActivity(WXCleanVideoActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WXVideoCameraFragment tab = cameraTab(activity);
        // Group 4 holds the 4000 byte, 40-day-old file, the only one ticked for export.
        tab.mPresenter.titles.get(4).lists.get(0).isSelect = true;
        tab.getView().findViewById(R.id.btn_save).performClick();
        try {
            shadowOf(Looper.getMainLooper()).idle();
        } catch (NullPointerException hiddenServiceName) {
            // the progress dialog sizes itself with getSystemService(<hidden name>), which is null here
        }
        // A second idle runs any main-looper tasks still queued after the first idle stopped on
        // the exception.
        shadowOf(Looper.getMainLooper()).idle();
        File exported = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "older.mp4");
        assertTrue(exported.exists());
        assertEquals(4000, exported.length());
        // The export copies rather than moves: the source still exists, and copyCount holds 4000,
        // the file's size.
        assertTrue(older.exists());
        assertEquals(4000, tab.mPresenter.copyCount);
    }

    @Test
    public void picturesModeShowsThePictureAndFileTabs() {
        // EXTRA_IMAGES set to true switches the screen to its picture tabs.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXCleanVideoActivity.class)
                .putExtra(WXCleanVideoActivity.EXTRA_IMAGES, true);
        WXCleanVideoActivity activity = Robolectric.buildActivity(WXCleanVideoActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> tabs = activity.getSupportFragmentManager().getFragments();
        // Three tabs, in order: chat pictures, camera pictures and files.
        assertEquals(3, tabs.size());
        WXImgChatFragment chat = (WXImgChatFragment) tabs.get(0);
        WXImgCameraFragment camera = (WXImgCameraFragment) tabs.get(1);
        assertTrue(tabs.get(2) instanceof WXFileFragment);
        // the camera tab groups the files by date; the chat tab's hidden folder names match nothing
        assertEquals(1000, camera.mAdapter.items.get(1).size);
        assertEquals(2000, camera.mAdapter.items.get(2).size);
        assertEquals(4000, camera.mAdapter.items.get(4).size);
        // The chat tab's adapter still has five groups while its empty view is visible.
        assertEquals(5, chat.mAdapter.items.size());
        assertEquals(View.VISIBLE, chat.mEmptyView.getVisibility());
    }

    // a sparse 3 GB video in the saved tab; the copy itself is held back
    @Test
    public void exportOfMoreThanTwoGigabytesCountsTheFullSize() throws Exception {
        File big = new File(Environment.getExternalStorageDirectory(), "big.mp4");
        // 3L << 30 is 3 × 2^30 = 3,221,225,472 bytes, above Integer.MAX_VALUE (2,147,483,647); the
        // long shift keeps it exact, and setLength makes the file without writing data.
        try (RandomAccessFile r = new RandomAccessFile(big, "rw")) { r.setLength(3L << 30); }
        WXCleanVideoActivity activity = Robolectric.buildActivity(WXCleanVideoActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WXVideoSaveListFragment tab = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof WXVideoSaveListFragment) tab = (WXVideoSaveListFragment) f;
        }
        // the scan's hidden name filter lists nothing here: the video is listed and ticked by hand
        FileChildEntity video = new FileChildEntity();
        video.path = big.getPath();
        video.isSelect = true;
        tab.mPresenter.titles.get(0).lists.add(video);
        // A new TestScheduler that is never advanced keeps the copy queued on io from running
        // while the total is read.
        RxJavaPlugins.setIoSchedulerHandler(s -> new TestScheduler());
        tab.getView().findViewById(R.id.btn_save).performClick();
        try {
            shadowOf(Looper.getMainLooper()).idle();
        } catch (NullPointerException hiddenServiceName) {
            // the progress dialog sizes itself with getSystemService(<hidden name>), which is null here
        }
        // totalCopySize must equal the full 3,221,225,472 bytes.
        assertEquals(3L << 30, tab.mPresenter.totalCopySize);
    }
}
