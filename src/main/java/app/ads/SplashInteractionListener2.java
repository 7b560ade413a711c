/*
 * Forwards splash interactions to the adapter's listener, reaching the adapter through the load
 * listener. A click is reported at once, and for types 2, 3 and 5 a close is also posted on the
 * main handler 1000 ms later. Skip and time-over close immediately. Every close goes through
 * notifyClosed, so only the first terminal event counts.
 */
package app.ads;

import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTSplashAd;

import strings.StringDecoder;

public class SplashInteractionListener2 implements TTSplashAd.AdInteractionListener {
    public final SplashAdLoadListener adLoadListener;

    public SplashInteractionListener2(SplashAdLoadListener SplashAdLoadListener) {
        this.adLoadListener = SplashAdLoadListener;
    }

    @Override
    public void onAdClicked(View view, int type) {
        Log.d("", StringDecoder.decode("") + type);
        if (null != adLoadListener.adapter.listener) {
            adLoadListener.adapter.listener.onAdClick();
        }
        // For these interaction types the splash is closed a second after the click
        if ((type == 2 || type == 3 || type == 5)) {
            // If an error, skip or time-over has already set the finished flag, this delayed close
            // is dropped when it runs.
            adLoadListener.adapter.handler.postDelayed(() -> SplashAdapter.notifyClosed(adLoadListener.adapter), 1000L);
        }
    }

    @Override
    public void onAdShow(View view, int type) {
        Log.d("", StringDecoder.decode("") + type);
        if (null != adLoadListener.adapter.listener) {
            adLoadListener.adapter.listener.onAdShow(0.0);
        }
    }

    @Override
    public void onAdSkip() {
        Log.d("", StringDecoder.decode(""));
        SplashAdapter.notifyClosed(adLoadListener.adapter);
    }

    @Override
    public void onAdTimeOver() {
        Log.d("", StringDecoder.decode(""));
        SplashAdapter.notifyClosed(adLoadListener.adapter);
    }
}
