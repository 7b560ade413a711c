/*
 * Loads a full-screen splash ad and places its view into a container supplied by the caller.
 * load() requests an ad sized to the screen's pixel dimensions, with a 3000 ms timeout.
 * SplashAdLoadListener then fills splashView and reports the result, and renderInto puts the view
 * into the container. The finished flag, guarded by the adapter's monitor, lets through only one
 * terminal event among errors, skips, time-overs and delayed closes.
 */
package app.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import ads.AdError2;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import app.sdk.SdkSetup;

import ads.AdAdapter;

public class SplashAdapter extends AdAdapter {

    public final String codeId;
    public TTAdNative adNative;
    public View splashView;
    /**
     * Runs on the main looper; SplashInteractionListener2 uses it to post its delayed close.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public Context context;
    /**
     * Once true it stays true in this class, so every later error or close for this adapter is
     * dropped.
     */
    public boolean finished;

    public SplashAdapter(Context context, String appId, String codeId) {
        SdkSetup.Registrar.register(context, appId);
        this.context = context;
        this.codeId = codeId;
    }

    // Only the first terminal event (error or close) is passed on to the listener
    public static void notifyError(SplashAdapter adapter, int code, String message) {
        // The check and the set happen under one lock so that two callbacks on different threads
        // cannot both pass; the listener itself is called outside the lock.
        synchronized (adapter) {
            if (adapter.finished) {
                return;
            }
            adapter.finished = true;
        }
        if (null != adapter.listener) {
            adapter.listener.onAdError(new AdError2(code, message));
        }
    }

    /**
     * Shares the finished flag with notifyError, so for example a timeout followed by a skip
     * delivers only the error.
     */
    public static void notifyClosed(SplashAdapter adapter) {
        synchronized (adapter) {
            if (adapter.finished) {
                return;
            }
            adapter.finished = true;
        }
        if (null != adapter.listener) {
            adapter.listener.onAdClose();
        }
    }

    @Override
    public void load() {
        if (adNative == null)
            adNative = TTAdSdk.getAdManager().createAdNative(context);

        AdSlot slot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(context.getApplicationContext().getResources().getDisplayMetrics().widthPixels,
                        context.getApplicationContext().getResources().getDisplayMetrics().heightPixels)
                .build();

        if (adNative != null) {
            // If no result arrives within 3000 ms, onTimeout fires, which reports code -3.
            adNative.loadSplashAd(slot, new SplashAdLoadListener(this), 3000);
        }
    }

    @Override
    public void renderInto(@NonNull ViewGroup root) {
        // Nothing happens before a load has succeeded; removeAllViews leaves the splash view as
        // the container's only child.
        if (splashView != null) {
            root.removeAllViews();
            root.addView(splashView);
        }
    }
}
