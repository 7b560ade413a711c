package app.clean.media;

import static org.junit.Assert.assertEquals;

import android.os.Environment;

import com.solroto.clean.ui.main.bean.FileTitleEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.RandomAccessFile;

/** The chat pictures ActionHandler hands over land in the date groups, sub-folders included. */
@RunWith(RobolectricTestRunner.class)
public class ScanRecordHolderTest {
    static final long DAY = 24L * 60 * 60 * 1000;

    static void file(File dir, String name, int size, long modified) throws Exception {
        dir.mkdirs();
        File f = new File(dir, name);
        try (RandomAccessFile r = new RandomAccessFile(f, "rw")) { r.setLength(size); }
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
        for (int i = 0; i < 5; i++) holder.titles.add(new FileTitleEntity());
        holder.scanFilePath(dir.getPath());
        holder.computeTitleSizes(holder.titles);
        assertEquals(0, holder.titles.get(0).size);
        assertEquals(100, holder.titles.get(1).size);
        assertEquals(200, holder.titles.get(2).size);
        assertEquals(400, holder.titles.get(4).size);
    }
}
