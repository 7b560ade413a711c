// Stand-in for the CSJ (com.bytedance.sdk.openadsdk) ad SDK: only the members the app calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import adstub.StubAdView;

public class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        StubAdView.later(() -> {
            if (StubAdView.isEmpty(config.appId)) callback.fail(4000, "no app id");
            else callback.success();
        });
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }
}
