/*
 * Finds the process's android.app.ActivityThread object by reflection and holds a lazily computed
 * Application supplied by ApplicationLookup. getActivityThread is static and keeps no state.
 * ApplicationLookup calls it as its fallback, and MmkvProvider reads applicationLazy before it
 * starts MMKV.
 */
package app.context;

import kotlin.jvm.internal.Intrinsics;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import android.app.Application;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ActivityThreadHelper {
    public static final ActivityThreadHelper INSTANCE = null;
    /**
     * Computed on the first getValue call through LazyKt.lazy's default synchronized mode. Later
     * calls return the same result, which is null if both lookups failed.
     */
    public static final Lazy<Application> applicationLazy;

    static {
        applicationLazy = LazyKt.lazy(ApplicationLookup.INSTANCE);
    }

    // Reads the static field first and falls back to the static accessor method.
    public static final Object getActivityThread() {
        Object activityThread = null;
        Object result;
        try {
            Field field = Class.forName("android.app.ActivityThread").getDeclaredField("sCurrentActivityThread");
            
            field.setAccessible(true);
            // A null receiver is passed because the field is static. If any reflective step
            // throws, the error is logged and result stays null.
            result = field.get(null);
            
        } catch (Throwable th) {
            Log.e("__debug_application", Intrinsics.stringPlus("getActivityThreadInActivityThreadStaticField failed, e = ", th.getMessage()));
            result = null;
        }
        // Reached only when the field read threw or the field held null.
        if (result == null) {
            try {
                Method method = Class.forName("android.app.ActivityThread").getMethod("currentActivityThread");
                method.setAccessible(true);
                activityThread = method.invoke(null);
                
            } catch (Throwable th2) {
                Log.e("__debug_application", Intrinsics.stringPlus("getActivityThreadInActivityThreadStaticMethod failed, e = ", th2.getMessage()));
            }
            result = activityThread;
        }
        return result;
    }
}
