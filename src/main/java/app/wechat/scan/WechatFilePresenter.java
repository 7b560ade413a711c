/*
 * Sorts chat files into four title groups and keeps byte counters for copying. scanDirectory walks
 * a directory tree recursively and appends a FileChildEntity to titleEntities at the group index
 * chosen by the file's name and modification time. updateTitleSizes then totals each group.
 * totalSize and copiedSize are shared with the copy task, which reads totalSize and adds to
 * copiedSize.
 */
package app.wechat.scan;

import android.os.Environment;
import android.util.Log;

import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.base.BaseAnimator;
import strings.StringDecoder;
import app.util.DateUtils;

public class WechatFilePresenter extends BaseAnimator {
    public static final String tag = StringDecoder.decode("");

    public String rootPath = Environment.getExternalStorageDirectory().getPath() + StringDecoder.decode("");
    public String scanPath;
    /**
     * Must hold at least four FileTitleEntity groups, indices 0 to 3, before a scan. It starts
     * empty, and a missing index throws IndexOutOfBoundsException.
     */
    public List<FileTitleEntity> titleEntities = new ArrayList<>();

    public List<FileChildEntity> fileList = new ArrayList<>();
    public long totalSize = 0;
    /**
     * Before each copy, reset copiedSize to 0 and set totalSize to the bytes to copy, since
     * nothing in this class does either.
     */
    public long copiedSize = 0;

    public WechatFilePresenter() {
        super(4);
    }

    public final void scanDirectory(String path) {
        File rootFile = new File(path);
        if (!rootFile.isDirectory()) return;
        File[] files = rootFile.listFiles();
        // listFiles returns null when the directory cannot be read, so such directories are
        // skipped.
        if (files == null) return;
        for (File file : files) {
            if (file.isDirectory()) {
                scanDirectory(path + StringDecoder.decode("") + file.getName());
            }else {
                // Names that match this prefix go to group 0, ahead of the suffix tests below.
                if (file.getName().startsWith(StringDecoder.decode(""))) {
                    FileChildEntity f = new FileChildEntity();
                    f.name = file.getName() + StringDecoder.decode("");
                    f.path = file.getPath();
                    f.size = file.length();
                    f.parentId = 0;

                    Log.i(WechatFilePresenter.tag, StringDecoder.decode("") + file.getName() + StringDecoder.decode("") + file.getPath() + StringDecoder.decode("") + file.lastModified());
                    titleEntities.get(f.parentId).lists.add(f);
                }
                else if (file.getName().endsWith(StringDecoder.decode("")) || file.getName().endsWith(StringDecoder.decode(""))) {
                    FileChildEntity f = new FileChildEntity();
                    f.name = file.getName();
                    f.path = file.getPath();
                    f.size = file.length();

                    Log.i(tag, StringDecoder.decode("") + file.getName() + StringDecoder.decode("") + file.lastModified());
                    // For names with a matching suffix, the checks run in order: the name test,
                    // then isSameDay, isYesterday and isSameMonth against now. The first true
                    // check picks index 0, 1, 2 or 3, and a file that passes none is not added. A
                    // file for which isSameDay holds gets index 1 even if isSameMonth also holds.
                    if (file.getName().contains(StringDecoder.decode(""))) {
                        f.parentId = 0;
                        titleEntities.get(f.parentId).lists.add(f);


                    }else if (DateUtils.isSameDay(System.currentTimeMillis(), file.lastModified())) {
                        f.parentId = 1;
                        titleEntities.get(f.parentId).lists.add(f);


                    }else if (DateUtils.isYesterday(file.lastModified())) {
                        f.parentId = 2;
                        titleEntities.get(f.parentId).lists.add(f);

                    }else if (DateUtils.isSameMonth(System.currentTimeMillis(), file.lastModified())) {
                        f.parentId = 3;
                        titleEntities.get(f.parentId).lists.add(f);

                    }
                }
            }
        }
    }

    public void updateTitleSizes(List<FileTitleEntity> items){
        // Each group's size is overwritten with the sum of its children, so sizes 10 and 20 give
        // 30 and an empty group gives 0.
        if (items == null || items.size() == 0) return;
        for (FileTitleEntity fileTitleEntity : items) {
            long size = 0;
            for (FileChildEntity fileChildEntity : fileTitleEntity.lists) {
                size += fileChildEntity.size;
            }
            fileTitleEntity.size = size;
        }
    }
}
