/*
 * For each FileEntity, deletes its row from the external images MediaStore table using a selection
 * string that wraps the file path in decoded text. It then deletes the file on disk, and finally
 * emits one empty string and completes. The results of both deletions are not checked, and the
 * presenter argument is not stored.
 */
package app.clean.media;

import android.provider.MediaStore;

import app.clean.AppContextHolder;
import strings.StringDecoder;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import com.solroto.clean.ui.main.bean.FileEntity;

import java.io.File;
import java.util.List;

public class MediaDeleteEmitter implements ObservableOnSubscribe<String> {
    public final List files;

    public MediaDeleteEmitter(ImagePresenter imagePresenterOuter, List files) {
        this.files = files;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        for (FileEntity file : (List<FileEntity>) files) {
            AppContextHolder.getContext().getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decMagic("") + file.getPath() + StringDecoder.decMagic(""), null);
            new File(file.path).delete();
        }
        emitter.onNext("");
        emitter.onComplete();
    }
}
