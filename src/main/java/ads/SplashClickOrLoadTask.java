/*
 * Runnable that SplashAdWrapper posts to its handler to deliver either a click or a loaded
 * notification to the wrapper's listener. kind 0 means click; any other value, which the wrapper
 * passes as 1, means loaded.
 */
package ads;

import kotlin.jvm.internal.Intrinsics;
import strings.StringDecoder;

public final class SplashClickOrLoadTask implements Runnable {
    public final int kind;
    public final SplashAdWrapper owner;

    public SplashClickOrLoadTask(SplashAdWrapper owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                SplashAdWrapper splash = owner;
                Intrinsics.checkNotNullParameter(splash, StringDecoder.decode(""));
                // The listener is read when the task runs, not when it was posted, so a listener
                // replaced in between receives the call.
                AdListener adListener = splash.listener;
                if (adListener != null) {
                    adListener.onAdClick();
                }
                break;
            }
            default: {
                SplashAdWrapper splash = owner;
                Intrinsics.checkNotNullParameter(splash, StringDecoder.decode(""));
                AdListener adListener = splash.listener;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                break;
            }
        }
    }
}
