/*
 * Relays an Integer copy-state stream from FilePresenter to its fragment. It stores the
 * subscription in presenter.disposable, passes each state to copySuccess and closes the loading
 * dialog on completion. presenter.target must be a WXVideoChatFragment for the casts to hold.
 */
package app.clean.media;

import com.solroto.clean.ui.main.fragment.WXVideoChatFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 复制操作完成观察者
 */
public class CopySuccessObserver implements Observer<Integer> {
    public final FilePresenter presenter;
    
    public CopySuccessObserver(FilePresenter presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public void onSubscribe(Disposable d) {
        presenter.disposable = d;
    }

    @Override
    public void onNext(Integer state) {
        ((WXVideoChatFragment) presenter.target).copySuccess(state);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
        ((WXVideoChatFragment) presenter.target).cancelLoadingDialog();
    }
}
