package app.ads;

import app.text.ViewSlot;

/** What the splash proxy tells its screen. */
public abstract class AdListener {
    public void onAdLoaded(String id, ViewSlot slot) {
    }

    public void onAdFailed(String id, String code, String msg) {
    }

    public void onAdFinished() {
    }
}
