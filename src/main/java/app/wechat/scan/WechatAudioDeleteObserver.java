/*
 * Last step of an audio delete: it ignores emitted values and errors, and on completion closes the
 * loading dialog and then passes the same items list to WechatCleanAudActivity.deleteSuccess.
 */
package app.wechat.scan;

import com.solroto.clean.tool.wechat.activity.WechatCleanAudActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class WechatAudioDeleteObserver implements Observer<String> {
    public final List items;
    public final WechatAudioPresenter presenter;

    public WechatAudioDeleteObserver(WechatAudioPresenter presenter,List items) {
        this.items = items;
        this.presenter = presenter;
    }

    @Override public void onSubscribe(Disposable d) {}
    @Override public void onNext(String s) {}
    @Override public void onError(Throwable e) {}
    /**
     * presenter.view must be a WechatCleanAudActivity, or these casts throw.
     */
    @Override public void onComplete() {
        ((WechatCleanAudActivity) presenter.view).cancelLoadingDialog();
        ((WechatCleanAudActivity) presenter.view).deleteSuccess(items);
    }
}
