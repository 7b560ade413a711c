package cn.solroto.wifi.v2.ui.home;

import android.view.View;
import android.widget.FrameLayout;

import com.solroto.adsdk.AdManager;

import adcallback.AdListener;
import app.text.ViewSlot;

/** The Wi-Fi home's banner: the placement's ad shows in the container, which hides when the ad closes. */
public final class JunkCleanTask {
    public static void showAd(FrameLayout container, int placementRes) {
        AdManager.loadAd(container.getContext().getString(placementRes), new AdListener() {
            @Override
            public void onAdLoaded(ViewSlot slot) {
                slot.attachTo(container);
            }

            @Override
            public void onAdClose(ViewSlot slot) {
                container.setVisibility(View.GONE);
            }
        });
    }
}
