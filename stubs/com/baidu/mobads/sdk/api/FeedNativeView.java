// Stand-in for the Baidu (com.baidu.mobads.sdk.api) ad SDK: only the members the app calls.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import adstub.StubAdView;

public class FeedNativeView extends FrameLayout {
    public FeedNativeView(Context context) {
        super(context);
    }

    public void setAdData(XAdNativeResponse response) {
        removeAllViews();
        addView(new StubAdView(getContext(), response.adPlaceId).listen(null, () -> {
            if (response.interactionListener != null) response.interactionListener.onAdClick();
        }, () -> {
            if (response.dislikeListener != null) response.dislikeListener.onDislikeClick();
        }));
    }
}
