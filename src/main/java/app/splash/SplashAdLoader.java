/*
 * Loads a SplashAd for one placement and turns its interaction callbacks into AdAdapter listener
 * calls, each posted to the main thread through handler. The finished flag makes failure,
 * dismissal and click end the ad: once it is set, loaded, show and click events are no longer
 * forwarded and only the first end posts a callback. load must run before renderInto, which
 * otherwise logs and shows nothing.
 */
package app.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;

import ads.AdAdapter;

import app.sdk.AppIdInitializer;

import strings.StringDecoder;

/**
 * 闪屏广告加载器
 */
public class SplashAdLoader extends AdAdapter {
    /**
     * Failures are posted as DEFAULT_CODE - 1, so the listener receives -1.
     */
    public static final int DEFAULT_CODE = 0; // 错误码
    public final Context context;
    public final String placementId;
    public final Handler handler;
    /**
     * Set by failure, dismissal or click and never cleared; read under the loader's monitor in
     * finishOnce, onADLoaded and onAdFailed, but without it in onAdPresent and onAdClick.
     */
    public boolean finished;
    public SplashAd splashAd;

    public SplashAdLoader(@NonNull Context context, @NonNull String appId, @NonNull String placeId) {
        this.context = context;
        this.placementId = placeId;
        // App ID setup runs in the constructor, so it has happened before any load call.
        AppIdInitializer.init(context, appId);
        // Bound to the main looper, so every listener callback runs on the main thread whatever
        // thread the SDK reports from.
        handler = new Handler(Looper.getMainLooper());
    }

    // 只在第一次结束时投递回调
    public static void finishOnce(SplashAdLoader splashAdLoader) {
        // The test-and-set under the lock means that if dismissal and click both arrive, only the
        // first posts onAdClose.
        synchronized (splashAdLoader) {
            if (splashAdLoader.finished == true) {
                return;
            }
            splashAdLoader.finished = true;
        }
        // Posting happens outside the lock; the listener is looked up when the runnable runs.
        splashAdLoader.handler.post(() -> {
            if (splashAdLoader.listener != null) {
                splashAdLoader.listener.onAdClose();
            }
        });
    }

    @Override
    public void load() {
        SplashInteractionListener splashInteractionListener = new SplashInteractionListener() {
            @Override
            public void onADLoaded() {
                Log.d("", StringDecoder.decode(""));
                SplashAdLoader loader = SplashAdLoader.this;
                synchronized (loader) {
                    // This only reads finished, so a load reported after the ad ended is skipped
                    // without marking anything.
                    if (loader.finished) {
                        return;
                    }
                }
                SplashAdLoader splashAdLoader = SplashAdLoader.this;
                splashAdLoader.handler.post(() -> {
                    if (splashAdLoader.listener != null) {
                        splashAdLoader.listener.onAdLoaded();
                    }
                });
            }

            @Override
            public void onAdDismissed() {
                Log.d("", StringDecoder.decode(""));
                SplashAdLoader.finishOnce(SplashAdLoader.this);
            }

            @Override
            public void onAdFailed(String s) {
                Log.d("", StringDecoder.decode("") + s);
                SplashAdLoader loader = SplashAdLoader.this;
                synchronized (loader) {
                    if (loader.finished) {
                        return;
                    }
                    // Failure also marks finished, so a later dismissal or click posts no
                    // onAdClose after onAdError.
                    loader.finished = true;
                }
                SplashAdLoader splashAdLoader = SplashAdLoader.this;
                // CallbackRunnable delivers code -1 with the SDK's message s to onAdError on the
                // main thread.
                splashAdLoader.handler.post(new CallbackRunnable(splashAdLoader, DEFAULT_CODE - 1, s));
            }

            @Override
            public void onAdPresent() {
                Log.d("", StringDecoder.decode(""));
                SplashAdLoader loader = SplashAdLoader.this;
                if (!loader.finished) {
                    SplashAdLoader splashAdLoader = SplashAdLoader.this;
                    splashAdLoader.handler.post(() -> {
                        if (splashAdLoader.listener != null) {
                            splashAdLoader.listener.onAdShow(0);
                        }
                    });
                }
            }

            @Override
            public void onAdCacheFailed() {}

            @Override
            public void onLpClosed() {
            }

            @Override
            public void onAdCacheSuccess() {}

            @Override
            public void onAdClick() {
                Log.d("", StringDecoder.decode(""));
                SplashAdLoader loader = SplashAdLoader.this;
                if (!loader.finished) {
                    SplashAdLoader splashAdLoader = SplashAdLoader.this;
                    splashAdLoader.handler.post(() -> {
                        if (splashAdLoader.listener != null) {
                            splashAdLoader.listener.onAdClick();
                        }
                    });
                }
                // The click is posted before finishOnce posts the close, and the same handler runs
                // them in order, so onAdClick reaches the listener before onAdClose.
                SplashAdLoader.finishOnce(SplashAdLoader.this);
            }

        };
        // finished is not reset here, so once an ad has ended, a later load on the same loader
        // forwards none of its loaded, show, click, failure or close events.
        RequestParameters requestParam = new RequestParameters.Builder()
                .setHeight(640)
                .setWidth(360)
                .downloadAppConfirmPolicy(3)
                .build();
        splashAd = new SplashAd(context, placementId, requestParam, splashInteractionListener);
        splashAd.load();
    }

    @Override
    public void renderInto(@NonNull ViewGroup container) {
        if (this.splashAd == null) {
            Log.e("", StringDecoder.decode(""));
            return;
        }
        // Old children are removed first so the ad view becomes the container's only content.
        container.removeAllViews();
        this.splashAd.show(container);
    }

}
