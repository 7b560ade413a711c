// Stand-in for the Kuaishou (com.kwad.sdk.api) ad SDK: only the members the app calls.
package com.kwad.sdk.api;

import android.content.Context;

public class KsAdSDK {
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();
    public static Context context;
    public static String appId;

    public static void init(Context context, String appId) {
        KsAdSDK.context = context.getApplicationContext();
        KsAdSDK.appId = appId;
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
