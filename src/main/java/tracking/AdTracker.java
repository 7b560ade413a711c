package tracking;

import ads.AdAdapter;
import app.track.EventTracker;
import cn.solroto.api.model.TrackEventParam;

/** Reports an action on an ad (e.g. the user disliked it) to the event tracker, with the ad network's adapter. */
public final class AdTracker {
    public static void track(AdAdapter adapter, String action) {
        EventTracker.INSTANCE.track(TrackEventParam.ad(action, adapter.getClass().getSimpleName()));
    }
}
