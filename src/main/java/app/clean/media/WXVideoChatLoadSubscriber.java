/*
 * Observer for a VideoChatPresenter load; both callbacks cast presenter.activity to
 * WXVideoChatFragment, so it must be one.
 */
package app.clean.media;

import com.solroto.clean.ui.main.fragment.WXVideoChatFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

/**
 * <pre>
 *     desc   : 扫描完成后刷新页面列表并关闭加载框
 * </pre>
 */
public class WXVideoChatLoadSubscriber implements Observer<String> {

    public final VideoChatPresenter presenter;

    public WXVideoChatLoadSubscriber(VideoChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(String s) {
        // presenter.loadVideos runs on the list before the fragment's updateImgChat receives that
        // same list.
        presenter.loadVideos(presenter.videos);
        ((WXVideoChatFragment) presenter.activity).updateImgChat(
            presenter.videos);
    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * Closing the dialog here waits until the stream has completed, after onNext has updated the
     * views.
     */
    @Override
    public void onComplete() {
        ((WXVideoChatFragment) presenter.activity).cancelLoadingDialog();
    }
}
