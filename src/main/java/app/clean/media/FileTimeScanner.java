/*
 * Recursively walks a directory and puts files whose names end in a fixed suffix into four groups
 * of titles, using DateUtils checks of each file's last-modified time against now. The constructor
 * leaves titles empty, so at least four FileTitleEntity entries with initialized lists must be
 * added before scanDirectory runs. Entries build up across scans unless the lists are cleared.
 * computeTitleSizes then stores each group's summed file size.
 */
package app.clean.media;

import android.os.Environment;
import android.util.Log;

import app.base.BaseAnimator;
import strings.StringDecoder;
import app.util.DateUtils;

import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileTimeScanner extends BaseAnimator {
    public String storagePath;
    public List<FileTitleEntity> titles;

    public static final String TAG = StringDecoder.decMagic("");

    public FileTimeScanner() {
        super(4);
        storagePath = Environment.getExternalStorageDirectory().getPath() + StringDecoder.decMagic("");
        titles = new ArrayList<>();
    }

    // 递归扫描文件夹，并按修改时间分组
    public final void scanDirectory(String dirPath) {
        File dir = new File(dirPath);
        // A path that is missing or not a directory returns quietly. A null listFiles result, for
        // example from an unreadable directory, is skipped.
        if (dir.isDirectory()) {
            File[] files = dir.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.isDirectory()) {
                        // The child path is built by joining the names with a decoded separator,
                        // not taken from file.getPath.
                        String newPath = dirPath + StringDecoder.decMagic("") + file.getName();
                        scanDirectory(newPath);
                    } else {
                        if (file.getName().endsWith(StringDecoder.decMagic(""))) {
                            FileChildEntity entity = new FileChildEntity();
                            entity.name = file.getName();
                            entity.path = file.getPath();
                            entity.size = file.length();
                            entity.fileType = 1;
                            Log.i(TAG, StringDecoder.decMagic("") + entity.path);

                            // The checks run in order, and the first one that matches wins. A file
                            // that passes more than one check therefore lands in the lowest index;
                            // group 3 takes everything left over.
                            if (DateUtils.isSameDay(System.currentTimeMillis(), file.lastModified())) {
                                titles.get(0).lists.add(entity);
                            } else if (DateUtils.isYesterday(file.lastModified())) {
                                titles.get(1).lists.add(entity);
                            } else if (DateUtils.isSameMonth(System.currentTimeMillis(), file.lastModified())) {
                                titles.get(2).lists.add(entity);
                            } else {
                                titles.get(3).lists.add(entity);
                            }

                        }

                    }
                }
            }
        }
    }

    public void computeTitleSizes(List<FileTitleEntity> titles) {
        // Returns on a null or empty list. It works on the list passed in, which need not be the
        // field.
        if (titles == null || titles.size() == 0) {
            return;
        }
        for (FileTitleEntity title : titles) {
            long size = 0;
            for (FileChildEntity child : title.lists) {
                // Sums the children's bytes. For example, files of 300 and 700 bytes set the
                // group's size to 1000.
                size += child.size;
            }
            title.size = size;
        }
    }
}
