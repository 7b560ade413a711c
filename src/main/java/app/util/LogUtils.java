package app.util;

import android.util.Log;

/**
 * Debug log of the app under one tag.
 */
public final class LogUtils {
    private static final String TAG = "App";

    private LogUtils() {
    }

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
