/*
 * Calls KsAdSDK.init only for an app id that is non-empty and different from the last one stored.
 * The static appId remembers that id, and synchronized makes concurrent calls run one at a time.
 */
package sdk;

import android.content.Context;
import android.text.TextUtils;

import com.kwad.sdk.api.KsAdSDK;

/** Initialises the Kuaishou ad SDK once per app id. */
public final class SdkInitializer {
    public static String appId = "";

    public static synchronized void init(Context context, String appId) {
        if (TextUtils.isEmpty(appId) || TextUtils.equals(SdkInitializer.appId, appId)) {
            return;
        }
        SdkInitializer.appId = appId;
        KsAdSDK.init(context, appId);
    }
}
