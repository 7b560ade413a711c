/*
 * Registers the device with a remote registry; all three entry points share one mutex, so their
 * fetches never overlap. The general path checks blocking state, fetches, then tracks and saves,
 * while the ATID and location paths each fetch and record their own preference flag on success.
 */
package track

import cn.solroto.api.model.RegisterBean
import cn.solroto.api.model.TrackEventParam
import core.AppCore
import core.TrackLogger
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object TrackRegister {

    var debug: Boolean = false

    private val mutex = Mutex()

    suspend fun register(reason: String) {
        if (AppCore.isRegisterBlocked()) {
            return
        }
        if (debug) {
            // In debug mode, a stored true under registerKey(true) skips registration; this check
            // runs outside the lock.
            if (AppCore.prefs().getBoolean(AppCore.registerKey(true), false)) {
                return
            }
        }
        mutex.withLock {
            // Checked again, since the state may have changed while waiting for the lock
            if (AppCore.isRegisterBlocked()) {
                return@withLock
            }
            val registerBean: RegisterBean? = RemoteRegistry.fetchRegister()
            TrackLogger.d("register, reason = $reason, success = ${registerBean != null}, registerBean = $registerBean")
            // A null result counts as failure, so nothing is tracked or saved.
            if (registerBean != null) {
                val params = TrackEventParam.registerDevice(!debug)
                AnyProcessTracker.track(params)
                RegisterSaver.save(AppCore.context)
            }
        }
    }

    suspend fun registerBecauseATID() {
        mutex.withLock {
            val isATIDRegistered = AppCore.prefs().getBoolean("isATIDRegistered", false)
            if (!isATIDRegistered) {
                val registerBean: RegisterBean? = RemoteRegistry.fetchRegister()
                // A null bean or blank udid leaves the flag false, so the next call fetches again.
                if (registerBean?.udid?.isNotBlank() == true) {
                    AppCore.prefs().putBoolean("isATIDRegistered", true)
                }
            }
        }
    }

    suspend fun registerBecauseLocation() {
        mutex.withLock {
            val isLocationRegistered = AppCore.prefs().getBoolean("locationRegistered", false)
            if (!isLocationRegistered) {
                val registerBean: RegisterBean? = RemoteRegistry.fetchRegister()
                // Same rule as the ATID path, with its own flag key.
                if (registerBean?.udid?.isNotBlank() == true) {
                    AppCore.prefs().putBoolean("locationRegistered", true)
                }
            }
        }
    }

}
