/*
 * Adapts one ad adapter's events to the placement's AdListener. When the ad loads, it records the
 * slot in ProviderCache under its slotName. When the ad is shown, it stores the ecpm as the slot's
 * weight.
 */
package app.callback;

import android.view.View;

import adcallback.AdListener;
import ads.AdError2;
import app.provider.ProviderCache;
import app.text.ViewSlot;

/** Passes one adapter's events on to the placement's caller and keeps the slot up to date. */
public final class AdBridge implements ads.AdListener {
    public final ViewSlot slot;
    public final AdListener callback;

    public AdBridge(ViewSlot slot, AdListener callback) {
        this.slot = slot;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded() {
        ProviderCache.cache.put(slot.slotName, slot);
        callback.onAdLoaded(slot);
    }

    @Override
    public void onNativeViewLoaded(View view) {
        // A native ad's view is stored on the slot first, so the load path caches and reports a
        // slot that already holds it.
        slot.view = view;
        onAdLoaded();
    }

    @Override
    public void onAdError(AdError2 error) {
        callback.onAdError(String.valueOf(error.code), error.msg);
        callback.onAdFailed(slot);
    }

    @Override
    public void onAdShow(double ecpm) {
        slot.weight = ecpm;
        slot.setVisible(true);
        callback.onAdShow(slot);
    }

    @Override
    public void onAdClick() {
        callback.onAdClick(slot);
    }

    @Override
    public void onAdClose() {
        // A close is reported as onAdClose and then also as onAdFailed, the same ending an error
        // gets.
        callback.onAdClose(slot);
        callback.onAdFailed(slot);
    }

    @Override
    public void onRewardVerify() {
    }
}
