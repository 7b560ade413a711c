/*
 * Observer for a video delete: on the one emitted value it passes the deleted entries to the
 * presenter's CleanVideoManageActivity so the view can update. Subscription, errors and completion
 * do nothing.
 */
package app.clean.media;

import com.solroto.clean.ui.main.activity.CleanVideoManageActivity;
import com.solroto.clean.ui.main.bean.VideoInfoBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import java.util.List;

public class CleanVideoDeleteSubscriber implements Observer<String> {

    public final VideoScanPresenter presenter;
    public final List<VideoInfoBean> files;

    public CleanVideoDeleteSubscriber(VideoScanPresenter presenter, List<VideoInfoBean> files) {
        this.presenter = presenter;
        this.files = files;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    /**
     * presenter.activity must be a CleanVideoManageActivity, or this cast throws.
     */
    @Override public void onNext(String s) {
        ((CleanVideoManageActivity) presenter.activity).updateDelFileView(files);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
