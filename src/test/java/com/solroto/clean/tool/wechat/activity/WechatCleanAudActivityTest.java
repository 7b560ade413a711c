/*
 * Tests the WeChat voice list against a real scan. setUp writes two sized files into a voice2
 * folder, empties the shared WxCleanManager.voiceInfo, scans the folder and groups the result by
 * day; the activity built in the test reads that static state. Rx io work is moved onto the
 * trampoline scheduler so scanning and deletion run on the calling thread. The hook is reset after
 * each test.
 */
package com.solroto.clean.tool.wechat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Environment;
import android.os.Looper;
import android.text.format.Formatter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.neighbor.cutin1.R;
import com.solroto.clean.tool.wechat.bean.WxAndQqScanPathInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.Collections;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import wechat.clean.WxCleanManager;

/** The WeChat voice list over two voice files the scan found (type 3): select, confirm, delete. */
@RunWith(RobolectricTestRunner.class)
public class WechatCleanAudActivityTest {
    /**
     * The 1000-byte and 3000-byte files, kept so the test can check which one the delete removes.
     */
    File a, b;

    static File file(File dir, String name, int size) throws Exception {
        File f = new File(dir, name);
        // setLength gives the file exactly that size without writing data, which is all the size
        // totals need.
        try (RandomAccessFile r = new RandomAccessFile(f, "rw")) { r.setLength(size); }
        return f;
    }

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        File dir = new File(Environment.getExternalStorageDirectory(), "voice2");
        dir.mkdirs();
        a = file(dir, "a.amr", 1000);
        b = file(dir, "b.amr", 3000);
        // voiceInfo is static and shared across tests, so it is emptied before each scan.
        WxCleanManager.voiceInfo.reDataInfo();
        WxCleanManager manager = new WxCleanManager();
        manager.scanDirectory(dir, Collections.singletonList(new WxAndQqScanPathInfo(3, "")));
        manager.groupByDay(WxCleanManager.voiceInfo);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void listsTheVoiceFilesAndDeletesTheCheckedOnes() {
        WechatCleanAudActivity activity = Robolectric.buildActivity(WechatCleanAudActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        // Measuring and laying out the list by hand makes it bind its rows, so view holders exist
        // for the clicks below.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(2, list.getAdapter().getItemCount());
        TextView selected = activity.findViewById(R.id.tv_select_size);
        // the scan checks voice files by default; a click on a row unchecks it
        assertEquals(Formatter.formatFileSize(activity, 4000), selected.getText().toString());
        // The order of the scanned items is not assumed, so the row holding a is looked up.
        // Clicking that row leaves only b's 3000 bytes checked.
        int row = activity.items.get(0).getFile().equals(a) ? 0 : 1;
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        assertEquals(Formatter.formatFileSize(activity, 3000), selected.getText().toString());

        activity.findViewById(R.id.tv_delete).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_del).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(b.exists());
        assertTrue(a.exists());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(Formatter.formatFileSize(activity, 0), selected.getText().toString());
        assertFalse(activity.findViewById(R.id.tv_delete).isEnabled());
    }
}
