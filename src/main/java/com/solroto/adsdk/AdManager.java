package com.solroto.adsdk;

import adcallback.AdListener;
import app.provider.MadStrategyProvider;
import app.text.AdType;

/** Entry point of the pages that show an ad in a container of their own. */
public final class AdManager {
    public static void loadAd(String placementId, AdListener listener) {
        MadStrategyProvider.INSTANCE.go(placementId, AdType.NATIVE, listener);
    }
}
