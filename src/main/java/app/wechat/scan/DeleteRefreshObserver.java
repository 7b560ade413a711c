/*
 * When the delete task emits, passes the same list of entries to WXFileFragment.updateDelFileView.
 * presenter.view must be a WXFileFragment, and completion and errors do nothing.
 */
package app.wechat.scan;

import com.solroto.clean.tool.wechat.fragment.WXFileFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class DeleteRefreshObserver implements Observer<String> {
    public final WechatFilePresenter presenter; public final List files;

    public DeleteRefreshObserver(WechatFilePresenter presenter,List files) {
        this.presenter = presenter;
        this.files = files;
    }

    @Override public void onSubscribe(Disposable d) {}
    @Override public void onNext(String s) {
        ((WXFileFragment) presenter.view).updateDelFileView(files);
    }
    @Override public void onError(Throwable e) {}
    @Override public void onComplete() {}
}
