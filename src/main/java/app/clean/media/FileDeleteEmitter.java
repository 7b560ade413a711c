/*
 * Deletes each FileChildEntity's path from disk, then emits one empty string and completes. Delete
 * results are not checked, so a file that stays on disk still ends in the same signal. The holder
 * argument is not stored.
 */
package app.clean.media;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;


import com.solroto.clean.ui.main.bean.FileChildEntity;

import java.io.File;
import java.util.List;

public class FileDeleteEmitter implements ObservableOnSubscribe<String> {
    public final List files;

    // 构造函数
    public FileDeleteEmitter(ScanRecordHolder scanRecordHolderOuter, List files) {
        this.files = files;
    }

    // 订阅者模式，当有订阅者时，发出数据
    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        // 遍历文件列表，删除文件
        for (FileChildEntity entity : (List<FileChildEntity>) files) {
            new File(entity.path).delete();
        }

        // 发出数据
        emitter.onNext("");
        emitter.onComplete();
    }
}
