/*
 * Loads one native express ad sized to the screen width and hands its view to the listener. The
 * constructor calls SdkSetup.Registrar and creates a TTAdNative once. load() builds a slot and
 * sends the request only while a top activity exists. On success it attaches click and show
 * listeners to each ad, renders it, installs a dislike callback on the current top activity, and
 * then passes the first ad's view to onNativeViewLoaded. An empty result is reported as error -1,
 * and any choice in the dislike dialog is reported as a close.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;


import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import app.sdk.SdkSetup;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;

import ads.AdAdapter;
import ads.AdError2;

import strings.StringDecoder;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class NativeExpressAdapter extends AdAdapter {

    public final TTAdNative adNative;
    public final String codeId;

    public NativeExpressAdapter(Context context, String appId, String codeId) {
        this.codeId = codeId;
        // Registration runs before the SDK's ad manager is asked for an ad-native instance.
        SdkSetup.Registrar.register(context, appId);
        adNative = TTAdSdk.getAdManager().createAdNative(context);
    }

    @Override
    public void load() {
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize((int) (ScreenUtils.getScreenWidth() / Utils.getApp().getResources().getDisplayMetrics().density + 0.5f), 0)
                .setImageAcceptedSize(640, 320)
                .build();

        // With no top activity the request is never sent, and the listener hears nothing at all.
        if (ActivityUtils.getTopActivity() != null) {
            adNative.loadNativeExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
                @Override
                public void onError(int code, String message) {
                    if (null != listener) {
                        listener.onAdError(new AdError2(code, message));
                    }
                }

                @Override
                public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                    // The early return on an empty list ensures that l.get(0) further down always
                    // has an element.
                    if (ads.isEmpty()) {
                        if (null != listener) {
                            listener.onAdError(new AdError2(-1, StringDecoder.decode("")));
                        }
                        return;
                    }
                    for (TTNativeExpressAd ad : ads) {
                        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                            @Override
                            public void onAdClicked(View view, int type) {
                                if (null != listener) {
                                    listener.onAdClick();
                                }
                            }

                            @Override
                            public void onAdShow(View view, int type) {
                                if (null != listener) {
                                    listener.onAdShow(0.0);
                                }
                            }

                            // Render results are not forwarded; the ad's view is handed over in
                            // this same callback right after render() is called.
                            @Override
                            public void onRenderFail(View view, String msg, int code) {

                            }

                            @Override
                            public void onRenderSuccess(View view, float width, float height) {

                            }
                        });
                        ad.render();
                        // The top activity is fetched again because the dislike callback needs an
                        // Activity; if none exists at this point, no dislike callback is set for
                        // that ad.
                        Activity activity = ActivityUtils.getTopActivity();
                        if (activity != null) {
                            ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                                @Override
                                public void onShow() {

                                }

                                @Override
                                public void onSelected(int i, String value, boolean enforce) {
                                    if (null != listener) {
                                        listener.onAdClose();
                                    }
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                        }
                    }
                    if (null != listener) {
                        // collectionSizeOrDefault returns ads.size() for a List, so the list is
                        // presized to hold one view per ad.
                        List<View> l = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ads, 10));
                        for (TTNativeExpressAd ad : ads) {
                            l.add(ad.getExpressAdView());
                        }
                        // Views are gathered for every ad, but only the first is passed on; the
                        // slot asks for a single ad.
                        listener.onNativeViewLoaded(l.get(0));
                    }
                }
            });
        }
    }
}
