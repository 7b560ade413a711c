package core

import android.content.Context
import app.clean.AppContextHolder
import com.tencent.mmkv.MMKV

/** What device registration needs from the app: its context and the registration store. */
object AppCore {

    val context: Context
        get() = AppContextHolder.getContext()

    fun prefs(): MMKV {
        MMKV.initialize(context)
        return MMKV.mmkvWithID("track_register")
    }

    /** The flag a finished registration leaves, one for debug runs and one for release runs. */
    fun registerKey(debug: Boolean): String = if (debug) "registered_debug" else "registered"

    /** A device registers once: the release flag blocks every later call. */
    fun isRegisterBlocked(): Boolean = prefs().getBoolean(registerKey(false), false)
}
