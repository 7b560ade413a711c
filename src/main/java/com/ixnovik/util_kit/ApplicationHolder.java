package com.ixnovik.util_kit;

import android.app.Application;

/** The Application that UtilsContentProvider stores at start-up. */
public final class ApplicationHolder {
    public static Application instance;
}
