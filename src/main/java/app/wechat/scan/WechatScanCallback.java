package app.wechat.scan;

import wechat.clean.WxCleanManager;
import observable.ObservableSource;
import rx.ScanEmitter;

public class WechatScanCallback implements WxCleanManager.CleanCallback {
    public final WechatFileScanner presenter;
    public final ScanEmitter subscriber;

    public WechatScanCallback(WechatFileScanner presenter, ScanEmitter subscriber) {
        this.presenter = presenter;
        this.subscriber = subscriber;
    }

    public void reportTotals() {
        // The totals are read but not used further.
        WxCleanManager.imageInfo.getTotalSize();
        WxCleanManager.emojiInfo.getTotalSize();
        WxCleanManager.voiceInfo.getTotalSize();
        WxCleanManager.videoInfo.getTotalSize();
    }

    public void emitResult() {
        ((ObservableSource.ObservableEmitterImpl) subscriber).onNext(10L);
        ((ObservableSource.ObservableEmitterImpl) subscriber).onComplete();
    }
}
