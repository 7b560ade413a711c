// Stand-in for the GDT (com.qq.e) ad SDK: only the members the app calls.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.comm.util.AdError;

import adstub.StubAdView;

public class UnifiedInterstitialAD {
    private final Activity activity;
    private final String posId;
    private final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
    }

    /**
     * Fails only for an empty placement id, and never raises onRenderSuccess or onVideoCached,
     * which the real SDK can send after onADReceive.
     */
    public void loadAD() {
        StubAdView.later(() -> {
            if (StubAdView.isEmpty(posId)) listener.onNoAD(new AdError(4001, "no placement id"));
            else listener.onADReceive();
        });
    }

    public void show() {
        show(activity);
    }

    public void show(Activity activity) {
        new StubAdView(activity, posId).listen(() -> {
            listener.onADOpened();
            listener.onADExposure();
        }, listener::onADClicked, listener::onADClosed).showAsDialog(activity);
    }

    public int getECPM() {
        return 0;
    }
}
