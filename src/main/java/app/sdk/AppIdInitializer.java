package app.sdk;

import android.content.Context;
import android.text.TextUtils;

import app.tables.AppLog;

/** Sets up the Baidu ad SDK once per app id. */
public final class AppIdInitializer {
    public static String appId = "";

    public static synchronized void init(Context context, String appId) {
        if (TextUtils.isEmpty(appId) || TextUtils.equals(AppIdInitializer.appId, appId)) {
            return;
        }
        AppIdInitializer.appId = appId;
        AppLog.log("Baidu init " + appId);
    }
}
