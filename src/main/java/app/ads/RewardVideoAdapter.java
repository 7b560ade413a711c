/*
 * Loads and shows one rewarded video at a time. The constructor registers the app id and keeps a
 * weak reference to the top activity of that moment. load() creates the TTAdNative on first use,
 * picks the orientation from that activity, stores the delivered ad and reports onAdLoaded. show()
 * attaches a fresh interaction listener, plays the ad on the captured activity and then drops the
 * ad, so each load is played at most once here. The reward is forwarded only when the SDK reports
 * it verified.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import app.tables.AppLog;
import com.blankj.utilcode.util.ActivityUtils;

import app.sdk.SdkSetup;

import ads.AdAdapter;
import ads.AdError2;

import strings.StringDecoder;

import java.lang.ref.WeakReference;

public class RewardVideoAdapter extends AdAdapter {

    public String codeId;
    /**
     * Captured once, at construction. If the activity has since been collected, show() does
     * nothing and load() falls back to vertical orientation.
     */
    public WeakReference<Activity> activityRef;
    public TTAdNative adNative;
    public Context context;

    public RewardVideoAdapter(Context context, String appId, String codeId) {
        SdkSetup.Registrar.register(context, appId);
        activityRef = new WeakReference<>(ActivityUtils.getTopActivity());
        this.codeId = codeId;
        this.context = context;
        Log.d("", StringDecoder.decode(""));
    }

    /**
     * Filled by the load callback and set back to null right after it is shown.
     */
    public TTRewardVideoAd rewardVideoAd;

    @Override
    public void load() {
        Log.d("", StringDecoder.decode(""));
        // Created on the first load and reused by later loads.
        if (adNative == null)
            adNative = TTAdSdk.getAdManager().createAdNative(context);
        // Horizontal is chosen only when the captured activity, its resources and its
        // configuration all exist and the orientation is landscape; any null or other orientation
        // gives vertical. The reward amount is 1 and the image size is 1080x1920.
        AdSlot slot = new AdSlot.Builder().setCodeId(codeId).setImageAcceptedSize(1080, 1920).setRewardName(StringDecoder.decode("")).setRewardAmount(1).setUserID(null).setOrientation(activityRef.get() == null || activityRef.get().getResources() == null || activityRef.get().getResources().getConfiguration() == null || activityRef.get().getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE ? TTAdConstant.VERTICAL : TTAdConstant.HORIZONTAL).build();
        adNative.loadRewardVideoAd(slot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                AppLog.log(StringDecoder.decode("") + code + StringDecoder.decode("") + message);
                if (null != listener) {
                    // The listener gets the SDK's error code with a fixed StringDecoder message;
                    // the SDK's own message goes only to AppLog.
                    listener.onAdError(new AdError2(code, StringDecoder.decode("")));
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Log.d("", StringDecoder.decode(""));
                rewardVideoAd = ad;
                // Here, unlike the full-screen adapter, "loaded" is reported as soon as the ad
                // object arrives, without waiting for caching.
                if (null != listener)
                    listener.onAdLoaded();
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                Log.d("", StringDecoder.decode(""));
            }

            @Override
            public void onRewardVideoCached() {
                Log.d("", StringDecoder.decode(""));
            }
        });
    }

    @Override
    public void show() {
        Log.d("", StringDecoder.decode(""));
        if (rewardVideoAd != null) {
            // When the activity is gone, nothing is shown and rewardVideoAd is kept for a later
            // call.
            if (activityRef.get() != null) {
                rewardVideoAd.setShowDownLoadBar(true);
                // The listener is attached at show time, so the events of each play go to
                // whichever listener is set then.
                rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        Log.d("", StringDecoder.decode(""));
                        if (null != listener)
                            listener.onAdShow(0.0);
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.d("", StringDecoder.decode(""));
                        if (null != listener)
                            listener.onAdClick();
                    }

                    @Override
                    public void onAdClose() {
                        Log.d("", StringDecoder.decode(""));
                        if (null != listener)
                            listener.onAdClose();
                    }


                    @Override
                    public void onVideoError() {
                        Log.d("", StringDecoder.decode(""));
                        // A playback error reaches the listener as code -1.
                        if (null != listener)
                            listener.onAdError(new AdError2(-1, StringDecoder.decode("")));
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        Log.d("", StringDecoder.decode(""));
                        // An unverified reward is dropped; the amount, the name and the error
                        // fields are not passed on.
                        if (rewardVerify && null != listener) {
                            listener.onRewardVerify();
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.d("", StringDecoder.decode(""));
                    }

                    @Override
                    public void onVideoComplete() {
                        Log.d("", StringDecoder.decode(""));
                    }
                });
                rewardVideoAd.showRewardVideoAd(activityRef.get());
                // Cleared after the play call, so a second show() without a new load does nothing.
                rewardVideoAd = null;
            }
        }
    }
}
