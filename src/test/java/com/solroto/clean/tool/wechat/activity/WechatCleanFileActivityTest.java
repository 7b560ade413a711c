/*
 * Tests the WeChat file list with items registered directly in WxCleanManager rather than scanned.
 * setUp empties the static fileInfo and docInfo, adds a 5000-byte received file to one and a
 * 2000-byte document to the other, and groups each by day. The activity built in the test shows
 * both rows. The test checks one row, cancels and then confirms the delete dialog, and verifies
 * that only the checked file is removed and the delete button is disabled again.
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
import com.solroto.clean.tool.wechat.bean.CleanWxItemInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.RandomAccessFile;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import wechat.clean.WxCleanManager;

/** The WeChat file list over a received file and a document grouped by day: select, cancel, confirm, delete. */
@RunWith(RobolectricTestRunner.class)
public class WechatCleanFileActivityTest {
    File doc, received;

    /**
     * Creates a sized file at the storage root and wraps it in an item carrying that size. It adds
     * the item to the given info and regroups that info by day, so each call leaves the info ready
     * to display.
     */
    static File file(String name, int size, WxCleanManager manager, com.solroto.clean.tool.wechat.bean.CleanWxEasyInfo info) throws Exception {
        File f = new File(Environment.getExternalStorageDirectory(), name);
        try (RandomAccessFile r = new RandomAccessFile(f, "rw")) { r.setLength(size); }
        CleanWxItemInfo item = new CleanWxItemInfo();
        item.setFile(f);
        item.setFileSize(size);
        manager.addScannedItem(info, item);
        manager.groupByDay(info);
        return f;
    }

    @Before
    public void setUp() throws Exception {
        // Rx io work runs on the calling thread, so deletion is finished by the time the main
        // looper is idled.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        WxCleanManager.fileInfo.reDataInfo();
        WxCleanManager.docInfo.reDataInfo();
        WxCleanManager manager = new WxCleanManager();
        received = file("received.zip", 5000, manager, WxCleanManager.fileInfo);
        doc = file("report.pdf", 2000, manager, WxCleanManager.docInfo);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void deletesTheSelectedFileAfterConfirming() {
        WechatCleanFileActivity activity = Robolectric.buildActivity(WechatCleanFileActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(2, list.getAdapter().getItemCount());
        TextView selected = activity.findViewById(R.id.tv_select_size);
        assertFalse(activity.findViewById(R.id.tv_delete).isEnabled());
        // In this list row 1 holds the document. Nothing was checked before, so the selected size
        // becomes its 2000 bytes.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(Formatter.formatFileSize(activity, 2000), selected.getText().toString());

        // cancel keeps the file
        activity.findViewById(R.id.tv_delete).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).findViewById(R.id.btn_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(doc.exists());

        activity.findViewById(R.id.tv_delete).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).findViewById(R.id.btn_del).performClick();
        // Idling lets posted main-thread updates run before the file, the list and the button are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(doc.exists());
        assertTrue(received.exists());
        assertEquals(1, list.getAdapter().getItemCount());
        assertFalse(activity.findViewById(R.id.tv_delete).isEnabled());
    }
}
