/*
 * Runnable that SplashAdWrapper posts for a close or an exposure notification to its listener.
 * kind 0 sends onAdClose and is posted by dismiss; any other value sends onAdShow and is posted by
 * the exposure callback.
 */
package ads;

import kotlin.jvm.internal.Intrinsics;
import strings.StringDecoder;

public final class SplashDismissOrExposeTask implements Runnable {
    public final int kind;
    public final SplashAdWrapper owner;

    public SplashDismissOrExposeTask(SplashAdWrapper owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                SplashAdWrapper splash = owner;
                Intrinsics.checkNotNullParameter(splash, StringDecoder.decode(""));
                AdListener adListener = splash.listener;
                if (adListener != null) {
                    adListener.onAdClose();
                }
                break;
            }
            default: {
                SplashAdWrapper splash = owner;
                Intrinsics.checkNotNullParameter(splash, StringDecoder.decode(""));
                AdListener adListener = splash.listener;
                if (adListener != null) {
                    // The ECPM is read from the splash ad when the task runs on the handler, not
                    // when the exposure event fired.
                    adListener.onAdShow(splash.splashAd.getECPM());
                }
                break;
            }
        }
    }
}
