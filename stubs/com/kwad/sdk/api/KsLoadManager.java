// Stand-in for the Kuaishou (com.kwad.sdk.api) ad SDK: only the members the app calls.
package com.kwad.sdk.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import adstub.StubAdView;

public class KsLoadManager {
    /**
     * Fails only for a non-positive position id or before init() has run, whereas the real SDK
     * asks its server and can fail for other reasons.
     */
    private static boolean noAd(KsScene scene) {
        return scene.posId <= 0 || KsAdSDK.context == null;
    }

    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        StubAdView.later(() -> {
            if (noAd(scene)) {
                listener.onError(40003, "no ad");
                return;
            }
            List<KsFeedAd> ads = new ArrayList<>();
            for (int i = 0; i < scene.adNum; i++) ads.add(new KsFeedAd(String.valueOf(scene.posId)));
            listener.onFeedAdLoad(ads);
        });
    }

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        StubAdView.later(() -> {
            if (noAd(scene)) {
                listener.onError(40003, "no ad");
                return;
            }
            // Always reports one ad here and sends no network request.
            listener.onRequestResult(1);
            listener.onInterstitialAdLoad(Collections.singletonList(new KsInterstitialAd(String.valueOf(scene.posId))));
        });
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        StubAdView.later(() -> {
            if (noAd(scene)) {
                listener.onError(40003, "no ad");
                return;
            }
            listener.onRequestResult(1);
            listener.onRewardVideoAdLoad(Collections.singletonList(new KsRewardVideoAd(String.valueOf(scene.posId))));
        });
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        StubAdView.later(() -> {
            if (noAd(scene)) {
                listener.onError(40003, "no ad");
                return;
            }
            listener.onRequestResult(1);
            listener.onSplashScreenAdLoad(new KsSplashScreenAd(String.valueOf(scene.posId)));
        });
    }

    public interface FeedAdListener {
        void onError(int code, String msg);
        void onFeedAdLoad(List<KsFeedAd> ads);
    }

    public interface InterstitialAdListener {
        void onError(int code, String msg);
        void onRequestResult(int adNumber);
        void onInterstitialAdLoad(List<KsInterstitialAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);
        void onRequestResult(int adNumber);
        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
    }

    public interface SplashScreenAdListener {
        void onError(int code, String msg);
        void onRequestResult(int adNumber);
        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }
}
