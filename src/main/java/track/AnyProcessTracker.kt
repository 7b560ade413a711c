package track

import app.track.EventTracker
import cn.solroto.api.model.TrackEventParam

/** Sends a tracking event from whichever process registers the device. */
object AnyProcessTracker {
    fun track(params: TrackEventParam) {
        EventTracker.INSTANCE.track(params)
    }
}
