// Stand-in for the CSJ (com.bytedance.sdk.openadsdk) ad SDK: only the members the app calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import adstub.StubAdView;

public class TTSplashAd {
    private final StubAdView view;
    private AdInteractionListener listener;

    public TTSplashAd(Context context, String codeId) {
        view = new StubAdView(context, codeId);
        view.listen(() -> {
            if (listener != null) listener.onAdShow(view, 2);
        }, () -> {
            if (listener != null) listener.onAdClicked(view, 2);
        }, () -> {
            if (listener != null) listener.onAdSkip();
        }).autoClose(5000);
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);
        void onAdShow(View view, int type);
        void onAdSkip();
        void onAdTimeOver();
    }
}
