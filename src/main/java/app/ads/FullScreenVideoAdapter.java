/*
 * Wraps full-screen video ads for one code id, bound to the Activity given at construction. The
 * constructor starts the SDK with the app id unless SdkSetup already reports it initialised.
 * load() requests an ad; when the ad object arrives it is stored and its interaction events are
 * wired to the inherited listener. show() or show(Activity) then plays the stored ad. Both show
 * methods do nothing until a load has delivered an ad, and every event is forwarded only while a
 * listener is set.
 */
package app.ads;

import android.app.Activity;

import ads.AdError2;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import app.tables.AppLog;

import app.sdk.SdkInitCallback;
import app.sdk.SdkSetup;

import ads.AdAdapter;

import strings.StringDecoder;

public final class FullScreenVideoAdapter extends AdAdapter {

    public final String codeId;
    public final Activity activity;
    /**
     * Set in the load callback and null until an ad has been delivered; neither show method clears
     * it.
     */
    public TTFullScreenVideoAd fullScreenVideoAd;

    public FullScreenVideoAdapter(Activity activity, String appId, String codeId) {
        this.activity = activity;
        this.codeId = codeId;
        // The shared handler is wrapped in SdkInitCallback so that the SDK's init result reaches
        // it.
        SdkSetup.DefaultInitHandler initHandler = SdkSetup.DefaultInitHandler.INSTANCE;
        // The SDK is initialised only once per process
        if (!SdkSetup.initialized) {
            TTAdConfig.Builder builder = new TTAdConfig.Builder()
                    .appId(appId)
                    .allowShowNotify(true)
                    .debug(false)
                    .supportMultiProcess(false);
            builder.directDownloadNetworkType(4, 3, 5, 1);
            TTAdSdk.init(activity, builder.build(), new SdkInitCallback(initHandler));
        }
    }

    @Override
    public void load() {
        // The slot asks for a 300x300 express view, 640x320 images and vertical orientation for
        // this code id.
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setExpressViewAcceptedSize(300, 300)
                .setImageAcceptedSize(640, 320)
                .setSupportDeepLink(true)
                .setOrientation(TTAdConstant.VERTICAL)
                .build();

        TTAdSdk.getAdManager().createAdNative(getContext()).loadFullScreenVideoAd(slot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                if (null != listener) {
                    listener.onAdError(new AdError2(code, message));
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                if (null != listener) {
                    listener.onAdLoaded();
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // The ad is kept so that either show method can play it later.
                fullScreenVideoAd = ad;
                //设置广告互动监听回调
                fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        if (null != listener) {
                            // Show events are always forwarded with a fixed 0.0.
                            listener.onAdShow(0.0);
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        if (null != listener) {
                            listener.onAdClick();
                        }
                    }

                    // Skip and completion are not forwarded; only show, bar click and close reach
                    // the listener.
                    @Override
                    public void onSkippedVideo() {

                    }

                    @Override
                    public void onVideoComplete() {

                    }

                    @Override
                    public void onAdClose() {
                        if (null != listener) {
                            listener.onAdClose();
                        }
                    }

                });
            }

            // The overload that takes the ad does nothing; the no-argument overload above does the
            // reporting.
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {

            }
        });
    }

    @Override
    public void show() {
        // Logs the code id and the construction Activity before trying to show.
        AppLog.log(StringDecoder.decode("") + codeId + "" + activity);
        //展示广告，需要传入Activity
        if (null != fullScreenVideoAd) {
            // Plays on the Activity from the constructor; use show(Activity) to play on a
            // different one.
            fullScreenVideoAd.showFullScreenVideoAd(getContext());
        }
    }

    @Override
    public void show(Activity activity) {
        if (null != fullScreenVideoAd) {
            fullScreenVideoAd.showFullScreenVideoAd(activity);
        }
    }

    /**
     * The same constructor Activity serves as the context for createAdNative and as the show
     * target.
     */
    public final Activity getContext() {
        return activity;
    }
}
