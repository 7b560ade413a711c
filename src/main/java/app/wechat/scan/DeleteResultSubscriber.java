/*
 * Takes each value from an RxJava stream, casts it to Long and passes it to the home activity's
 * deleteResult. Subscription, error and completion signals are ignored.
 */
package app.wechat.scan;

import com.solroto.clean.tool.wechat.activity.WechatCleanHomeActivity;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public class DeleteResultSubscriber implements Observer {

    public final WechatFileScanner presenter;

    public DeleteResultSubscriber(WechatFileScanner presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object value) {
        // Upstream must emit Long values and presenter.view must be a WechatCleanHomeActivity, or
        // one of the two casts throws ClassCastException.
        final Long output = (Long) value;
        ((WechatCleanHomeActivity) presenter.view).deleteResult(output);
    }

    @Override
    public void onError(java.lang.Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
