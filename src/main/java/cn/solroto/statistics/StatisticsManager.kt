/*
 * Forwards analytics events to Baidu Mobile Statistics and Umeng, and fetches the device OAID. The
 * singleton's context must be assigned before any call, since every method reads it. Baidu calls
 * are launched on an IO coroutine scope and return at once; Umeng calls run on the caller's
 * thread.
 */
package cn.solroto.statistics

import android.annotation.SuppressLint
import android.content.Context
import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.miitmdid.interfaces.IIdentifierListener
import com.bun.miitmdid.interfaces.IdSupplier
import com.baidu.mobstat.StatService
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.listener.OnGetOaidListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import java.util.Collections
import kotlin.coroutines.resume

@SuppressLint("StaticFieldLeak")
object StatisticsManager {

    lateinit var context: Context
    lateinit var appKey: String
    lateinit var channel: String

    /**
     * Shared by every Baidu call; launches are fire-and-forget, so callers get no result or error
     * back.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    fun baiduEvent(label: String?) {
        scope.launch {
            StatService.onEvent(context, label, "custom")
        }
    }

    fun baiduEvent(eventCode: String, key: String, value: String) {
        scope.launch {
            // Sends a count of 1 with one key/value attribute.
            StatService.onEvent(context, eventCode, "custom", 1, Collections.singletonMap(key, value))
        }
    }

    fun baiduEventEnd(label: String?) {
        scope.launch {
            // Matched against baiduEventStart by label, so both calls need the same label.
            StatService.onEventEnd(context, label, "view_page")
        }
    }

    fun baiduEventStart(label: String?) {
        scope.launch {
            StatService.onEventStart(context, label, "view_page")
        }
    }

    // Takes the OAID from whichever SDK answers first; empty after a 2 s timeout.
    suspend fun getOAID(): String {
        // On timeout the suspension is cancelled and null becomes "".
        return withTimeoutOrNull(2_000L) {
            suspendCancellableCoroutine<String> { cont ->
                UMConfigure.getOaid(context, object : OnGetOaidListener {
                    override fun onGetOaid(oaid: String?) {
                        // Both SDKs may answer, and a second resume throws IllegalStateException;
                        // the isActive check and catch keep the first answer, even an empty one.
                        if (cont.isActive) {
                            try {
                                cont.resume(oaid ?: "")
                            } catch (e: IllegalStateException) {
                                e.printStackTrace()
                            }
                        }
                    }
                })
                MdidSdkHelper.InitSdk(context, true, object : IIdentifierListener {
                    override fun OnSupport(isSupported: Boolean, idSupplier: IdSupplier?) {
                        // An unsupported device never resumes here, leaving Umeng or the timeout
                        // to finish.
                        if (cont.isActive && isSupported && idSupplier != null) {
                            try {
                                cont.resume(idSupplier.oaid ?: "")
                            } catch (e: IllegalStateException) {
                                e.printStackTrace()
                            }
                        }
                    }
                })
            }
        } ?: ""
    }


    fun onEvent(eventCode: String) {
        onEventWithParams(eventCode, null)
    }

    fun onEventWithParams(eventCode: String, params: Map<String, Any>?) {
        if (params != null) {
            // Values become strings, so an Int 3 is sent as "3".
            MobclickAgent.onEvent(context, eventCode, params.mapValues { it.value.toString() })
        } else {
            MobclickAgent.onEvent(context, eventCode)
        }
    }

}
