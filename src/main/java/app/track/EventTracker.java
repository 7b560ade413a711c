package app.track;

import cn.solroto.api.model.TrackEventParam;

import app.tables.AppLog;

/** Passes app events on to the tracking log. */
public final class EventTracker {
    public static final EventTracker INSTANCE = new EventTracker();

    public void track(TrackEventParam param) {
        AppLog.log("track " + param.event + " " + param.params);
    }
}
