/*
 * Writes files of set sizes and modification times under external storage, some in sub-folders,
 * and gives the holder five empty groups. The holder then scans the folder and sums the sizes for
 * each group. Because the sizes 100, 200 and 400 differ, each total shows which group a file
 * landed in.
 */
package app.clean.media;

import static org.junit.Assert.assertEquals;

import android.os.Environment;
import android.os.SystemClock;

import com.solroto.clean.ui.main.bean.FileTitleEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.Calendar;

/** The chat pictures ActionHandler hands over land in the date groups, sub-folders included. */
@RunWith(RobolectricTestRunner.class)
public class ScanRecordHolderTest {
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms.
     */
    static final long DAY = 24L * 60 * 60 * 1000;

    static void file(File dir, String name, int size, long modified) throws Exception {
        dir.mkdirs();
        File f = new File(dir, name);
        // setLength gives the file exactly size bytes without writing any data, so the sums are
        // exact.
        try (RandomAccessFile r = new RandomAccessFile(f, "rw")) { r.setLength(size); }
        // The timestamp is set after the file is closed, so no later write moves it.
        f.setLastModified(modified);
    }

    @Test
    public void groupsTheFilesByDate() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "image2");
        long now = System.currentTimeMillis();
        file(dir, "today.jpg", 100, now);
        file(new File(dir, "ab"), "yesterday.jpg", 200, now - DAY);
        file(new File(dir, "cd"), "older.jpg", 400, now - 400 * DAY);
        ScanRecordHolder holder = new ScanRecordHolder();
        // Five empty groups, indices 0 to 4, for the scan to fill.
        for (int i = 0; i < 5; i++) holder.titles.add(new FileTitleEntity());
        holder.scanFilePath(dir.getPath());
        holder.computeTitleSizes(holder.titles);
        // Group 0 gets nothing, today's 100 bytes land in 1, yesterday's 200 in 2 and the
        // 400-day-old file in 4.
        assertEquals(0, holder.titles.get(0).size);
        assertEquals(100, holder.titles.get(1).size);
        assertEquals(200, holder.titles.get(2).size);
        assertEquals(400, holder.titles.get(4).size);
    }

    // on New Year's Day: New Year's Eve is yesterday, and last January is not this month
    @Test
    @Config(instrumentedPackages = {"app.util.DateUtils", "app.clean.media.ScanRecordHolder"})
    public void groupsAcrossTheNewYear() throws Exception {
        Calendar day = Calendar.getInstance();
        day.set(2025, Calendar.JANUARY, 1, 12, 0, 0);
        // Fixes the clock that the classes in instrumentedPackages read at the calendar day set
        // above.
        SystemClock.setCurrentTimeMillis(day.getTimeInMillis());
        File dir = new File(Environment.getExternalStorageDirectory(), "image3");
        file(dir, "eve.jpg", 200, day.getTimeInMillis() - DAY);
        file(dir, "last.jpg", 400, day.getTimeInMillis() - 366 * DAY);
        ScanRecordHolder holder = new ScanRecordHolder();
        for (int i = 0; i < 5; i++) holder.titles.add(new FileTitleEntity());
        holder.scanFilePath(dir.getPath());
        holder.computeTitleSizes(holder.titles);
        assertEquals(200, holder.titles.get(2).size);
        // Group 3 stays empty, and the file 366 days old lands in group 4 even though its month
        // number matches.
        assertEquals(0, holder.titles.get(3).size);
        assertEquals(400, holder.titles.get(4).size);
    }
}
