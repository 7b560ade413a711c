/*
 * Runnable posted to the adapter's main handler that sends reward, show, or error events to the
 * adapter's AdListener.
 */
package app.reward;

import ads.AdError2;
import ads.AdListener;

import strings.StringDecoder;

public final class RewardErrorTask implements java.lang.Runnable {
    public final RewardAdListener owner;
    public final int action;

    public RewardErrorTask(RewardAdListener owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void run() {
        AdListener listener;
        // Action 0 calls onRewardVerify, 1 calls onAdShow(0), and any other value calls onAdError
        // with code -1 and a decoded message. Each call is skipped when the adapter has no
        // listener.
        switch (action) {
            case 0:
                RewardAdListener rewardAdListener = owner;
                listener = rewardAdListener.adapter.listener;
                if (listener != null) {
                    listener.onRewardVerify();
                }
                return;
            case 1:
                RewardAdListener showListener = owner;
                listener = showListener.adapter.listener;
                if (listener != null) {
                    listener.onAdShow(0);
                }
                return;
            default:
                RewardAdListener failedListener = owner;
                listener = failedListener.adapter.listener;
                if (listener != null) {
                    listener.onAdError(new AdError2(-1, StringDecoder.decode("")));
                }
                return;
        }
    }
}
