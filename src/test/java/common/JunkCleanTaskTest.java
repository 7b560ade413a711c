/*
 * Checks JunkCleanTask's exists, getSize and delete on a two-level tree under Robolectric's
 * external storage.
 */
package common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.RandomAccessFile;


/** TikTok and GIF clean measure and empty the folder their (hidden) path names: external storage + "". */
@RunWith(RobolectricTestRunner.class)
public class JunkCleanTaskTest {

    /**
     * setLength gives the file exactly size bytes without writing any, so File.length() reports
     * size.
     */
    static File file(File dir, String name, int size) throws Exception {
        dir.mkdirs();
        File f = new File(dir, name);
        try (RandomAccessFile r = new RandomAccessFile(f, "rw")) { r.setLength(size); }
        return f;
    }

    @Test
    public void measuresAndDeletesTheFolderTree() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        File a = file(new File(root, "cache/video"), "a.mp4", 3000);
        File b = file(root, "b.tmp", 1000);
        String dir = root + "";
        assertTrue(JunkCleanTask.exists(dir));
        // 3000 + 1000 = 4000: getSize adds files in subfolders too, as a.mp4 sits two levels down.
        assertEquals(4000, JunkCleanTask.getSize(dir));
        // delete must return true and remove files at every depth, checked for both.
        assertTrue(JunkCleanTask.delete(dir));
        assertFalse(a.exists());
        assertFalse(b.exists());
    }
}
