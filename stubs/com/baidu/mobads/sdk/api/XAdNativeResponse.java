// Stand-in for the Baidu (com.baidu.mobads.sdk.api) ad SDK: only the members the app calls.
package com.baidu.mobads.sdk.api;

import android.view.ViewGroup;

public class XAdNativeResponse implements NativeResponse {
    public final String adPlaceId;
    public AdDislikeListener dislikeListener;
    public AdInteractionListener interactionListener;

    public XAdNativeResponse(String adPlaceId) {
        this.adPlaceId = adPlaceId;
    }

    public void setAdDislikeListener(AdDislikeListener listener) {
        this.dislikeListener = listener;
    }

    public void registerViewForInteraction(ViewGroup container, AdInteractionListener listener) {
        this.interactionListener = listener;
        listener.onADExposed();
    }
}
