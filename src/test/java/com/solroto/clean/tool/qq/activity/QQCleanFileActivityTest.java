/*
 * Checks the QQ file list screen under Robolectric. Two files are written to external storage, one
 * new and one three days old, and put in WxClearCache.mediaInfoList before the activity is built,
 * so the page reads them at setup. The test opens the today group, selects it and deletes it. It
 * then checks that only the new file is gone and that the old file's group can still be selected
 * through the check-all box.
 */
package com.solroto.clean.tool.qq.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.solroto.clean.tool.qq.bean.CleanWxClearInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.cache.WxClearCache;
import app.util.FileUtils;

@RunWith(RobolectricTestRunner.class)
public class QQCleanFileActivityTest {

    @Test
    public void filesAreGroupedByDateAndTheSelectedGroupIsDeleted() throws Exception {
        File today = QQCleanHomeActivityTest.write("qq/today.doc", 1000);
        File old = QQCleanHomeActivityTest.write("qq/old.doc", 3000);
        // Subtracting 3 * 86400000 ms sets the date three days back. The assertions below expect
        // such a file in the month group, with the yesterday group hidden.
        old.setLastModified(System.currentTimeMillis() - 3 * 86400000L);
        List<CleanWxClearInfo> list = new ArrayList<>();
        list.add(new CleanWxClearInfo(today));
        list.add(new CleanWxClearInfo(old));
        WxClearCache.mediaInfoList = list;

        QQCleanFileActivity page = Robolectric.buildActivity(QQCleanFileActivity.class).setup().get();
        assertEquals(FileUtils.formatFileSize(1000), page.tvSizeToday.getText().toString());
        assertEquals(FileUtils.formatFileSize(3000), page.tvSizeMonth.getText().toString());
        assertEquals(View.GONE, page.consYestoday.getVisibility());
        page.onClickView(page.consToday);
        assertEquals(View.VISIBLE, page.recycleViewToday.getVisibility());
        
        page.onClickView(page.tvSelectToday);
        assertTrue(page.tvSelectToday.isSelected());
        assertTrue(page.tv_delete.isEnabled());
        page.onClickView(page.tv_delete);
        assertFalse(today.exists());
        assertTrue(old.exists());
        assertEquals(View.GONE, page.consToday.getVisibility());
        assertFalse(page.tv_delete.isEnabled());

        // Check-all goes through performClick here. With the today group gone, it selects the
        // month group that still holds the old file.
        page.cb_checkall.performClick();
        assertTrue(page.cb_checkall.isSelected());
        assertTrue(page.tvSelectMonth.isSelected());
    }
}
