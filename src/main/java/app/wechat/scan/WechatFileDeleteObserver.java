/*
 * Ends a file delete by closing the loading dialog and then calling deleteSuccess on the view,
 * which must be a WechatCleanFileActivity; emitted values and errors are ignored.
 */
package app.wechat.scan;

import com.solroto.clean.tool.wechat.activity.WechatCleanFileActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class WechatFileDeleteObserver implements Observer<String> {
    public final WechatFilePresenterBase presenter;

    public WechatFileDeleteObserver(WechatFilePresenterBase presenter) {
        this.presenter = presenter;
    }

    @Override public void onSubscribe(Disposable d) {}
    @Override public void onNext(String s) {}
    @Override public void onError(Throwable e) {}
    @Override public void onComplete() {
        ((WechatCleanFileActivity) presenter.view).cancelLoadingDialog();
        ((WechatCleanFileActivity) presenter.view).deleteSuccess();
    }
}
