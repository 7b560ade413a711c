/*
 * Loads and shows one interstitial ad through the ad SDK, forwarding its outcomes to the inherited
 * listener. load() clears the previous ad, parses the numeric position id and stores the first ad
 * the SDK returns before calling onAdLoaded. show() then attaches an interaction listener and
 * plays that ad. load() must succeed before show(), which otherwise only logs.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import sdk.SdkInitializer;
import ads.AdAdapter;
import ads.AdError2;
import strings.StringDecoder;

import java.util.List;

public class InterstitialAd extends AdAdapter {
	public Activity activity;

	public final String posId;
	public KsInterstitialAd ad;
	/**
	 * Playback settings used by every show: sound on, portrait layout.
	 */
	public KsVideoPlayConfig playConfig = new KsVideoPlayConfig.Builder().videoSoundEnable(true).showLandscape(false).build();
	public static final int DEFAULT_CODE = 0;

	public InterstitialAd(Activity activity, String appId, String posId) {
		this.activity = activity;
		SdkInitializer.init(activity, appId);
		this.posId = posId;
		Log.d("", StringDecoder.decode("") + appId + StringDecoder.decode("") + posId);
	}

	@Override
	public void load() {
		// Cleared first so that while a new request is pending, or after it fails, show() finds no
		// ad instead of replaying the old one.
		ad = null;
		long scene;
		try {
			scene = Long.parseLong(posId);
		} catch (Exception e) {
			e.printStackTrace();
			if (listener != null) {
				// Unlike FeedAd, the parse error's message is not passed on.
				listener.onAdError(new AdError2(-1, StringDecoder.decode("")));
			}
			return;
		}
		KsScene request = new KsScene.Builder(scene).build();
		KsAdSDK.getLoadManager().loadInterstitialAd(request, new KsLoadManager.InterstitialAdListener() {
			@Override
			public void onError(int code, String msg) {
				Log.d("", StringDecoder.decode("") + code + msg);
				if (listener != null) {
					listener.onAdError(new AdError2(code, msg));
				}
			}

			@Override
			public void onRequestResult(int adNumber) {
				// The count is only logged; success or failure is decided in onInterstitialAdLoad.
				Log.d("", StringDecoder.decode("") + adNumber);
			}

			@Override
			public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> list) {
				// Only the first ad of the list is used; a null or empty list is reported as error
				// -1.
				if (list != null && list.size() > 0) {
					ad = list.get(0);
					Log.d("", StringDecoder.decode(""));
					if (listener != null) {
						listener.onAdLoaded();
					}
				} else if (listener != null) {
					listener.onAdError(new AdError2(-1, StringDecoder.decode("")));
				}
			}
		});
	}

	@Override
	public void show() {
		// Shows in the activity given to the constructor.
		show(activity);
	}

	@Override
	public void show(Activity activity) {
		if (ad != null) {
			// A fresh listener is attached on every show, before the ad plays, so events from this
			// showing reach the current listener.
			ad.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {
				@Override
				public void onAdClicked() {
					if (listener != null) {
						listener.onAdClick();
					}
					Log.d("", StringDecoder.decode(""));
				}

				@Override
				public void onAdShow() {
					if (listener != null) {
						// Reads the ad field when the event fires, so the eCPM is that of the ad
						// held at that moment.
						listener.onAdShow(ad.getECPM());
					}
				}

				@Override
				public void onAdClosed() {
					if (listener != null) {
						listener.onAdClose();
					}
				}

				@Override
				public void onPageDismiss() {
					if (listener != null) {
						// A dismissed page is reported as close, the same as onAdClosed.
						listener.onAdClose();
					}
					Log.d("", StringDecoder.decode(""));
				}

				@Override
				public void onVideoPlayError(int code, int extra) {
					// Playback errors are only logged, not passed to the listener.
					Log.d("", StringDecoder.decode(""));
				}

				@Override
				public void onVideoPlayEnd() {
					Log.d("", StringDecoder.decode(""));
				}

				@Override
				public void onVideoPlayStart() {
					Log.d("", StringDecoder.decode(""));
				}

				@Override
				public void onSkippedAd() {

				}
			});
			ad.showInterstitialAd(activity, playConfig);
		} else {
			Log.d("", StringDecoder.decode(""));
		}
	}
}
