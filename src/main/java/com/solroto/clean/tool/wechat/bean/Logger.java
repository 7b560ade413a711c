package com.solroto.clean.tool.wechat.bean;

import android.util.Log;

public class Logger {
    public static void i(String tag, String a, String b) {
        Log.i(tag, a + b);
    }

    public static void iCatch(String tag, String a, String b, Throwable t) {
        Log.i(tag, a + b, t);
    }
}
