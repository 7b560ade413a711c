/*
 * Observer for a save-list delete: on the emitted value it passes the deleted FileChildEntity list
 * to the FileScanner's WXVideoSaveListFragment so the list can refresh. Subscription, errors and
 * completion do nothing.
 */
package app.clean.media;

import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.fragment.WXVideoSaveListFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import java.util.List;

public class WXVideoSaveDeleteSubscriber implements Observer<String> {

    public final FileScanner presenter;
    public final List<FileChildEntity> files;

    public WXVideoSaveDeleteSubscriber(FileScanner presenter, List<FileChildEntity> files) {
        this.presenter = presenter;
        this.files = files;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    /**
     * presenter.activity must be a WXVideoSaveListFragment, or this cast throws.
     */
    @Override
    public void onNext(String s) {
        ((WXVideoSaveListFragment) presenter.activity).updateDelFileView(files);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
