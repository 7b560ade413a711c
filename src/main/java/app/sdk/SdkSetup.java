/*
 * Starts the ad SDK with a fixed config. DefaultInitHandler records the outcome in the static
 * initialized flag and logs it.
 */
package app.sdk;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import app.tables.AppLog;

/** Initialises the CSJ ad SDK once per process. */
public final class SdkSetup {
    public static boolean initialized;

    public static final class DefaultInitHandler {
        public static final DefaultInitHandler INSTANCE = new DefaultInitHandler();

        public void onResult(boolean success, String msg) {
            initialized = success;
            AppLog.log("CSJ init " + success + " " + msg);
        }
    }

    public static final class Registrar {
        public static void register(Context context, String appId) {
            // Only a successful result sets the flag, so after a failure the next register call
            // tries again. Until a result has set the flag, every call starts a new init.
            if (!initialized) {
                TTAdConfig.Builder builder = new TTAdConfig.Builder()
                        .appId(appId)
                        .allowShowNotify(true)
                        .debug(false)
                        .supportMultiProcess(false);
                builder.directDownloadNetworkType(4, 3, 5, 1);
                TTAdSdk.init(context, builder.build(), new SdkInitCallback(DefaultInitHandler.INSTANCE));
            }
        }
    }
}
