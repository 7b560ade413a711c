// Stand-in for the CSJ (com.bytedance.sdk.openadsdk) ad SDK: only the members the app calls.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import adstub.StubAdView;

public class TTRewardVideoAd {
    private final String codeId;
    private RewardAdInteractionListener listener;

    public TTRewardVideoAd(String codeId) {
        this.codeId = codeId;
    }

    public void setShowDownLoadBar(boolean show) {
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        new StubAdView(activity, codeId).listen(() -> listener.onAdShow(), () -> listener.onAdVideoBarClick(), () -> {
            listener.onVideoComplete();
            listener.onRewardVerify(true, 1, "", 0, "");
            listener.onAdClose();
        }).showAsDialog(activity);
    }

    public interface RewardAdInteractionListener {
        void onAdShow();
        void onAdVideoBarClick();
        void onAdClose();
        void onVideoError();
        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);
        void onSkippedVideo();
        void onVideoComplete();
    }
}
