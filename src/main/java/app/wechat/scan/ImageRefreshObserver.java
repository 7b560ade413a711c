/*
 * On each emission, recomputes every title group's byte total and hands the groups to
 * WXFileFragment.updateImgChat; completion closes the loading dialog.
 */
package app.wechat.scan;

import com.solroto.clean.tool.wechat.fragment.WXFileFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ImageRefreshObserver implements Observer<String> {
    public final WechatFilePresenter presenter;

    public ImageRefreshObserver(WechatFilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void onSubscribe(Disposable d) {}
    @Override public void onNext(String filePath) {
        // Sizes are summed first so that the fragment receives current group totals; the emitted
        // value itself is not read.
        presenter.updateTitleSizes(presenter.titleEntities);
        ((WXFileFragment) presenter.view).updateImgChat(presenter.titleEntities);
    }
    @Override public void onError(Throwable e) {}
    @Override public void onComplete() {
        ((WXFileFragment) presenter.view).cancelLoadingDialog();
    }
}
