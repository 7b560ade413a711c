/*
 * Requests feed ads through the native manager and turns the results into views for the listener
 * inherited from AdAdapter. The constructor passes appId to AppIdInitializer before building a
 * manager for mediaId, and load() sends one request whose results come back only through the
 * anonymous FeedAdListener. Each response gets a FeedNativeView, a dislike dispatcher and a posted
 * FeedAdTask that later registers interaction; only the first view reaches the listener. Failures
 * and empty results become AdError2 reports.
 */
package app.ad;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.FeedNativeView;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.clean.dispatch.CallbackDispatcher;
import ads.AdAdapter;
import ads.AdError2;
import ads.AdListener;
import kotlin.collections.CollectionsKt;
import app.sdk.AppIdInitializer;
import strings.StringDecoder;

public final class BaiduFeedAdLoader extends AdAdapter {

    public final BaiduNativeManager nativeManager;
    public final Context context;

    public BaiduFeedAdLoader(Context context, String appId, String mediaId) {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        // The context is kept so load callbacks can build a FeedNativeView for each response.
        this.context = context;
        AppIdInitializer.init(context, appId);
        nativeManager = new BaiduNativeManager(context, mediaId);
    }

    @Override
    public final void load() {
        RequestParameters process = new RequestParameters.Builder()
                .downloadAppConfirmPolicy(3)
                .build();
        // Throws if the builder returned null, before any request is sent.
        Intrinsics.checkNotNullExpressionValue(process, StringDecoder.decode(""));
        nativeManager.loadFeedAd(process, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(List<? extends NativeResponse> list) {
                Intrinsics.checkNotNullParameter(list, StringDecoder.decode(""));
                // An empty list is reported as error -1 instead of yielding no view; this early
                // return also keeps views.get(0) below from failing.
                if (list.isEmpty()) {
                    AdListener adListener = listener;
                    if (adListener != null) {
                        adListener.onAdError(new AdError2(-1, StringDecoder.decode("")));
                        return;
                    }
                    return;
                }
                BaiduFeedAdLoader loader = BaiduFeedAdLoader.this;
                // Presizes to the response count; collectionSizeOrDefault uses 10 only for
                // iterables that are not Collections.
                ArrayList views = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    NativeResponse nativeResponse = (NativeResponse) iterator.next();
                    FeedNativeView feedNativeView = new FeedNativeView(loader.getContext());
                    // The cast assumes each response is an XAdNativeResponse; any other type
                    // throws ClassCastException here.
                    XAdNativeResponse xAdNativeResponse = (XAdNativeResponse) nativeResponse;
                    CallbackDispatcher callbackDispatcher = new CallbackDispatcher(loader);
                    xAdNativeResponse.setAdDislikeListener(callbackDispatcher);
                    feedNativeView.setAdData(xAdNativeResponse);
                    // Registration is deferred with post so it runs on the view's UI thread, after
                    // the view may have been attached to a parent.
                    feedNativeView.post(new FeedAdTask(feedNativeView, xAdNativeResponse, loader));
                    views.add(feedNativeView);
                }
                AdListener adListener = listener;
                if (adListener != null) {
                    // The list is non-empty here, so index 0 exists; later views are built and
                    // registered but never handed on.
                    Object obj = views.get(0);
                    adListener.onNativeViewLoaded((View) (FeedNativeView) obj);
                }
            }

            @Override
            public void onNativeFail(int statusCode, String message) {
                Intrinsics.checkNotNullParameter(message, StringDecoder.decode(""));
                AdListener adListener = listener;
                if (adListener != null) {
                    adListener.onAdError(new AdError2(statusCode, message));
                }
            }

            @Override
            public void onNoAd(int statusCode, String message) {
                Intrinsics.checkNotNullParameter(message, StringDecoder.decode(""));
                AdListener adListener = listener;
                if (adListener != null) {
                    adListener.onAdError(new AdError2(statusCode, message));
                }
            }

            @Override
            public void onVideoDownloadSuccess() { }

            @Override
            public void onVideoDownloadFailed() { }

            @Override
            public void onLpClosed() { }
        });
    }

    public final Context getContext() {
        return context;
    }
}
