/*
 * On subscription, deletes the file at each entry's path, ignoring delete results, then emits one
 * empty string and completes. This lets the observer react once per batch, even if some files
 * could not be removed.
 */
package app.clean.media;

import com.solroto.clean.ui.main.bean.VideoInfoBean;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.util.List;

public class VideoDeleteOnSubscribe implements ObservableOnSubscribe<String> {

    public final List<VideoInfoBean> files;

    public VideoDeleteOnSubscribe(VideoScanPresenter presenter,
                           List<VideoInfoBean> files) {
        this.files = files;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        for (VideoInfoBean file : files) {
            new File(file.path).delete();
        }
        emitter.onNext("");
        emitter.onComplete();
    }
}
