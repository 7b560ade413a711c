package core

import android.util.Log

/** Log of device registration and tracking. */
object TrackLogger {
    fun d(msg: String) {
        Log.d("Track", msg)
    }
}
