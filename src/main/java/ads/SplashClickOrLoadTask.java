package ads;

import common.AdListener;
import checks.Preconditions;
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
                Preconditions.checkParameterNotNull(splash, StringDecoder.decode(""));
                AdListener adListener = splash.adListener;
                if (adListener != null) {
                    adListener.onAdClick();
                }
                break;
            }
            default: {
                SplashAdWrapper splash = owner;
                Preconditions.checkParameterNotNull(splash, StringDecoder.decode(""));
                AdListener adListener = splash.adListener;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                break;
            }
        }
    }
}
