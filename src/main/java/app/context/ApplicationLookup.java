/*
 * Supplies the current Application for ActivityThreadHelper.applicationLazy by reflection on
 * android.app.ActivityThread. invoke first calls the static currentApplication method. If that
 * throws or yields something that is not an Application, it calls getApplication on the object
 * returned by getActivityThread. It returns null when both attempts fail.
 */
package app.context;

import kotlin.jvm.internal.Intrinsics;
import android.app.Application;
import android.util.Log;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ApplicationLookup extends Lambda<Application> implements Function0<Application> {
    public static final ApplicationLookup INSTANCE = new ApplicationLookup();

    public ApplicationLookup() {
        // Arity 0, because the lambda takes no arguments.
        super(0);
    }

    @Override
    public final Application invoke() {
        
        Application fallback = null;
        Application application;
        try {
            Method method = Class.forName("android.app.ActivityThread").getMethod("currentApplication");
            
            method.setAccessible(true);
            Object invoke = method.invoke(null);
            
            // instanceof also rejects null, so a null return is handled like a failure and leads
            // to the fallback.
            if (invoke instanceof Application) {
                application = (Application) invoke;
            } else {
                application = null;
            }
        } catch (Throwable th) {
            Log.e("__debug_application", Intrinsics.stringPlus("currentApplication failed, e = ", th.getMessage()));
            application = null;
        }
        if (application == null) {
            try {
                // If getActivityThread returned null, invoking the instance method getApplication
                // throws. The stack trace is printed and fallback stays null.
                Object current = Class.forName("android.app.ActivityThread").getMethod("getApplication").invoke(ActivityThreadHelper.getActivityThread());
                if (current instanceof Application) {
                    fallback = (Application) current;
                }
            } catch (Throwable th2) {
                th2.printStackTrace();
            }
            application = fallback;
        }
        return application;
    }
}
