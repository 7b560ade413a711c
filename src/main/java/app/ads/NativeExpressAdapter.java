package app.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.constraintlayout.motion.widget.AdError;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import app.tables.AppContextProvider;
import app.tables.CurrentActivity;
import app.tables.StringUtils;

import app.mediation.AdAdapter;
import app.mediation.AdError2;

import strings.StringDecoder;

import app.collections.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public final class NativeExpressAdapter extends AdAdapter {

    public final TTAdNative adNative;
    public final String codeId;

    public NativeExpressAdapter(Context context, String appId, String codeId) {
        this.codeId = codeId;
        adNative = TTAdSdk.getAdManager().createAdNative(context);
    }

    @Override
    public void load() {
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize((int) (StringUtils.getScreenWidth() / AppContextProvider.getContext().getResources().getDisplayMetrics().density + 0.5f), 0)
                .setImageAcceptedSize(640, 320)
                .build();

        if (CurrentActivity.get() != null) {
            adNative.loadNativeExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
                @Override
                public void onError(int code, String message) {
                    if (null != adListener) {
                        AdError.notifyAdError(code, message, adListener);
                    }
                }

                @Override
                public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                    if (ads.isEmpty()) {
                        if (null != adListener) {
                            adListener.onAdError(new AdError2(-1, StringDecoder.decode("")));
                        }
                        return;
                    }
                    for (TTNativeExpressAd ad : ads) {
                        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                            @Override
                            public void onAdClicked(View view, int type) {
                                if (null != adListener) {
                                    adListener.onAdClick();
                                }
                            }

                            @Override
                            public void onAdShow(View view, int type) {
                                if (null != adListener) {
                                    adListener.onAdShow(0.0);
                                }
                            }

                            @Override
                            public void onRenderFail(View view, String msg, int code) {

                            }

                            @Override
                            public void onRenderSuccess(View view, float width, float height) {

                            }
                        });
                        ad.render();
                        Activity activity = CurrentActivity.get();
                        if (activity != null) {
                            ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                                @Override
                                public void onShow() {

                                }

                                @Override
                                public void onSelected(int i, String value, boolean enforce) {
                                    if (null != adListener) {
                                        adListener.onAdClose();
                                    }
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                        }
                    }
                    if (null != adListener) {
                        List<View> l = new ArrayList<>(CollectionUtils.boundedSize(ads, 10));
                        for (TTNativeExpressAd ad : ads) {
                            l.add(ad.getExpressAdView());
                        }
                        adListener.onNativeAdLoaded(l.get(0));
                    }
                }
            });
        }
    }
}
