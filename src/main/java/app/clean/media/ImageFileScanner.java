/*
 * Recursively walks a directory for files ending in either of two suffixes and puts them into
 * titles at indexes 1 to 4; index 0 is never filled here, so titles needs at least five entries.
 * Only names starting with a fixed prefix go through the date checks; every other matching file
 * goes to index 4. The class also holds the byte counters and the Disposable shared by
 * FileCopyEmitter and CopyProgressObserver.
 */
package app.clean.media;

import android.os.Environment;
import android.util.Log;

import app.base.BaseAnimator;
import strings.StringDecoder;
import io.reactivex.disposables.Disposable;
import app.util.DateUtils;

import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageFileScanner extends BaseAnimator {

    /* 存储路径 */
    public String storagePath;
    /* 文件类别列表 */
    public List<FileTitleEntity> titles;
    /* 复制总量与已复制量 */
    public int totalCount = 0;
    /**
     * FileCopyEmitter adds each chunk's length to this counter and divides it by totalCount to get
     * the percent. Both stay set between copies.
     */
    public int processedCount = 0;

    /* 中断 */
    public Disposable disposable;


    public static final String TAG = StringDecoder.decMagic("");

    public ImageFileScanner() {
        super(4);
        storagePath = Environment.getExternalStorageDirectory().getPath() + StringDecoder.decMagic("");
        titles = new ArrayList<>();
    }


    // 递归扫描文件夹，并按文件名和修改时间分组

    public final void scanDirectory(String dirPath) {
        File dir = new File(dirPath);
        if (dir.isDirectory()) {
            File[] files = dir.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.isDirectory()) {
                        String newPath = dirPath + StringDecoder.decMagic("") + file.getName();
                        scanDirectory(newPath);

                    } else {
                        if (file.getName().endsWith(StringDecoder.decMagic(""))
                                || file.getName().endsWith(StringDecoder.decMagic(""))
                        ) {
                            FileChildEntity entity = new FileChildEntity();
                            entity.name = file.getName();
                            entity.path = file.getPath();
                            entity.size = file.length();
                            Log.i(TAG, StringDecoder.decMagic("") + entity.path);

                            // Each branch repeats the prefix check, so a matching file without the
                            // prefix reaches the final else even if it was modified now. For
                            // example, a suffix match without the prefix that was modified today
                            // goes to index 4.
                            if (file.getName().startsWith(StringDecoder.decMagic("")) && DateUtils.isSameDay(System.currentTimeMillis(), file.lastModified())) {
                                titles.get(1).lists.add(entity);
                            } else if (file.getName().startsWith(StringDecoder.decMagic("")) && DateUtils.isYesterday(file.lastModified())) {
                                titles.get(2).lists.add(entity);
                            } else if (file.getName().startsWith(StringDecoder.decMagic("")) && DateUtils.isSameMonth(System.currentTimeMillis(), file.lastModified())) {
                                titles.get(3).lists.add(entity);
                            } else {
                                // The catch-all group, for files without the prefix or that fail
                                // all three date checks.
                                titles.get(4).lists.add(entity);
                            }

                        }

                    }
                }
            }
        }
    }

    /**
     * Sums each group's children into its size and returns early on null or empty input.
     */
    public void computeTitleSizes(List<FileTitleEntity> titles) {
        if (titles == null || titles.size() == 0) {
            return;
        }
        for (FileTitleEntity title : titles) {
            long size = 0;
            for (FileChildEntity child : title.lists) {
                size += child.size;
            }
            title.size = size;
        }
    }
}
