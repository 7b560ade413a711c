/*
 * Checks the picture fragment's grouping, export, delete and preview flows on two real files. The
 * files are 3000 and 5000 bytes, dated now and 40 days back, created fresh before each test with
 * IO work run synchronously. The first test checks the today group, saves it, sees a 3000-byte
 * copy in public DCIM with progress at 100, then deletes it while the older file survives. The
 * second test opens a picture's preview, deletes from there and hands RESULT_OK back so the
 * fragment drops the file.
 */
package com.solroto.clean.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.neighbor.cutin1.R;
import com.solroto.clean.ui.main.activity.MediaFiles;
import com.solroto.clean.ui.main.activity.PreviewImageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;

import java.io.File;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** WeChat camera pictures where the (hidden) path points: grouped by date, exported to DCIM, deleted, previewed. */
@RunWith(RobolectricTestRunner.class)
public class WXImgCameraFragmentTest {
    /**
     * 24L * 60 * 60 * 1000 = 86,400,000 ms. The long literal matters because 40 * DAY =
     * 3,456,000,000 would overflow an int.
     */
    static final long DAY = 24L * 60 * 60 * 1000;
    File today, older;

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // One shared now keeps the two timestamps exactly 40 days apart.
        long now = System.currentTimeMillis();
        // The second argument is the file's byte length, as the 3000-byte copy check below
        // confirms.
        today = MediaFiles.file("today.jpg", 3000, now);
        older = MediaFiles.file("older.jpg", 5000, now - 40 * DAY);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /**
     * Returns the fragment after its view exists and its load has run. commitNow attaches it
     * synchronously, and the idle delivers results posted to the main looper.
     */
    static WXImgCameraFragment shown(AppCompatActivity host) {
        // the progress dialog asks for the window service by its hidden name
        ((ShadowContextImpl) Shadow.extract(host.getBaseContext())).setSystemService("", host.getSystemService(Context.WINDOW_SERVICE));
        WXImgCameraFragment f = WXImgCameraFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return f;
    }

    @Test
    public void groupsByDateExportsAndDeletesTheChecked() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WXImgCameraFragment f = shown(host);
        // Group position 1 holds the today file and position 4 the older one. Each group's size
        // equals its single file's byte length.
        assertEquals(today.getPath(), f.mAdapter.items.get(1).lists.get(0).path);
        assertEquals(3000, f.mAdapter.items.get(1).size);
        assertEquals(5000, f.mAdapter.items.get(4).size);
        // Nothing checked yet, so delete starts disabled.
        assertFalse(f.mBtnDel.isEnabled());

        // check the "today" group through the adapter's own check box
        f.mAdapter.getGroupView(1, false, null, new FrameLayout(host)).findViewById(R.id.iv_group_check).performClick();
        assertTrue(f.mBtnDel.isEnabled());

        // Save copies the checked files into public DCIM under their own names. The idle lets the
        // posted progress updates land.
        f.getView().findViewById(R.id.btn_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        File copy = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), today.getName());
        assertEquals(3000, copy.length());
        assertEquals(100, f.mProgress.progressBar.getProgress());

        // Delete removes only checked files. Group 1 empties to size 0 and, with nothing checked,
        // the button disables again.
        f.mBtnDel.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(today.exists());
        assertTrue(older.exists());
        assertEquals(0, f.mAdapter.items.get(1).lists.size());
        assertEquals(0, f.mAdapter.items.get(1).size);
        assertFalse(f.mBtnDel.isEnabled());
    }

    @Test
    public void aTappedPictureOpensThePreviewWhoseDeleteComesBack() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WXImgCameraFragment f = shown(host);
        // Child 0 of group 1 is the today picture, and clicking its view starts the preview.
        f.mAdapter.getChildView(1, 0, true, null, new FrameLayout(host)).performClick();
        Intent preview = shadowOf(host).getNextStartedActivity();
        assertEquals(PreviewImageActivity.class.getName(), preview.getComponent().getClassName());

        PreviewImageActivity page = Robolectric.buildActivity(PreviewImageActivity.class, preview).setup().get();
        page.findViewById(R.id.tv_delete).performClick();
        assertTrue(page.isFinishing());
        assertFalse(today.exists());
        // Delivers the preview's RESULT_OK to the host's result path. The fragment then drops
        // today's entry while group 4 keeps its 5000 bytes.
        shadowOf(host).receiveResult(preview, Activity.RESULT_OK, null);
        assertEquals(0, f.mAdapter.items.get(1).lists.size());
        assertEquals(0, f.mAdapter.items.get(1).size);
        assertEquals(5000, f.mAdapter.items.get(4).size);
    }
}
