/*
 * Handles the single signal from DirectoryScanEmitter. It sums each group in the presenter's
 * titles and passes the groups to WXVideoCameraFragment.updateImgCamera. Completion closes the
 * loading dialog, and errors, including those thrown by the scan, are ignored.
 */
package app.clean.media;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.solroto.clean.ui.main.fragment.WXVideoCameraFragment;

public class VideoObserver implements Observer {
    public final WXVideoCameraPresenter presenter;

    // 构造函数，初始化presenter
    public VideoObserver(WXVideoCameraPresenter wXVideoCameraPresenterOuter) {
        this.presenter = wXVideoCameraPresenterOuter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(Object value) {
        String str = (String) value;
        presenter.computeTitleSizes(presenter.titles); // 计算标题的大小
        ((WXVideoCameraFragment) presenter.view).updateImgCamera(presenter.titles); // 更新图片相机
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {
        ((WXVideoCameraFragment) presenter.view).cancelLoadingDialog(); // 取消加载对话框
    }

}
