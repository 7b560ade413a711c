/*
 * Wraps the SDK's splash ad: load fetches without showing, renderInto shows the fetched ad inside
 * a container, and the SDK callbacks are turned into AdListener calls. Every listener call is
 * posted to the handler through small Runnable tasks rather than made directly from the callback.
 * The dismissed flag makes a close and a load error mutually exclusive and one-time: whichever of
 * dismiss or dismissWithError runs first posts its callback, and the other is ignored.
 */
package ads;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import app.splash.CallbackRunnable;
import strings.StringDecoder;

public final class SplashAdWrapper extends AdAdapter {

    public final Context context;

    public SplashAD splashAd;

    /**
     * Bound to the main looper, so every posted task runs on the main thread in the order it was
     * posted.
     */
    public final Handler handler;

    public boolean dismissed; // 避免触发多次跳过

    public final Context getContext() {
        return this.context;
    }

    public SplashAdWrapper(Context context, String appId, String posId) {
        super();
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        this.context = context;
        AdSdk.initSdk(context, appId);

        this.splashAd = new SplashAD(context, posId, new SplashADListener() {

            @Override
            public void onNoAD(AdError adError) {
                Intrinsics.checkNotNullParameter(adError, StringDecoder.decode(""));
                int errorCode = adError.getErrorCode();
                String errorMsg = adError.getErrorMsg();
                Intrinsics.checkNotNullExpressionValue(errorMsg, StringDecoder.decode(""));
                SplashAdWrapper.this.dismissWithError(errorCode, errorMsg);
            }

            @Override
            public void onADLoaded(long expireTime) {
                SplashAdWrapper.this.handler.post(new SplashClickOrLoadTask(SplashAdWrapper.this, 1));
            }

            @SuppressWarnings("EmptyMethod")
            @Override
            public void onADPresent() {
            }

            @Override
            public void onADExposure() {
                SplashAdWrapper.this.handler.post(new SplashDismissOrExposeTask(SplashAdWrapper.this, 1));
            }

            @SuppressWarnings("EmptyMethod")
            @Override
            public void onADTick(long millisUntilFinished) {
            }

            @Override
            public void onADDismissed() {
                SplashAdWrapper.dismiss(SplashAdWrapper.this);
            }

            @Override
            public void onADClicked() {
                if (!SplashAdWrapper.this.dismissed) {
                    SplashAdWrapper.this.handler.post(new SplashClickOrLoadTask(SplashAdWrapper.this, 0));
                }

                SplashAdWrapper.dismiss(SplashAdWrapper.this);
            }
        });
        this.handler = new Handler(Looper.getMainLooper());
    }

    /** Posts the close callback once; later calls do nothing. */
    public static final void dismiss(SplashAdWrapper splash) {
        synchronized (splash) {
            if (splash.dismissed) {
                return;
            }

            splash.dismissed = true;
        }

        splash.handler.post(new SplashDismissOrExposeTask(splash, 0));
    }

    /**
     * Shares the dismissed flag with dismiss, so a load error after a close, or a close after an
     * error, produces no second callback.
     */
    private void dismissWithError(int code, String message) {
        synchronized (this) {
            if (this.dismissed) {
                return;
            }

            this.dismissed = true;
        }

        // CallbackRunnable receives this wrapper with the SDK's code and message and runs on the
        // main thread.
        this.handler.post(new CallbackRunnable(this, code, message));
    }

    @Override
    public void load() {
        this.splashAd.fetchAdOnly();
    }

    @Override
    public void renderInto(ViewGroup adContainer) {
        StringDecoder.decode("");
        this.splashAd.showAd(adContainer);
    }
}
