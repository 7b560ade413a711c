// Stand-in for the GDT (com.qq.e) ad SDK: only the members the app calls.
package com.qq.e.ads.splash;

import android.content.Context;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

import adstub.StubAdView;

public class SplashAD {
    private final Context context;
    private final String posId;
    private final SplashADListener listener;

    public SplashAD(Context context, String posId, SplashADListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void fetchAdOnly() {
        StubAdView.later(() -> {
            // The expiry is always 30 minutes from now here, and onADTick is never sent, so there
            // is no countdown.
            if (StubAdView.isEmpty(posId)) listener.onNoAD(new AdError(4001, "no placement id"));
            else listener.onADLoaded(System.currentTimeMillis() + 30 * 60000L);
        });
    }

    public void showAd(ViewGroup container) {
        container.removeAllViews();
        container.addView(new StubAdView(context, posId).listen(() -> {
            listener.onADPresent();
            listener.onADExposure();
        }, listener::onADClicked, listener::onADDismissed).autoClose(5000));
    }

    public int getECPM() {
        return 0;
    }
}
