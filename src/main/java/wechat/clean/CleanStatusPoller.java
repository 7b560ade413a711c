/*
 * Blocks its thread, polling every 50 ms until the image, emoji, voice and video categories all
 * report finished, and asks the callback to report totals on each poll and once more at the end.
 */
package wechat.clean;

import android.os.SystemClock;

import java.util.Objects;

import app.wechat.scan.WechatScanCallback;

public class CleanStatusPoller implements Runnable {

    public final WxCleanManager manager;

    public CleanStatusPoller(WxCleanManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        while (true) {
            if (!WxCleanManager.imageInfo.isFinished() || !WxCleanManager.emojiInfo.isFinished() || !WxCleanManager.voiceInfo.isFinished() || !WxCleanManager.videoInfo.isFinished()) {
                SystemClock.sleep(50L);

                // When the callback is set, it must be a WechatScanCallback or this cast throws.
                if (manager.callback != null) {
                    ((WechatScanCallback) manager.callback).reportTotals();
                }
                continue;
            }
            if (manager.callback != null) {
                ((WechatScanCallback) manager.callback).reportTotals();
            }
            break;
        }
    }
}
