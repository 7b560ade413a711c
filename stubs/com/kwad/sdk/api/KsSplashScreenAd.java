// Stand-in for the Kuaishou (com.kwad.sdk.api) ad SDK: only the members the app calls.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

import adstub.StubAdView;

public class KsSplashScreenAd {
    private final String posId;

    public KsSplashScreenAd(String posId) {
        this.posId = posId;
    }

    public View getView(Context context, SplashScreenAdInteractionListener listener) {
        // onSkippedAd and onAdShowError are never raised here, while the real SDK reports skips
        // and show errors.
        return new StubAdView(context, posId).listen(() -> listener.onAdShowStart(), () -> listener.onAdClicked(), () -> listener.onAdShowEnd()).autoClose(5000);
    }

    public int getECPM() {
        return 0;
    }

    public interface SplashScreenAdInteractionListener {
        void onAdClicked();
        void onAdShowStart();
        void onAdShowEnd();
        void onAdShowError(int code, String extra);
        void onSkippedAd();
        void onDownloadTipsDialogShow();
        void onDownloadTipsDialogDismiss();
        void onDownloadTipsDialogCancel();
    }
}
