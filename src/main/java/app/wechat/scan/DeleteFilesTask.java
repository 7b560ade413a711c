/*
 * Deletes the file at each FileChildEntity's path without checking whether File.delete succeeded,
 * then emits one empty string and completes so an observer can refresh.
 */
package app.wechat.scan;

import com.solroto.clean.ui.main.bean.FileChildEntity;

import java.io.File;
import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class DeleteFilesTask implements ObservableOnSubscribe<String> {
    public final List files;

    public DeleteFilesTask(WechatFilePresenter presenter,List files) {
        this.files = files;
    }

    @Override public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        for (FileChildEntity f : (List<FileChildEntity>) files) {
            File file = new File(f.path);
            file.delete();
        }
        emitter.onNext("");
        emitter.onComplete();
    }


}
