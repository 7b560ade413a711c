/*
 * Observes an ImagePresenter task only for its end. onNext only casts its value, and onComplete
 * closes the ImageActivity loading dialog. Errors are ignored, so a failed task does not close the
 * dialog.
 */
package app.clean.media;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.solroto.clean.ui.main.activity.ImageActivity;

public class ImageObserver implements Observer{
    public final ImagePresenter presenter;

    // 构造函数，初始化presenter
    public ImageObserver(ImagePresenter imagePresenterOuter) {
        this.presenter = imagePresenterOuter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(Object obj) {
        String str = (String) obj;
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {
        ((ImageActivity) presenter.view).cancelLoadingDialog();
    }

}
