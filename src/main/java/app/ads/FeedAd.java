/*
 * Loads one feed ad through the ad SDK and hands its view to the listener inherited from
 * AdAdapter. The constructor initialises the SDK with the app id. load() turns the numeric
 * position id into a scene, and the SDK callback either reports an AdError2 or attaches a
 * FeedAdInteractionListener to every returned ad, keeps the first in feedAd and delivers the first
 * ad's view. feedAd is shared with the interaction listener, which reads its eCPM when the ad is
 * shown.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import java.util.ArrayList;
import java.util.List;

import sdk.SdkInitializer;
import ads.AdAdapter;
import ads.AdError2;
import strings.StringDecoder;
import kotlin.collections.CollectionsKt;

public final class FeedAd extends AdAdapter {
	@NonNull
	public final Context context;
	@NonNull
	public final String posId;
	public KsFeedAd feedAd;

	public FeedAd(@NonNull Context context, @NonNull String appId, @NonNull String posId) {
		this.context = context;
		this.posId = posId;
		SdkInitializer.init(context, appId);
	}

	@Override
	public void load() {
		long scene;
		try {
			// A non-numeric posId such as "abc" ends here with code -1 and the exception message,
			// or an empty message when it has none.
			scene = Long.parseLong(posId);
		} catch (Exception e) {
			e.printStackTrace();
			if (listener != null) {
				listener.onAdError(new AdError2(-1, e.getMessage() == null ? "" : e.getMessage()));
			}
			return;
		}
		KsScene adScene = new KsScene.Builder(scene).build();
		// Asks for a single ad per request.
		adScene.setAdNum(1);
		KsAdSDK.getLoadManager().loadConfigFeedAd(adScene, new KsLoadManager.FeedAdListener() {
			@Override
			public void onError(int code, String msg) {
				// Throws NullPointerException if the SDK passes a null message.
				Intrinsics.checkNotNullParameter(msg, StringDecoder.decode(""));
				if (listener != null) {
					listener.onAdError(new AdError2(code, msg));
				}
			}

			@Override
			public void onFeedAdLoad(List<KsFeedAd> list) {
				if (list == null || list.isEmpty()) {
					if (listener != null) {
						listener.onAdError(new AdError2(-1, StringDecoder.decode("")));
					}
				} else {
					for (KsFeedAd ksFeedAd : list) {
						ksFeedAd.setAdInteractionListener(new FeedAdInteractionListener(FeedAd.this));
					}
					// Only the first ad is kept, and it must be stored here so a later show
					// callback can read its eCPM.
					feedAd = list.get(0);

					// collectionSizeOrDefault returns the list size for a collection, so the
					// capacity matches the ad count.
					ArrayList<View> views = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
					for (KsFeedAd ksFeedAd : list) {
						View adView = ksFeedAd.getFeedView(getContext());
						views.add(adView);
					}
					View view = views.get(0);
					// A null view produces no callback at all, neither loaded nor error.
					if (view != null) {
						if (listener != null) {
							listener.onNativeViewLoaded(view);
						}
					}
				}
			}
		});
	}

	@NonNull
	public final Context getContext() {
		return context;
	}
}
