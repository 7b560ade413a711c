/*
 * Receives the ad SDK's reward-video load results for one RewardVideoAd2 and forwards them to that
 * owner's listener. Once the owner's timedOut flag is set, every result is dropped.
 */
package app.ads;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;

import app.tables.AppLog;
import ads.AdError2;
import strings.StringDecoder;

import java.util.List;

public class RewardVideoAdListener implements KsLoadManager.RewardVideoAdListener {
	public final RewardVideoAd2 owner;

	public RewardVideoAdListener(RewardVideoAd2 owner) {
		this.owner = owner;
	}

	@Override
	public void onError(int code, String msg) {
		if (owner.timedOut) {
			return;
		}
		// Clears every pending callback and message on the owner's handler before the error is
		// reported.
		owner.handler.removeCallbacksAndMessages(null);
		AppLog.log(StringDecoder.decode("") + code + StringDecoder.decode("") + msg);
		if (owner.listener != null) {
			owner.listener.onAdError(new AdError2(code, StringDecoder.decode("")));
		}
	}

	@Override
	public void onRequestResult(int adNumber) {

	}

	@Override
	public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> list) {
		if (owner.timedOut) {
			return;
		}
		// Only the first ad of a non-empty list is kept; a null or empty list reports nothing.
		if (list != null && list.size() > 0) {
			owner.rewardVideoAd = list.get(0);
			if (owner.listener != null) {
				owner.listener.onAdLoaded();
			}
		}
	}
}
