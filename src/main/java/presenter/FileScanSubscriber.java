/*
 * Handles the scan signal. On the single item it computes title sizes from presenter.titles and
 * passes the list to the fragment; completion and errors both close the loading dialog.
 */
package presenter;

import com.solroto.clean.ui.main.fragment.WXVideoSaveListFragment;

import org.reactivestreams.Subscription;

import app.clean.media.FileScanner;
import io.reactivex.FlowableSubscriber;

public class FileScanSubscriber implements FlowableSubscriber<String> {
    public final FileScanner presenter;

    public FileScanSubscriber(FileScanner presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Subscription s) {
        // Requests without limit, so the emitted item is delivered at once.
        s.request(Long.MAX_VALUE);
    }

    @Override
    public void onNext(String s) {
        // presenter.view must be a WXVideoSaveListFragment, because every callback here casts it.
        presenter.computeTitleSizes(presenter.titles);
        ((WXVideoSaveListFragment) presenter.view).updateImgSaveList(presenter.titles);
    }

    @Override
    public void onError(Throwable t) {
        ((WXVideoSaveListFragment) presenter.view).cancelLoadingDialog();
    }

    @Override
    public void onComplete() {
        ((WXVideoSaveListFragment) presenter.view).cancelLoadingDialog();
    }
}
