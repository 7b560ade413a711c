/*
 * Observer for a video chat delete: on the emitted value it passes the deleted FileChildEntity
 * list to the presenter's WXVideoChatFragment so the view can refresh. Subscription, errors and
 * completion do nothing.
 */
package app.clean.media;

import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.fragment.WXVideoChatFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import java.util.List;

public class WXVideoChatDeleteSubscriber implements Observer<String> {

    public final VideoChatPresenter presenter;
    public final List<FileChildEntity> files;

    public WXVideoChatDeleteSubscriber(VideoChatPresenter presenter, List<FileChildEntity> files) {
        this.presenter = presenter;
        this.files = files;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    /**
     * presenter.activity must be a WXVideoChatFragment, or this cast throws.
     */
    @Override
    public void onNext(String s) {
        ((WXVideoChatFragment) presenter.activity).updateDelFileView(files);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
