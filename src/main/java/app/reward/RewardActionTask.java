/*
 * Runnable posted to the adapter's main handler that relays one ad event to the adapter's
 * AdListener, if one is set.
 */
package app.reward;

import ads.AdListener;

public final class RewardActionTask implements Runnable {
    public final RewardAdListener owner;
    public final int action;

    public RewardActionTask(RewardAdListener owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void run() {
        AdListener listener;
        // Action 0 calls onAdClick and 1 calls onAdClose. Every other value, including the 2
        // posted on video download success, calls onAdLoaded. The listener is read when the task
        // runs, so a listener that is removed before then gets no call.
        switch (action) {
            case 0:
                RewardAdListener rewardAdListener = owner;
                listener = rewardAdListener.adapter.listener;
                if (listener != null) {
                    listener.onAdClick();
                }
                break;
            case 1:
                rewardAdListener = owner;
                listener = rewardAdListener.adapter.listener;
                if (listener != null) {
                    listener.onAdClose();
                }
                break;
            default:
                rewardAdListener = owner;
                listener = rewardAdListener.adapter.listener;
                if (listener != null) {
                    listener.onAdLoaded();
                }
                break;
        }
    }
}
