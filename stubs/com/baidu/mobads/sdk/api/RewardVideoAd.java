// Stand-in for the Baidu (com.baidu.mobads.sdk.api) ad SDK: only the members the app calls.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;

import adstub.StubAdView;

public class RewardVideoAd {
    private final Context context;
    private final String adPlaceId;
    private final RewardVideoAdListener listener;

    public RewardVideoAd(Context context, String adPlaceId, RewardVideoAdListener listener, boolean useSurfaceView) {
        this.context = context;
        this.adPlaceId = adPlaceId;
        this.listener = listener;
    }

    public void load() {
        StubAdView.later(() -> {
            if (StubAdView.isEmpty(adPlaceId)) {
                listener.onAdFailed("no ad place id");
                return;
            }
            listener.onAdLoaded();
            listener.onVideoDownloadSuccess();
        });
    }

    public void show() {
        new StubAdView(context, adPlaceId).listen(listener::onAdShow, listener::onAdClick, () -> {
            listener.playCompletion();
            listener.onAdClose(1f);
        }).showAsDialog((Activity) context);
    }

    public interface RewardVideoAdListener {
        void onAdClick();
        void onAdClose(float playProgress);
        void onAdFailed(String reason);
        void onAdLoaded();
        void onAdShow();
        void onAdSkip(float playProgress);
        void onRewardVerify(boolean verify);
        void onVideoDownloadFailed();
        void onVideoDownloadSuccess();
        void playCompletion();
    }
}
