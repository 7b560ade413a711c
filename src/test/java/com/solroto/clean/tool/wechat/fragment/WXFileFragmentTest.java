/*
 * Tests the WeChat received-files fragment hosted in a plain AppCompatActivity. Two files at the
 * external storage root are listed in the first group, all are checked, exported to DCIM and then
 * deleted. Rx io work runs on the trampoline scheduler, so each step is done once the main looper
 * is idled.
 */
package com.solroto.clean.tool.wechat.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Environment;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.neighbor.cutin1.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;

import java.io.File;
import java.io.RandomAccessFile;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** WeChat received files where the (hidden) path points: listed, exported to DCIM, deleted. */
@RunWith(RobolectricTestRunner.class)
public class WXFileFragmentTest {
    File a, b;

    /**
     * Creates a file of exactly the given size by setting its length; only the sizes matter to the
     * assertions.
     */
    static File file(String name, int size) throws Exception {
        File f = new File(Environment.getExternalStorageDirectory(), name);
        try (RandomAccessFile r = new RandomAccessFile(f, "rw")) { r.setLength(size); }
        return f;
    }

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        a = file("a.doc", 1500);
        b = file("b.doc", 2500);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void listsExportsAndDeletesTheChecked() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // the progress dialog asks for the window service by its hidden name
        ((ShadowContextImpl) Shadow.extract(host.getBaseContext())).setSystemService("", host.getSystemService(Context.WINDOW_SERVICE));
        WXFileFragment f = WXFileFragment.newInstance();
        // commitNow attaches the fragment at once, and the idle that follows runs the load it
        // starts, so the adapter is filled before the checks.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        // the hidden name prefix matches every name, so all files land in the first group
        assertEquals(2, f.mAdapter.items.get(0).lists.size());
        // 4000 is the sum of the two files: 1500 plus 2500.
        assertEquals(4000, f.mAdapter.items.get(0).size);

        // "All" checks every file
        f.getView().findViewById(R.id.ll_check_all).performClick();
        assertEquals(2, f.getSelectFiles().size());
        assertTrue(f.mBtnDel.isEnabled());
        f.getView().findViewById(R.id.btn_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        // Each copy keeps its file's name and length. The progress bar at 100 shows the export
        // went through every checked file.
        assertEquals(1500, new File(dcim, "a.doc").length());
        assertEquals(2500, new File(dcim, "b.doc").length());
        assertEquals(100, f.mProgress.progressBar.getProgress());

        f.mBtnDel.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(a.exists());
        assertFalse(b.exists());
        // With both files deleted, the group's size drops to 0, and with nothing left checked the
        // delete button is disabled.
        assertEquals(0, f.mAdapter.items.get(0).size);
        assertFalse(f.mBtnDel.isEnabled());
    }
}
