/*
 * Tracks the activity most recently created or resumed through a weak reference, so tracking never
 * keeps a finished activity alive. Destroying that same activity clears it.
 */
package com.ixnovik.util_kit;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/** Lifecycle callbacks that UtilsContentProvider registers: keeps the activity last resumed. */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public static final ActivityTracker instance = new ActivityTracker();
    /**
     * Starts empty, so getCurrent returns null until the first activity is created, and again
     * whenever the referent has been collected.
     */
    private WeakReference<Activity> current = new WeakReference<>(null);

    public Activity getCurrent() {
        return current.get();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Compared by identity, so destroying a background activity leaves the current one in
        // place.
        if (current.get() == activity) {
            current = new WeakReference<>(null);
        }
    }
}
