/*
 * Relays the SDK's exposure and click callbacks for one feed ad to the loader's listener, read at
 * each callback so a listener set or cleared later is honoured; other callbacks do nothing.
 */
package app.ad;

import com.baidu.mobads.sdk.api.NativeResponse;

import ads.AdListener;

public final class AdExposureListener implements NativeResponse.AdInteractionListener {

    public final BaiduFeedAdLoader feedAd;

    public AdExposureListener(BaiduFeedAdLoader feedAd) {
        this.feedAd = feedAd;
    }

    @Override
    public void onADExposed() {
        AdListener adListener = feedAd.listener;
        if (adListener != null) {
            // Passes a fixed 0.0 rather than any value from the SDK.
            adListener.onAdShow(0.0D);
        }
    }

    @Override
    public void onADExposureFailed(int errorCode) {
        // 广告曝光失败
    }

    @Override
    public void onADStatusChanged() {
        // 广告状态已更改
    }

    @Override
    public void onAdClick() {
        AdListener adListener = feedAd.listener;
        if (adListener != null) {
            adListener.onAdClick();
        }
    }

    @Override
    public void onAdUnionClick() {
        // 广告联盟点击
    }
}
