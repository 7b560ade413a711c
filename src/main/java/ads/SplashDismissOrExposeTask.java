package ads;

import common.AdListener;
import checks.Preconditions;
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
                Preconditions.checkParameterNotNull(splash, StringDecoder.decode(""));
                AdListener adListener = splash.adListener;
                if (adListener != null) {
                    adListener.onAdClose();
                }
                break;
            }
            default: {
                SplashAdWrapper splash = owner;
                Preconditions.checkParameterNotNull(splash, StringDecoder.decode(""));
                AdListener adListener = splash.adListener;
                if (adListener != null) {
                    adListener.onAdExposure(splash.splashAd.getECPM());
                }
                break;
            }
        }
    }
}
