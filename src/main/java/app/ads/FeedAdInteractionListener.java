/*
 * Forwards feed ad interaction events to the owning FeedAd's listener, which is read when each
 * event fires, so a listener set after load still receives them; click, show and dislike become
 * click, show and close.
 */
package app.ads;

import com.kwad.sdk.api.KsFeedAd;

public final class FeedAdInteractionListener implements KsFeedAd.AdInteractionListener {
	public final FeedAd owner;

	public FeedAdInteractionListener(FeedAd owner) {
		this.owner = owner;
	}

	@Override
	public void onAdClicked() {
		if (owner.listener != null) {
			owner.listener.onAdClick();
		}
	}

	@Override
	public void onAdShow() {
		if (owner.listener != null) {
			// Reports the eCPM of the owner's first loaded ad, or 0 before one is stored.
			owner.listener.onAdShow(owner.feedAd == null ? 0 : owner.feedAd.getECPM());
		}
	}

	@Override
	public void onDislikeClicked() {
		if (owner.listener != null) {
			owner.listener.onAdClose();
		}
	}

	@Override
	public void onDownloadTipsDialogShow() {

	}

	@Override
	public void onDownloadTipsDialogDismiss() {

	}
}
