package app.clean.media;

import app.rx.ScanEmitter;
import app.rx.ScanListener;
import app.rx.source.ObservableSource;

public class DirectoryScanEmitter implements ScanListener<String> {
    public final WXVideoCameraPresenter presenter;
    public final String path;

    // 构造函数，初始化WXVideoCameraPresenter和path
    public DirectoryScanEmitter(WXVideoCameraPresenter wXVideoCameraPresenterOuter, String path) {
        this.presenter = wXVideoCameraPresenterOuter;
        this.path = path;
    }

    // 实现ScanListener接口，扫描完成后发射事件
    @Override
    public void subscribe(ScanEmitter<String> emitter) throws Exception {
        // 扫描path路径
        presenter.scanDirectory(path);
        // 发射onNext事件
        ((ObservableSource.ObservableEmitterImpl) emitter).onNext("");
        // 发射onComplete事件
        ((ObservableSource.ObservableEmitterImpl) emitter).onComplete();
    }
}
