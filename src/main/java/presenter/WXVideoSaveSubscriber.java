/*
 * Shows copy progress on the fragment: each percentage goes to copySuccess, an error goes to
 * onCopyFaile, and completion closes the loading dialog.
 */
package presenter;

import com.solroto.clean.ui.main.fragment.WXVideoSaveListFragment;

import app.clean.media.FileScanner;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class WXVideoSaveSubscriber implements Observer<Integer> {
    public final FileScanner presenter;

    public WXVideoSaveSubscriber(FileScanner presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Stores the Disposable on the presenter, so the presenter holds the handle that can
        // dispose of the running copy.
        presenter.disposable = d;
    }

    @Override
    public void onNext(Integer progress) {
        ((WXVideoSaveListFragment) presenter.view).copySuccess(progress);
    }

    @Override
    public void onError(Throwable e) {
        ((WXVideoSaveListFragment) presenter.view).onCopyFaile();
    }

    @Override
    public void onComplete() {
        ((WXVideoSaveListFragment) presenter.view).cancelLoadingDialog();
    }
}
