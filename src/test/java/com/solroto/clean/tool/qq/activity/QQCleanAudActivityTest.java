/*
 * Puts one voice file into the shared audio list cache and opens the voice cleaning page. It taps
 * the only row and deletes it, checking the delete button, the select-all state, the file on disk
 * and the adapter count.
 */
package com.solroto.clean.tool.qq.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.neighbor.cutin1.R;
import com.solroto.clean.tool.qq.bean.CleanWxClearInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.cache.WxClearCache;

@RunWith(RobolectricTestRunner.class)
public class QQCleanAudActivityTest {

    @Test
    public void aTappedVoiceFileIsSelectedAndDeleted() throws Exception {
        File voice = QQCleanHomeActivityTest.write("qq/voice.amr", 500);
        List<CleanWxClearInfo> list = new ArrayList<>();
        list.add(new CleanWxClearInfo(voice));
        // The page reads its list from this static field, so it must be filled before the activity
        // is built.
        WxClearCache.audioInfoList = list;

        QQCleanAudActivity page = Robolectric.buildActivity(QQCleanAudActivity.class).setup().get();
        assertFalse(page.tvDelete.isEnabled());
        RecyclerView rv = page.findViewById(R.id.recycle_view);
        // Raw 1080 and 1920 act as UNSPECIFIED specs because their mode bits are zero; measuring
        // and laying out by hand makes the RecyclerView create the child that is clicked.
        rv.measure(1080, 1920);
        rv.layout(0, 0, 1080, 1920);
        rv.getChildAt(0).performClick();
        assertTrue(page.tvDelete.isEnabled());
        // With the single row ticked every item is selected, so select-all shows selected too.
        assertTrue(page.cbCheckall.isSelected());

        page.tvDelete.performClick();
        assertFalse(voice.exists());
        assertEquals(0, page.adapter.getItemCount());
        // Once the row is removed nothing is selected, so delete is disabled again.
        assertFalse(page.tvDelete.isEnabled());
    }
}
