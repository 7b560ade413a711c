/*
 * Forwards copy percentages to a WXFileFragment and closes its loading dialog when the copy
 * completes. presenter.view must be that fragment type, and onError calls nothing on the view.
 */
package app.wechat.scan;

import com.solroto.clean.tool.wechat.fragment.WXFileFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class CopyProgressObserver implements Observer<Integer> {
    public final WechatFilePresenter presenter;

    public CopyProgressObserver(WechatFilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void onSubscribe(Disposable d) {}
    @Override public void onNext(Integer progress) {
        ((WXFileFragment) presenter.view).copySuccess(progress);
    }
    @Override public void onError(Throwable e) {}
    @Override public void onComplete() {
        ((WXFileFragment) presenter.view).cancelLoadingDialog();
    }
}
