/*
 * Adapts WxCleanManager's clean callback to an RxJava emitter: emitResult pushes one Long and
 * completes the stream, which a Long-casting subscriber such as DeleteResultSubscriber expects.
 */
package app.wechat.scan;

import wechat.clean.WxCleanManager;

import io.reactivex.ObservableEmitter;

public class WechatScanCallback implements WxCleanManager.CleanCallback {
    public final WechatFileScanner presenter;
    public final ObservableEmitter subscriber;

    public WechatScanCallback(WechatFileScanner presenter, ObservableEmitter subscriber) {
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
        // A fixed 10L is emitted and onComplete follows at once, so each emitter delivers exactly
        // one value to its subscriber.
        subscriber.onNext(10L);
        subscriber.onComplete();
    }
}
