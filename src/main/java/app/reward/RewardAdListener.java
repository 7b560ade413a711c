/*
 * Receives the SDK's reward-video callbacks, logs them, and passes them on to the adapter's
 * AdListener. It does this by posting RewardActionTask or RewardErrorTask instances, or a lambda,
 * to adapter.mainHandler, so listener calls run on the main thread. The rewardGranted flag is
 * shared by playCompletion and onAdClose, so the reward is reported at most once per listener
 * instance.
 */
package app.reward;

import android.os.Handler;
import android.util.Log;

import com.baidu.mobads.sdk.api.RewardVideoAd;

import ads.AdError2;
import strings.StringDecoder;

public class RewardAdListener implements RewardVideoAd.RewardVideoAdListener {
    public final RewardVideoAdapter adapter;
    /**
     * Set to true on the first grant and never reset here, so this listener object reports a
     * reward only once.
     */
    public boolean rewardGranted;

    public RewardAdListener(RewardVideoAdapter adapter) {
        this.adapter = adapter;
    }

    /** Posts the reward to the listener at most once. */
    public final void notifyRewardGranted() {
        Log.d("", StringDecoder.decode(""));
        if (rewardGranted) {
            return;
        }
        rewardGranted = true;
        // RewardErrorTask with action 0 calls the listener's onRewardVerify.
        adapter.mainHandler.post(new RewardErrorTask(this, 0));
    }

    @Override
    public void onAdClick() {
        Log.d("", StringDecoder.decode(""));
        Handler handler = adapter.mainHandler;
        RewardActionTask task = new RewardActionTask(this, 0);
        handler.post(task);
    }

    @Override
    public void onAdClose(float playProgress) {
        Log.d("", StringDecoder.decode("") + playProgress);
        // Only a progress of 1 or more counts as fully watched. A close at 0.8 sends just
        // onAdClose. A close at 1.0 posts the reward first, unless playCompletion already did, and
        // the close second, so the handler delivers them in that order.
        if (playProgress >= 1f) {
            notifyRewardGranted();
        }
        adapter.mainHandler.post(new RewardActionTask(this, 1));
    }

    @Override
    public void onAdFailed(String reason) {
        Log.d("", StringDecoder.decode("") + reason);
        Handler handler = adapter.mainHandler;
        // The lambda reads adapter.listener when it runs and reports error code -1 along with the
        // SDK's reason text.
        Runnable task = () -> {
            if (adapter.listener != null) {
                adapter.listener.onAdError(new AdError2(-1, reason));
            }
        };
        handler.post(task);
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdShow() {
        Log.d("", StringDecoder.decode(""));
        // Action 1 calls onAdShow(0).
        adapter.mainHandler.post(new RewardErrorTask(this, 1));
    }

    @Override
    public void onAdSkip(float playProgress) {
    }

    @Override
    public void onRewardVerify(boolean verify) {
    }

    @Override
    public void onVideoDownloadFailed() {
        Log.d("", StringDecoder.decode(""));
        Handler handler = adapter.mainHandler;
        // Action 2 turns a download failure into onAdError with code -1.
        RewardErrorTask task = new RewardErrorTask(this, 2);
        handler.post(task);
    }

    @Override
    public void onVideoDownloadSuccess() {
        Log.d("", StringDecoder.decode(""));
        // The listener's onAdLoaded is sent from here, when the video download succeeds. The SDK's
        // own onAdLoaded callback is left empty.
        adapter.mainHandler.post(new RewardActionTask(this, 2));
    }

    @Override
    public void playCompletion() {
        Log.d("", StringDecoder.decode(""));
        notifyRewardGranted();
    }
}
