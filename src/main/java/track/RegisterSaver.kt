package track

import android.content.Context
import core.AppCore

/** Keeps that this device is registered, so that later starts skip the registry. */
object RegisterSaver {
    fun save(context: Context) {
        AppCore.prefs().putBoolean(AppCore.registerKey(TrackRegister.debug), true)
    }
}
