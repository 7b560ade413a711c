/*
 * Deletes the file at each entry's path, then emits a single value and completes, so an observer
 * updates once after the whole batch.
 */
package app.clean.media;

import com.solroto.clean.ui.main.bean.FileChildEntity;

import java.io.File;
import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class DeleteFilesTask implements ObservableOnSubscribe<String> {
    public final List<FileChildEntity> files;

    public DeleteFilesTask(WXVideoCameraPresenter presenter, List<FileChildEntity> files) {
        this.files = files;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        for (FileChildEntity f : files) {
            new File(f.path).delete();
        }
        // The emitted value carries no data; it marks that every deletion has been attempted.
        emitter.onNext("");
        emitter.onComplete();
    }
}
