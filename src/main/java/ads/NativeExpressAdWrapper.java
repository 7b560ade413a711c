/*
 * Wraps the SDK's native express ad. The constructor initializes the SDK and creates a full-width,
 * auto-height ad whose callbacks become AdListener calls, and load requests a single ad. Loaded
 * views are rendered here, and only the first is handed to the listener as a view. SDK errors, an
 * empty result and render failures all reach the listener as onAdError, and the latest exposure's
 * ECPM is kept in ecpm.
 */
package ads;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.Iterator;
import java.util.List;

import strings.StringDecoder;

public final class NativeExpressAdWrapper extends AdAdapter {

    public final Context context;

    public NativeExpressAD nativeAd;

    /**
     * ECPM of the most recently exposed view, or 0 when the exposure callback carried no view; it
     * stays 0 until the first exposure.
     */
    public int ecpm;

    public final Context getContext() {
        return this.context;
    }

    public NativeExpressAdWrapper(Context context, String appId, String placementId) {
        super();
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        this.context = context;
        AdSdk.initSdk(context, appId);
        this.nativeAd = new NativeExpressAD(context, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), placementId, new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onNoAD(AdError adError) {
                Intrinsics.checkNotNullParameter(adError, StringDecoder.decode(""));
                AdListener adListener = NativeExpressAdWrapper.this.listener;
                if (adListener != null) {
                    int errorCode = adError.getErrorCode();
                    String errorMsg = adError.getErrorMsg();
                    Intrinsics.checkNotNullExpressionValue(errorMsg, StringDecoder.decode(""));
                    adListener.onAdError(new AdError2(errorCode, errorMsg));
                }

            }

            @Override
            public void onADLoaded(List<NativeExpressADView> views) {
                if (views != null && !views.isEmpty()) {
                    Iterator<NativeExpressADView> iterator = views.iterator();

                    while (iterator.hasNext()) {
                        iterator.next().render();
                    }

                    AdListener adListener = NativeExpressAdWrapper.this.listener;
                    if (adListener != null) {
                        adListener.onNativeViewLoaded(views.get(0));
                    }
                } else {
                    AdListener adListener = NativeExpressAdWrapper.this.listener;
                    if (adListener != null) {
                        adListener.onAdError(new AdError2(-1, StringDecoder.decode("")));
                    }
                }
            }

            @Override
            public void onRenderSuccess(NativeExpressADView view) {
            }

            @Override
            public void onRenderFail(NativeExpressADView view) {
                AdListener adListener = NativeExpressAdWrapper.this.listener;
                if (adListener != null) {
                    adListener.onAdError(new AdError2(-1, StringDecoder.decode("")));
                }

            }

            @Override
            public void onADExposure(NativeExpressADView view) {
                NativeExpressAdWrapper.this.ecpm = view == null ? 0 : view.getECPM();
                AdListener adListener = NativeExpressAdWrapper.this.listener;
                if (adListener != null) {
                    adListener.onAdShow(NativeExpressAdWrapper.this.ecpm);
                }

            }

            @Override
            public void onADClicked(NativeExpressADView view) {
                AdListener adListener = NativeExpressAdWrapper.this.listener;
                if (adListener != null) {
                    adListener.onAdClick();
                }

            }

            @Override
            public void onADClosed(NativeExpressADView view) {
                AdListener adListener = NativeExpressAdWrapper.this.listener;
                if (adListener != null) {
                    adListener.onAdClose();
                }

            }

            @Override
            public void onADLeftApplication(NativeExpressADView view) {
            }

            @Override
            public void onADOpenOverlay(NativeExpressADView view) {
            }

            @Override
            public void onADCloseOverlay(NativeExpressADView view) {
            }

        });
    }

    @Override
    public void load() {
        this.nativeAd.loadAD(1);
    }
}
