/*
 * Observer of a batch deletion. On each value it passes the list it was built with to
 * updateDelFileView on the WXVideoCameraFragment attached as the presenter's view.
 */
package app.clean.media;

import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.fragment.WXVideoCameraFragment;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class DeleteFilesSubscriber implements Observer<String> {
    public final WXVideoCameraPresenter presenter;
    public final List<FileChildEntity> files;

    public DeleteFilesSubscriber(WXVideoCameraPresenter presenter, List<FileChildEntity> files) {
        this.presenter = presenter;
        this.files = files;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(String s) {
        ((WXVideoCameraFragment) presenter.view).updateDelFileView(files);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
