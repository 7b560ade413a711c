/*
 * Holds a process-wide Android Context and a shared AppServices instance in static fields.
 * appContext must be assigned before getContext is called.
 */
package app.clean;

import kotlin.jvm.internal.Intrinsics;
import android.annotation.SuppressLint;
import android.content.Context;

import app.lifecycle.AppServices;


import strings.StringDecoder;

@SuppressLint({"StaticFieldLeak"})
public final class AppContextHolder {
    public static final AppContextHolder INSTANCE = null;
    public static Context appContext;
    public static final AppServices sharedState = new AppServices();

    // Returns appContext once it has been set; while it is still null, Kotlin's Intrinsics throws
    // UninitializedPropertyAccessException.
    public static final Context getContext() {
        Context context = appContext;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }

        return context;
    }
}
