/*
 * Writes a message to the debug log under the tag LogUtil.
 */
package common;

import android.util.Log;

public final class LogUtil {
    public static void log(String msg) {
        Log.d("LogUtil", msg);
    }
}
