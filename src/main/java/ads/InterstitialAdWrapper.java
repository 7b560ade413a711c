/*
 * Wraps the SDK's unified interstitial ad behind the AdAdapter contract: the constructor
 * initializes the SDK, builds a callback object and creates the ad with it, and load and both show
 * methods forward straight to that ad. SDK events become AdListener calls on the inherited
 * listener. That listener is read at the moment each event arrives, so a listener set after
 * construction still receives later events.
 */
package ads;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

import strings.StringDecoder;

public final class InterstitialAdWrapper extends AdAdapter {

    public final Activity context;

    public UnifiedInterstitialAD interstitialAd;

    /**
     * Created before interstitialAd because the ad's constructor takes it; its callbacks read
     * interstitialAd only when an event fires, not while this object is being built.
     */
    public final UnifiedInterstitialADListener gdtListener;


    public final Activity getContext() {
        return this.context;
    }

    public InterstitialAdWrapper(Activity context, String appId, String placementId) {
        super();
        this.context = context;
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        AdSdk.initSdk(context, appId);
        this.gdtListener = new UnifiedInterstitialADListener() {

            @Override
            public void onADReceive() {
                AdListener adListener = InterstitialAdWrapper.this.listener;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onVideoCached() {
            }

            @Override
            public void onNoAD(AdError adError) {
                // SDK errors become an AdError2 with the same code and message; nothing is
                // reported when no listener is set.
                Intrinsics.checkNotNullParameter(adError, StringDecoder.decode(""));
                AdListener adListener = InterstitialAdWrapper.this.listener;
                if (adListener != null) {
                    int errorCode = adError.getErrorCode();
                    String errorMsg = adError.getErrorMsg();
                    Intrinsics.checkNotNullExpressionValue(errorMsg, StringDecoder.decode(""));
                    adListener.onAdError(new AdError2(errorCode, errorMsg));
                }

            }

            @Override
            public void onADOpened() {
            }

            @Override
            public void onADExposure() {
                AdListener adListener = InterstitialAdWrapper.this.listener;
                if (adListener != null) {
                    adListener.onAdShow(InterstitialAdWrapper.this.interstitialAd.getECPM());
                }
            }

            @Override
            public void onADClicked() {
                AdListener adListener = InterstitialAdWrapper.this.listener;
                if (adListener != null) {
                    adListener.onAdClick();
                }
            }

            @Override
            public void onADLeftApplication() {
            }

            @Override
            public void onADClosed() {
                AdListener adListener = InterstitialAdWrapper.this.listener;
                if (adListener != null) {
                    adListener.onAdClose();
                }

            }

            @Override
            public void onRenderSuccess() {
            }

            @Override
            public void onRenderFail() {
            }
        };
        this.interstitialAd = new UnifiedInterstitialAD(context, placementId, gdtListener);
    }

    @Override
    public void load() {
        this.interstitialAd.loadAD();
    }

    @Override
    public void show() {
        this.interstitialAd.show();
    }

    @Override
    public void show(Activity activity) {
        this.interstitialAd.show(activity);
    }
}
