/*
 * Loads a reward video through the ad SDK with a ten-second timeout on the main thread, and shows
 * it in the activity that was on top when the object was built. load() resets the ad and the
 * timeout flag and hands the request to RewardVideoAdListener with this object. show() needs that
 * ad to be set and attaches RewardAdInteractionListener before playing.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.lang.ref.WeakReference;

import com.blankj.utilcode.util.ActivityUtils;
import sdk.SdkInitializer;
import ads.AdAdapter;
import ads.AdError2;
import strings.StringDecoder;

public class RewardVideoAd2 extends AdAdapter {
	public static final int DEFAULT_CODE = 0;
	public boolean landscape;
	public long sceneId;
	public WeakReference<Activity> activityRef;
	public KsRewardVideoAd rewardVideoAd;
	public boolean timedOut;
	public Handler handler = new Handler(Looper.getMainLooper());

	public RewardVideoAd2(Context context, String appId, String sceneId, String landscapeStr) {
		// Throws NumberFormatException for a non-numeric scene id; parseBoolean gives true only
		// for "true" in any letter case and false for anything else.
		this.sceneId = Long.parseLong(sceneId);
		this.landscape = Boolean.parseBoolean(landscapeStr);
		SdkInitializer.init(context, appId);
		// Held weakly so this object does not keep the activity alive; show() gives up if it has
		// been collected.
		activityRef = new WeakReference<>(ActivityUtils.getTopActivity());
	}

	@Override
	public void load() {
		rewardVideoAd = null;
		timedOut = false;
		// Cancels the timeout of any earlier load so it cannot report an error for this request.
		handler.removeCallbacksAndMessages(null);
		KsScene scene = new KsScene.Builder(sceneId).build();
		KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new RewardVideoAdListener(this));

		// stop waiting for a load that has not finished within ten seconds, and report it failed
		handler.postDelayed(() -> {
			// If the ad arrived within the delay, nothing is reported.
			if (rewardVideoAd == null) {
				timedOut = true;
				if (listener != null) {
					listener.onAdError(new AdError2(-3, StringDecoder.decode("")));
				}
			}
		}, 10 * 1000);
	}

	@Override
	public void show() {
		KsVideoPlayConfig config = new KsVideoPlayConfig.Builder().showLandscape(landscape).build();
		if (rewardVideoAd == null || activityRef.get() == null) {
			Log.d("", StringDecoder.decode(""));
			return;
		}
		// The listener is attached before playing so the start and reward events reach it.
		rewardVideoAd.setRewardAdInteractionListener(new RewardAdInteractionListener(this));
		rewardVideoAd.showRewardVideoAd(activityRef.get(), config);
	}
}
