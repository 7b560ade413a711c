/*
 * Walks a directory tree recursively and sorts matching files into four pre-built date groups in
 * titles. computeTitleSizes then sums each group's children into its size. titles must already
 * hold at least four entries before scanDirectory runs, because it indexes 0 to 3 directly.
 */
package app.clean.media;

import android.os.Environment;

import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;

import app.base.BaseAnimator;
import strings.StringDecoder;
import io.reactivex.disposables.Disposable;
import app.util.DateUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 扫描目录下的文件并按修改时间分组
 * </pre>
 */
public class FileScanner extends BaseAnimator {

    public String rootPath = Environment.getExternalStorageDirectory().getPath() +
        StringDecoder.decode("");

    /**
     * Index 0 is today, 1 yesterday, 2 earlier this month, 3 everything older.
     */
    public List<FileTitleEntity> titles = new ArrayList<>();// 按时间分组的文件列表

    public Disposable disposable;
    public long copiedSize = 0;
    public long totalCopySize = 0;

    public FileScanner() {
        super(4);
    }

    /**
     * 扫描目录
     */
    public final void scanDirectory(String path) {
        File dir = new File(path);
        // A path that is not a directory, or whose listFiles returns null because it cannot be
        // read, adds nothing.
        if (dir.isDirectory()) {
            File[] tmp = dir.listFiles();
            if (tmp != null) {
                for (File file : tmp) {
                    // Subdirectories recurse with a path built from the parent string, a decoded
                    // string and the child name.
                    if (file.isDirectory()) {
                        scanDirectory(path + StringDecoder.decode("") +
                            file.getName());
                    } else if (!file.getName().startsWith(
                            StringDecoder.decode(""))) {
                        // Files are skipped by a name-prefix check and kept only on a name-suffix
                        // match; both strings come from StringDecoder.
                        if (file.getName().endsWith(
                            StringDecoder.decode(""))) {
                            FileChildEntity fileChild = new FileChildEntity();
                            fileChild.name = file.getName();
                            fileChild.path = file.getPath();
                            fileChild.size = file.length();
                            fileChild.fileType = 1;
                            // 判断文件时间分类
                            if (DateUtils.isSameDay(System.currentTimeMillis(),
                                file.lastModified())) {
                                // 今天
                                titles.get(0).lists.add(fileChild);
                            } else if (DateUtils.isYesterday(file.lastModified())) {
                                // 昨天
                                titles.get(1).lists.add(fileChild);
                            } else if (DateUtils.isSameMonth(System.currentTimeMillis(),
                                file.lastModified())) {
                                // 本月
                                titles.get(2).lists.add(fileChild);
                            } else {
                                // 其他
                                titles.get(3).lists.add(fileChild);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 统计目录下所有标题文件大小
     */
    public void computeTitleSizes(List<FileTitleEntity> files) {
        // Null or empty input leaves every group untouched.
        if (files == null || files.size() == 0) {
            return;
        }
        for (FileTitleEntity fileTitle : files) {
            // Each total starts at zero and is overwritten, so rerunning gives a fresh sum;
            // children of 100 and 250 bytes yield 350.
            long size = 0;
            for (FileChildEntity fileChild : fileTitle.lists) {
                size += fileChild.size;
            }
            fileTitle.size = size;
        }
    }
}
