// Stand-in for the GroMore (com.bytedance.msdk) ad SDK's log helper: only the member the app calls.
package com.bytedance.msdk.adapter.util;

import android.util.Log;

public final class Logger {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
