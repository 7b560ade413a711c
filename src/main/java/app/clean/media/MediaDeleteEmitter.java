package app.clean.media;

import android.provider.MediaStore;

import app.clean2.AppContextHolder;
import strings.StringDecoder;
import app.rx.ScanEmitter;
import app.rx.ScanListener;
import app.rx.source.ObservableSource;

import com.solroto.clean.ui.main.bean.FileEntity;

import java.io.File;
import java.util.List;

public class MediaDeleteEmitter implements ScanListener<String> {
    public final List files;

    public MediaDeleteEmitter(ImagePresenter imagePresenterOuter, List files) {
        this.files = files;
    }

    @Override
    public void subscribe(ScanEmitter<String> emitter) throws Exception {
        for (FileEntity file : (List<FileEntity>) files) {
            AppContextHolder.getContext().getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decMagic("") + file.getPath() + StringDecoder.decMagic(""), null);
            new File(file.path).delete();
        }
        ((ObservableSource.ObservableEmitterImpl) emitter).onNext("");
        ((ObservableSource.ObservableEmitterImpl) emitter).onComplete();
    }
}
