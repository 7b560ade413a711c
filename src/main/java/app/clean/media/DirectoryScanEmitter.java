/*
 * Runs WXVideoCameraPresenter.scanDirectory synchronously inside subscribe, on whichever scheduler
 * the subscription uses. It then emits one empty string and completes, which lets VideoObserver
 * read the filled titles. An exception from the scan is routed by RxJava to onError.
 */
package app.clean.media;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;


public class DirectoryScanEmitter implements ObservableOnSubscribe<String> {
    public final WXVideoCameraPresenter presenter;
    public final String path;

    // 构造函数，初始化WXVideoCameraPresenter和path
    public DirectoryScanEmitter(WXVideoCameraPresenter wXVideoCameraPresenterOuter, String path) {
        this.presenter = wXVideoCameraPresenterOuter;
        this.path = path;
    }

    // 实现ScanListener接口，扫描完成后发射事件
    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        // 扫描path路径
        presenter.scanDirectory(path);
        // 发射onNext事件
        emitter.onNext("");
        // 发射onComplete事件
        emitter.onComplete();
    }
}
