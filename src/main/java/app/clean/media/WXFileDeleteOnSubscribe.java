/*
 * Deletes the file behind each FileChildEntity path when subscribed, without checking whether each
 * delete succeeds. It then emits a single empty string and completes, so the downstream observer
 * reacts once per batch.
 */
package app.clean.media;

import com.solroto.clean.ui.main.bean.FileChildEntity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.util.List;

public class WXFileDeleteOnSubscribe implements ObservableOnSubscribe<String> {

    public final List<FileChildEntity> files;

    public WXFileDeleteOnSubscribe(FileScanner presenter, List<FileChildEntity> files) {
        this.files = files;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        for (FileChildEntity file : files) {
            new File(file.path).delete();
        }
        emitter.onNext("");
        emitter.onComplete();
    }
}
