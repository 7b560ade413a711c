/*
 * Observer of copy progress percentages. It forwards each value, an error and completion to the
 * WXVideoCameraFragment attached as the presenter's view. The view is cast on every event, so it
 * must be attached and of that type.
 */
package app.clean.media;

import com.solroto.clean.ui.main.fragment.WXVideoCameraFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class CopyFilesSubscriber implements Observer<Integer> {
    public final WXVideoCameraPresenter presenter;

    public CopyFilesSubscriber(WXVideoCameraPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Integer progress) {
        ((WXVideoCameraFragment) presenter.view).copySuccess(progress);
    }

    @Override
    public void onError(Throwable e) {
        ((WXVideoCameraFragment) presenter.view).onCopyFaile();
    }

    @Override
    public void onComplete() {
        ((WXVideoCameraFragment) presenter.view).cancelLoadingDialog();
    }
}
