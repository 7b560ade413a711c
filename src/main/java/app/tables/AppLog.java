/*
 * Sends debug messages to Logcat under the fixed AppLog tag.
 */
package app.tables;

import android.util.Log;

/** The app's debug log. */
public final class AppLog {
    public static final String TAG = "AppLog";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }
}
