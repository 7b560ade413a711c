/*
 * Writes info-level logcat lines with the message and detail joined without a separator; iCatch
 * adds the throwable's stack trace.
 */
package com.solroto.clean.tool.wechat.bean;

import android.util.Log;

public class Logger {
    public static void i(String tag, String message, String detail) {
        Log.i(tag, message + detail);
    }

    public static void iCatch(String tag, String message, String detail, Throwable t) {
        Log.i(tag, message + detail, t);
    }
}
