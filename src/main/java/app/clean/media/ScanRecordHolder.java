/*
 * Recursively walks a path and turns each plain file into a FileChildEntity, filed by
 * last-modified date into titles. computeTitleSizes later totals each group. titles must already
 * hold at least five groups, since indexes 1 to 4 are used.
 */
package app.clean.media;

import android.os.Environment;

import app.base.BaseAnimator;
import strings.StringDecoder;
import app.util.DateUtils;

import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

// presenter of the WeChat chat images: ActionHandler (type 18) walks the account folders under rootPath and
// hands each picture path here; files land in the title groups by date (today, yesterday, this month, older)
public class ScanRecordHolder extends BaseAnimator {

    public String rootPath;
    public List<FileTitleEntity> titles;

    public ScanRecordHolder() {
        super(4);
        rootPath = Environment.getExternalStorageDirectory().getPath() + StringDecoder.decode("");
        titles = new ArrayList<>();
    }

    public final void scanFilePath(String path) {
        File file = new File(path);
        // A directory adds no entry itself; each child is scanned recursively, and a null listing
        // is skipped.
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File child : files) {
                    scanFilePath(child.getPath());
                }
            }
            return;
        }
        FileChildEntity entity = new FileChildEntity();
        entity.name = file.getName();
        entity.path = file.getPath();
        entity.size = file.length();
        // The checks run in order, so a file modified today gets 1 even though it is also in this
        // month. A file modified yesterday gets 2 even when yesterday fell in the previous month.
        if (DateUtils.isSameDay(System.currentTimeMillis(), file.lastModified())) {
            entity.parentId = 1;
        } else if (DateUtils.isYesterday(file.lastModified())) {
            entity.parentId = 2;
        } else if (DateUtils.isSameMonth(System.currentTimeMillis(), file.lastModified())) {
            entity.parentId = 3;
        } else {
            entity.parentId = 4;
        }
        // parentId doubles as the index into titles, so index 0 is never filled here.
        titles.get(entity.parentId).lists.add(entity);
    }

    /**
     * Replaces each group's size with the sum of its entries' sizes; a null or empty list is left
     * as is.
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
