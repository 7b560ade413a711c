/*
 * Handles the splash load result for one SplashAdapter. Errors, timeouts (code -3) and a null ad
 * (code -1) all go through SplashAdapter.notifyError, which lets only the adapter's first terminal
 * event reach its listener. On success it stores the splash view on the adapter and attaches a
 * SplashInteractionListener2, and only then reports the ad as loaded.
 */
package app.ads;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import app.tables.AppLog;

import strings.StringDecoder;

public class SplashAdLoadListener implements TTAdNative.SplashAdListener {
    public final SplashAdapter adapter;

    public SplashAdLoadListener(SplashAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onError(int code, String message) {
        AppLog.log(StringDecoder.decode("") + code + StringDecoder.decode("") + message);
        Log.d("", StringDecoder.decode("") + code + StringDecoder.decode("") + message);
        SplashAdapter.notifyError(adapter, code, message);
    }

    @Override
    public void onTimeout() {
        Log.d("", StringDecoder.decode(""));
        SplashAdapter.notifyError(adapter, -3, StringDecoder.decode(""));
    }

    @Override
    public void onSplashAdLoad(TTSplashAd ad) {
        Log.d("", StringDecoder.decode("") + ad);
        if (ad == null) {
            SplashAdapter.notifyError(adapter, -1, StringDecoder.decode(""));
            return;
        }

        // The view is stored before onAdLoaded fires, so renderInto already has it when called
        // from the listener.
        adapter.splashView = ad.getSplashView();

        // The interaction listener gets this object so that it can reach the adapter through it.
        ad.setSplashInteractionListener(new SplashInteractionListener2(SplashAdLoadListener.this));
        if (null != adapter.listener) {
            adapter.listener.onAdLoaded();
        }
    }
}
