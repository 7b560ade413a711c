/*
 * Wraps the SDK's RewardVideoAd as an AdAdapter. The constructor initializes the app id, creates a
 * main-looper Handler, and builds the ad with a RewardAdListener that posts every event through
 * that handler. load and show pass through to the SDK object.
 */
package app.reward;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.baidu.mobads.sdk.api.RewardVideoAd;

import ads.AdAdapter;

import strings.StringDecoder;

import app.sdk.AppIdInitializer;

import java.lang.ref.WeakReference;

public class RewardVideoAdapter extends AdAdapter {
    public static final int logLevel;

    /**
     * The Context is held weakly so the adapter does not keep it alive. show checks it before
     * displaying.
     */
    public WeakReference<Context> contextRef;
    public String adSlotId;
    public Handler mainHandler;
    public RewardVideoAd videoAd;

    static {
        logLevel = 0;
    }

    public RewardVideoAdapter(Context context, String oid, String adSlotId) {
        // The app id initialization runs before the RewardVideoAd is constructed below.
        AppIdInitializer.init(context, oid);

        this.contextRef = new WeakReference<>(context);
        this.adSlotId = adSlotId;
        // All listener callbacks are posted to this main-looper handler, so they run on the UI
        // thread whichever thread the SDK calls from.
        mainHandler = new Handler(Looper.getMainLooper());
        Log.d("", StringDecoder.decode(""));
        videoAd = new RewardVideoAd(contextRef.get(), this.adSlotId, new RewardAdListener(this), false);
    }

    @Override
    public void load() {
        Log.d("", StringDecoder.decode(""));
        videoAd.load();
    }

    @Override
    public void show() {
        Log.d("", StringDecoder.decode(""));
        // If the Context has been garbage-collected, show returns without showing the ad or
        // notifying the listener.
        if (contextRef.get() == null) {
            return;
        }
        videoAd.show();
    }
}
