/*
 * Checks WxCleanManager's day grouping and CalendarUtils.toDayIndex. Items added with
 * addScannedItem wait in the temp list until groupByDay moves them into the list as a header per
 * day index, newest day first, each followed by rows of at most four items; scanDirectory must
 * store a file's day from its modification time in the static imageInfo.
 */
package wechat.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.solroto.clean.tool.wechat.bean.CleanWxEasyInfo;
import com.solroto.clean.tool.wechat.bean.CleanWxFourItemInfo;
import com.solroto.clean.tool.wechat.bean.CleanWxHeadInfo;
import com.solroto.clean.tool.wechat.bean.CleanWxItemInfo;
import com.solroto.clean.tool.wechat.bean.WxAndQqScanPathInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Collections;

/** The day grouping of scanned WeChat files: a header per day, newest first, rows of four under it. */
@RunWith(RobolectricTestRunner.class)
public class WxCleanManagerTest {

    static CleanWxItemInfo item(int days, int type) {
        CleanWxItemInfo item = new CleanWxItemInfo();
        item.setFile(new File("/x"));
        item.setDays(days);
        item.setFileType(type);
        return item;
    }

    @Test
    public void groupsByDayNewestFirstInRowsOfFour() {
        WxCleanManager manager = new WxCleanManager();
        CleanWxEasyInfo info = new CleanWxEasyInfo(8, false);
        // Five items on day 100 and one on day 101, all of file type 8.
        for (int i = 0; i < 5; i++) manager.addScannedItem(info, item(100, 8));
        manager.addScannedItem(info, item(101, 8));
        manager.groupByDay(info);

        assertEquals(0, info.getTempList().size());
        // Five entries: header 101, its row of 1, header 100, a row of 4 and a row of 1.
        assertEquals(5, info.getList().size());
        CleanWxHeadInfo newer = (CleanWxHeadInfo) info.getList().get(0);
        CleanWxHeadInfo older = (CleanWxHeadInfo) info.getList().get(2);
        assertEquals(101, newer.getDays());
        assertEquals(1, newer.getTotalNum());
        assertEquals(100, older.getDays());
        assertEquals(5, older.getTotalNum());
        assertEquals(4, ((CleanWxFourItemInfo) info.getList().get(3)).getFourItem().size());
        assertEquals(1, ((CleanWxFourItemInfo) info.getList().get(4)).getFourItem().size());
        // The last row is the same object as the day-100 header's second child.
        assertSame(older.getChildNode().get(1), info.getList().get(4));
        assertEquals(12, info.getList().get(1).getItemType());
    }

    @Test
    public void dayIndexCountsWholeDaysFromEightHoursAhead() {
        // 16 h is 57,600,000 ms: times from 0 to 16 h minus 1 ms give day 0 and 16 h gives day 1,
        // so days are counted whole from the time plus 8 h.
        assertEquals(0, CalendarUtils.toDayIndex(0));
        assertEquals(0, CalendarUtils.toDayIndex(16L * 3600 * 1000 - 1));
        assertEquals(1, CalendarUtils.toDayIndex(16L * 3600 * 1000));
        assertTrue(CalendarUtils.toDayIndex(System.currentTimeMillis()) > 20000);
    }

    @Test
    public void scannedImageKeepsTheDayOfItsModificationTime() throws Exception {
        File dir = Files.createTempDirectory("wx").toFile();
        File image = new File(dir, "a.jpg");
        try (FileOutputStream out = new FileOutputStream(image)) { out.write(new byte[16]); }
        long modified = 1_700_000_000_000L;
        image.setLastModified(modified);
        // imageInfo is static, so it is cleared first to make get(0) the file scanned here.
        WxCleanManager.imageInfo.getTempList().clear();
        new WxCleanManager().scanDirectory(dir, Collections.singletonList(new WxAndQqScanPathInfo(1, dir.getPath())));
        CleanWxItemInfo item = (CleanWxItemInfo) WxCleanManager.imageInfo.getTempList().get(0);
        assertEquals(CalendarUtils.toDayIndex(modified), item.getDays());
    }
}
