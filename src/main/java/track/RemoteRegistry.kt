/*
 * Posts a JSON body to the settable registry url: the Android ID, package name, model and SDK
 * level. A 200 reply becomes a RegisterBean built from the reply's udid field. Any other status or
 * any exception gives null, so callers need only a null check.
 */
package track

import android.os.Build
import android.provider.Settings
import cn.solroto.api.model.RegisterBean
import core.AppCore
import core.TrackLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

/** Registers this device with the registry server and returns the id it gives, or null on failure. */
object RemoteRegistry {

    /** The registry's address (a setting; runs and tests point it at 127.0.0.1). */
    @JvmStatic
    var url: String = "http://127.0.0.1:8080/register"

    /**
     * withContext runs the blocking connection on the IO dispatcher, and the suspended caller
     * resumes with its result.
     */
    suspend fun fetchRegister(): RegisterBean? = withContext(Dispatchers.IO) {
        try {
            val context = AppCore.context
            val body = JSONObject()
                .put("android_id", Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID))
                .put("package", context.packageName)
                .put("model", Build.MODEL)
                .put("sdk", Build.VERSION.SDK_INT)
                .toString()
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.connectTimeout = 10_000
            connection.readTimeout = 10_000
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
            // The status is checked before the body is read, so a non-200 reply returns null here
            // rather than by way of an exception.
            if (connection.responseCode != 200) {
                return@withContext null
            }
            val text = connection.inputStream.bufferedReader().use { it.readText() }
            // optString yields an empty string when udid is missing, so a 200 reply without it
            // still gives a bean, not null.
            RegisterBean(JSONObject(text).optString("udid"))
        } catch (e: Exception) {
            TrackLogger.d("register failed: $e")
            null
        }
    }
}
