/*
 * Translates reward video events from the ad SDK into calls on the owning RewardVideoAd2's
 * listener: click, page dismiss as close, playback start as show with eCPM, a playback error as an
 * AdError2, and reward verification. Play end, skips and step-wise rewards are ignored.
 */
package app.ads;

import android.util.Log;

import com.kwad.sdk.api.KsRewardVideoAd;

import ads.AdError2;
import strings.StringDecoder;

public class RewardAdInteractionListener implements KsRewardVideoAd.RewardAdInteractionListener {
	public final RewardVideoAd2 owner;

	public RewardAdInteractionListener(RewardVideoAd2 owner) {
		this.owner = owner;
	}

	@Override
	public void onAdClicked() {
		if (owner.listener != null) {
			owner.listener.onAdClick();
		}
	}

	@Override
	public void onPageDismiss() {
		if (owner.listener != null) {
			owner.listener.onAdClose();
		}
	}

	@Override
	public void onVideoPlayError(int code, int extra) {
		Log.d("", StringDecoder.decode("") + code + StringDecoder.decode("") + extra);
		if (owner.listener != null) {
			// The SDK code is passed on with the error, while the extra value is only logged.
			owner.listener.onAdError(new AdError2(code, StringDecoder.decode("")));
		}
	}

	@Override
	public void onVideoPlayEnd() {

	}

	@Override
	public void onVideoPlayStart() {
		if (owner.listener != null) {
			// Show is reported when playback starts, using the eCPM of the ad the owner currently
			// holds.
			owner.listener.onAdShow(owner.rewardVideoAd.getECPM());
		}
	}

	@Override
	public void onVideoSkipToEnd(long playDuration) {

	}

	@Override
	public void onRewardVerify() {
		if (owner.listener != null) {
			owner.listener.onRewardVerify();
		}
	}

	@Override
	public void onRewardStepVerify(int taskType, int currentTaskStatus) {

	}
}
