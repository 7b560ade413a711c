// Stand-in for the Kuaishou (com.kwad.sdk.api) ad SDK: only the members the app calls.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

import adstub.StubAdView;

public class KsFeedAd {
    private final String posId;
    private AdInteractionListener listener;

    public KsFeedAd(String posId) {
        this.posId = posId;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public View getFeedView(Context context) {
        // Here the ad is only a placeholder view, and onDownloadTipsDialogShow and
        // onDownloadTipsDialogDismiss are never raised.
        return new StubAdView(context, posId).listen(() -> listener.onAdShow(), () -> listener.onAdClicked(), () -> listener.onDislikeClicked());
    }

    public int getECPM() {
        return 0;
    }

    public interface AdInteractionListener {
        void onAdClicked();
        void onAdShow();
        void onDislikeClicked();
        void onDownloadTipsDialogShow();
        void onDownloadTipsDialogDismiss();
    }
}
