/*
 * Lifecycle callbacks for one ad placement. Each method does nothing by default, so a subclass
 * overrides only the events it needs. All but onAdError carry the placement's ViewSlot.
 */
package adcallback;

import app.text.ViewSlot;

/** What a placement's caller hears from MadStrategyProvider. */
public abstract class AdListener {
    public void onAdLoaded(ViewSlot slot) {
    }

    public void onAdError(String code, String msg) {
    }

    public void onAdFailed(ViewSlot slot) {
    }

    public void onAdShow(ViewSlot slot) {
    }

    public void onAdClick(ViewSlot slot) {
    }

    public void onAdClose(ViewSlot slot) {
    }
}
