// Stand-in for the Baidu (com.baidu.mobads.sdk.api) ad SDK: only the members the app calls.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import adstub.StubAdView;

public class BaiduNativeManager {
    private final String adPlaceId;

    public BaiduNativeManager(Context context, String adPlaceId) {
        this.adPlaceId = adPlaceId;
    }

    public void loadFeedAd(RequestParameters params, FeedAdListener listener) {
        StubAdView.later(() -> {
            if (StubAdView.isEmpty(adPlaceId)) listener.onNoAd(-1, "no ad place id");
            else listener.onNativeLoad(Collections.singletonList(new XAdNativeResponse(adPlaceId)));
        });
    }

    public interface FeedAdListener {
        void onNativeLoad(List<? extends NativeResponse> list);
        void onNativeFail(int code, String message);
        void onNoAd(int code, String message);
        void onVideoDownloadSuccess();
        void onVideoDownloadFailed();
        void onLpClosed();
    }
}
