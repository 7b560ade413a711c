/*
 * WechatCleanTask is the source handed to Observable.create; the test blocks for its first value
 * and checks that the files are gone. TemporaryFolder gives each test a fresh folder and removes
 * it afterwards.
 */
package app.wechat.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.solroto.clean.tool.wechat.bean.CleanWxItemInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.Arrays;

import io.reactivex.Observable;

/** The WeChat home's clean: deletes the chosen files and hands on the sum of their sizes. */
@RunWith(RobolectricTestRunner.class)
public class WechatCleanTaskTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Makes a file of exactly size bytes with setLength and records the same size on the item, so
     * the real length and the recorded size agree.
     */
    CleanWxItemInfo item(String name, int size) throws Exception {
        File f = tmp.newFile(name);
        try (RandomAccessFile r = new RandomAccessFile(f, "rw")) { r.setLength(size); }
        CleanWxItemInfo item = new CleanWxItemInfo();
        item.setFile(f);
        item.setFileSize(size);
        return item;
    }

    @Test
    public void deletesTheFilesAndEmitsTheirSize() throws Exception {
        CleanWxItemInfo a = item("a.jpg", 1000);
        CleanWxItemInfo b = item("b.amr", 2500);
        // blockingFirst waits for the first emitted value; the cast is needed because the created
        // Observable is not typed as Long.
        long cleaned = (Long) Observable.create(new WechatCleanTask(Arrays.asList(a, b), 0)).blockingFirst();
        // 1000 + 2500 = 3500; because recorded and real sizes match, this does not show which of
        // the two is summed.
        assertEquals(3500, cleaned);
        assertFalse(a.getFile().exists());
        assertFalse(b.getFile().exists());
    }
}
