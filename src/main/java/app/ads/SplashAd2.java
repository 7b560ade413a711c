/*
 * Loads a splash screen ad through the ad SDK and renders it into a container the caller supplies.
 * load() parses the position id and stores the returned ad before calling onAdLoaded. renderInto()
 * must follow a successful load; it replaces the container's children with the ad's view and maps
 * the view's events to the listener. Every way the splash ends, a normal end, a show error or a
 * skip, is reported as onAdClose, so the caller can move on after that one callback.
 */
package app.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;

import app.tables.AppLog;
import sdk.SdkInitializer;
import ads.AdAdapter;
import ads.AdError2;
import strings.StringDecoder;

public class SplashAd2 extends AdAdapter {
	public static final int DEFAULT_CODE = 0;
	public KsSplashScreenAd splashAd;
	public final String posId;

	public SplashAd2(Context context, String kuaiShouAppId, String posId) {
		SdkInitializer.init(context, kuaiShouAppId);
		this.posId = posId;
	}

	@Override
	public void load() {
		// A non-numeric posId throws NumberFormatException to the caller of load(), unlike FeedAd
		// and InterstitialAd, which report it to the listener.
		KsScene scene = new KsScene.Builder(Long.parseLong(posId)).build();
		KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
			@Override
			public void onError(int code, String msg) {
				AppLog.log(StringDecoder.decode("") + code + StringDecoder.decode("") + msg);
				if (listener != null) {
					listener.onAdError(new AdError2(code, msg));
				}
			}

			@Override
			public void onRequestResult(int adNumber) {

			}

			@Override
			public void onSplashScreenAdLoad(@NonNull KsSplashScreenAd splashScreenAd) {
				Log.d("", StringDecoder.decode(""));
				// Stored before notifying so a listener that calls renderInto at once finds the
				// ad.
				SplashAd2.this.splashAd = splashScreenAd;
				if (listener != null) {
					listener.onAdLoaded();
				}
			}
		});
	}

	@Override
	public void renderInto(@NonNull ViewGroup container) {
		// Before a load succeeds nothing is drawn and no callback fires.
		if (splashAd != null) {
			// Cleared first so the ad view is the container's only child.
			container.removeAllViews();
			View view = splashAd.getView(container.getContext(), new KsSplashScreenAd.SplashScreenAdInteractionListener() {
				@Override
				public void onAdClicked() {
					Log.d("", StringDecoder.decode(""));
					if (listener != null) {
						listener.onAdClick();
					}
				}

				@Override
				public void onAdShowStart() {
					Log.d("", StringDecoder.decode(""));
					if (listener != null) {
						// The eCPM is read from the stored ad at the moment the show starts.
						listener.onAdShow(splashAd.getECPM());
					}
				}

				@Override
				public void onAdShowEnd() {
					Log.d("", StringDecoder.decode(""));
					if (listener != null) {
						listener.onAdClose();
					}
				}

				@Override
				public void onAdShowError(int code, String extra) {
					Log.d("", StringDecoder.decode("") + code + StringDecoder.decode("") + extra);
					if (listener != null) {
						// A show error is reported as close, not as an error, so the caller
						// continues as if the splash had ended.
						listener.onAdClose();
					}
				}

				@Override
				public void onSkippedAd() {
					Log.d("", StringDecoder.decode(""));
					if (listener != null) {
						listener.onAdClose();
					}
				}

				@Override
				public void onDownloadTipsDialogShow() {

				}

				@Override
				public void onDownloadTipsDialogDismiss() {

				}

				@Override
				public void onDownloadTipsDialogCancel() {

				}
			});
			container.addView(view);
		}
	}
}
