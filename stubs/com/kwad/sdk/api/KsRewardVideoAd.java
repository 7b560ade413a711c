// Stand-in for the Kuaishou (com.kwad.sdk.api) ad SDK: only the members the app calls.
package com.kwad.sdk.api;

import android.app.Activity;

import adstub.StubAdView;

public class KsRewardVideoAd {
    private final String posId;
    private RewardAdInteractionListener listener;

    public KsRewardVideoAd(String posId) {
        this.posId = posId;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        // Closing the placeholder fires play end, reward verification and dismissal at once, so
        // the reward is granted without any video playing.
        new StubAdView(activity, posId).listen(() -> listener.onVideoPlayStart(), () -> listener.onAdClicked(), () -> {
            listener.onVideoPlayEnd();
            listener.onRewardVerify();
            listener.onPageDismiss();
        }).showAsDialog(activity);
    }

    public int getECPM() {
        return 0;
    }

    public interface RewardAdInteractionListener {
        void onAdClicked();
        void onPageDismiss();
        void onVideoPlayError(int code, int extra);
        void onVideoPlayEnd();
        void onVideoPlayStart();
        void onVideoSkipToEnd(long playDuration);
        void onRewardVerify();
        void onRewardStepVerify(int taskType, int currentTaskStatus);
    }
}
