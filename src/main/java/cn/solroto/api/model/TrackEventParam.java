package cn.solroto.api.model;

import java.util.LinkedHashMap;
import java.util.Map;

/** One event for the tracking server: its name and values. */
public final class TrackEventParam {
    public final String event;
    public final Map<String, Object> params = new LinkedHashMap<>();

    public TrackEventParam(String event) {
        this.event = event;
    }

    /** An ad event (request, show, ...) of one placement. */
    public static TrackEventParam ad(String action, String adId) {
        TrackEventParam param = new TrackEventParam("ad");
        param.params.put("action", action);
        param.params.put("ad_id", adId);
        return param;
    }

    /** The device registered with the registry (release runs report it, debug runs do not). */
    public static TrackEventParam registerDevice(boolean report) {
        TrackEventParam param = new TrackEventParam("register_device");
        param.params.put("report", report);
        return param;
    }
}
