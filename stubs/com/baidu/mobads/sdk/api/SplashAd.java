// Stand-in for the Baidu (com.baidu.mobads.sdk.api) ad SDK: only the members the app calls.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.ViewGroup;

import adstub.StubAdView;

public class SplashAd {
    private final Context context;
    private final String adPlaceId;
    private final SplashInteractionListener listener;

    public SplashAd(Context context, String adPlaceId, RequestParameters params, SplashInteractionListener listener) {
        this.context = context;
        this.adPlaceId = adPlaceId;
        this.listener = listener;
    }

    public void load() {
        StubAdView.later(() -> {
            if (StubAdView.isEmpty(adPlaceId)) listener.onAdFailed("no ad place id");
            else {
                listener.onADLoaded();
                listener.onAdCacheSuccess();
            }
        });
    }

    public void show(ViewGroup container) {
        container.addView(new StubAdView(context, adPlaceId).listen(listener::onAdPresent, listener::onAdClick, listener::onAdDismissed).autoClose(5000));
    }
}
