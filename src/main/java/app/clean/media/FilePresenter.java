package app.clean.media;

import android.os.Environment;

import com.solroto.clean.ui.main.bean.FileTitleEntity;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseAnimator;
import io.reactivex.disposables.Disposable;
import strings.StringDecoder;

// the WeChat chat videos: the folder FileScanTask walks and the groups it fills
public class FilePresenter extends BaseAnimator {
    public static final String TAG = StringDecoder.decode("");
    public String path = Environment.getExternalStorageDirectory().getPath() + StringDecoder.decode("");
    public List<FileTitleEntity> groups = new ArrayList<>();
    public Disposable disposable;

    public FilePresenter() {
        super(4);
    }
}
