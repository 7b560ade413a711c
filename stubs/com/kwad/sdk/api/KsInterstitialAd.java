// Stand-in for the Kuaishou (com.kwad.sdk.api) ad SDK: only the members the app calls.
package com.kwad.sdk.api;

import android.app.Activity;

import adstub.StubAdView;

public class KsInterstitialAd {
    private final String posId;
    private AdInteractionListener listener;

    public KsInterstitialAd(String posId) {
        this.posId = posId;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * The play config is ignored here, and onAdShow and onVideoPlayStart fire together as soon as
     * the placeholder appears.
     */
    public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        new StubAdView(activity, posId).listen(() -> {
            listener.onAdShow();
            listener.onVideoPlayStart();
        }, () -> listener.onAdClicked(), () -> listener.onAdClosed()).showAsDialog(activity);
    }

    public int getECPM() {
        return 0;
    }

    public interface AdInteractionListener {
        void onAdClicked();
        void onAdShow();
        void onAdClosed();
        void onPageDismiss();
        void onVideoPlayError(int code, int extra);
        void onVideoPlayEnd();
        void onVideoPlayStart();
        void onSkippedAd();
    }
}
