/*
 * Runs on the signal from a media deletion. It closes the ImageActivity loading dialog, reports
 * the constructor's file list as deleted, and shows a toast. The emitted string is cast but never
 * read.
 */
package app.clean.media;

import strings.StringDecoder;
import io.reactivex.functions.Consumer;
import app.util.ToastUtils;

import com.solroto.clean.ui.main.activity.ImageActivity;

import java.util.List;

public class DeleteResultConsumer implements Consumer {
    public final List files;
    public final ImagePresenter presenter;

    public DeleteResultConsumer(ImagePresenter imagePresenterOuter, List files) {
        this.presenter = imagePresenterOuter;
        this.files = files;
    }

    @Override
    public void accept(Object obj) throws Exception {
        String result = (String) obj;
        ((ImageActivity) presenter.view).cancelLoadingDialog();
        ((ImageActivity) presenter.view).deleteSuccess(files);
        ToastUtils.showToast(StringDecoder.decMagic(""), 0);
    }
}
