// Stand-in for the Baidu (com.baidu.mobads.sdk.api) ad SDK: only the members the app calls.
package com.baidu.mobads.sdk.api;

public interface SplashInteractionListener {
    void onADLoaded();
    void onAdDismissed();
    void onAdFailed(String reason);
    void onAdPresent();
    void onAdCacheFailed();
    void onLpClosed();
    void onAdCacheSuccess();
    void onAdClick();
}
