/*
 * Runs the presenter's recursive scan of scanPath on the subscribing thread, then emits once and
 * completes. scanPath must be set beforehand, and the results land in presenter.titleEntities.
 */
package app.wechat.scan;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class ScanFilesTask implements ObservableOnSubscribe<String> {
    public final WechatFilePresenter presenter;

    public ScanFilesTask(WechatFilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        presenter.scanDirectory(presenter.scanPath);
        emitter.onNext("");
        emitter.onComplete();
    }
}
