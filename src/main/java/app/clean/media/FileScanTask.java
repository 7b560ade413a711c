/*
 * Walks a fixed three-level directory layout under presenter.path and sorts matching files into
 * presenter.groups, then emits one item and completes. Only children of the root whose names are
 * longer than 20 characters are entered. Inside each of those, only the subdirectory whose name
 * equals a decoded constant is read, and its plain files are classified by suffix. Two suffixes go
 * to group 0, and a third suffix goes to groups 1 to 4 by modification date, so presenter.groups
 * must already hold indexes 0 to 4.
 */
package app.clean.media;

import android.util.Log;

import strings.StringDecoder;
import app.util.DateUtils;

import com.solroto.clean.ui.main.bean.FileChildEntity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;

/**
 * 文件扫描任务 - 扫描指定路径下的文件
 */
public class FileScanTask implements ObservableOnSubscribe<String> {
    public final FilePresenter presenter;
    
    public FileScanTask(FilePresenter presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        // If path is missing or is not a directory, nothing is added, but the item is still
        // emitted and the stream still completes.
        File parentFile = new File(presenter.path);
        if (parentFile.isDirectory()) {
            // listFiles returns null on an I/O error or when the directory can't be read, and each
            // null check skips that level instead of throwing.
            File[] children = parentFile.listFiles();
            if (children != null) {
                for (File child : children) {
                    // The length test is strict: a directory with a 21-character name is entered
                    // and one with exactly 20 characters is skipped.
                    if (child.isDirectory() && child.getName().length() > 20) {
                        File[] subFiles = child.listFiles();
                        if (subFiles != null) {
                            for (File subFile : subFiles) {
                                if (subFile.isDirectory() && subFile.getName().equals(StringDecoder.decode(""))) {
                                    File[] mediaFiles = subFile.listFiles();
                                    if (mediaFiles != null) {
                                        for (File mediaFile : mediaFiles) {
                                            if (!mediaFile.isDirectory()) {
                                                // endsWith is case-sensitive here because the name
                                                // is not lower-cased, so a file whose suffix differs
                                                // only in letter case falls through both branches.
                                                if (mediaFile.getName().endsWith(StringDecoder.decode("")) 
                                                    || mediaFile.getName().endsWith(StringDecoder.decode(""))) {
                                                    FileChildEntity entity = new FileChildEntity();
                                                    entity.name = mediaFile.getName();
                                                    entity.path = mediaFile.getPath();
                                                    entity.size = mediaFile.length();
                                                    // parentId always equals the index of the group the
                                                    // entity is added to, so a row can be traced back to
                                                    // its group.
                                                    entity.parentId = 0;
                                                    presenter.groups.get(0).lists.add(entity);
                                                }
                                                else if (mediaFile.getName().endsWith(StringDecoder.decode(""))) {
                                                    FileChildEntity entity = new FileChildEntity();
                                                    entity.name = mediaFile.getName();
                                                    entity.path = mediaFile.getPath();
                                                    entity.size = mediaFile.length();
                                                    // fileType 1 marks entities from this suffix branch;
                                                    // entities from the first branch keep
                                                    // FileChildEntity's default.
                                                    entity.fileType = 1;
                                                    
                                                    Log.i(FilePresenter.TAG, StringDecoder.decode("") + mediaFile.getName() + StringDecoder.decode("") + mediaFile.lastModified());
                                                    
                                                    // 根据修改时间分组：今天、昨天、本月、其他
                                                    if (DateUtils.isSameDay(System.currentTimeMillis(), mediaFile.lastModified())) {
                                                        entity.parentId = 1;
                                                        presenter.groups.get(1).lists.add(entity);
                                                    } else if (DateUtils.isYesterday(mediaFile.lastModified())) {
                                                        entity.parentId = 2;
                                                        presenter.groups.get(2).lists.add(entity);
                                                    } else if (DateUtils.isSameMonth(System.currentTimeMillis(), mediaFile.lastModified())) {
                                                        entity.parentId = 3;
                                                        presenter.groups.get(3).lists.add(entity);
                                                    } else {
                                                        entity.parentId = 4;
                                                        presenter.groups.get(4).lists.add(entity);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This single item is sent only after the whole walk, so subscribers get a done signal
        // rather than per-file progress.
        emitter.onNext("");
        emitter.onComplete();
    }
}
