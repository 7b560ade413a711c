/*
 * Opens private SharedPreferences files by name. It also launches the live wallpaper chooser while
 * watching activity lifecycle events, so that it can tell a callback when the app is covered and
 * when it is back. The watcher is registered before the chooser starts, so the first pause of any
 * of the app's activities counts as the chooser opening.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.app.Activity;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Bundle;

import app.context.WallpaperCallback;

public class PrefsProvider {

    public static SharedPreferences getPrefs(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Same as getPrefs: both names return the same private file for a given name.
     */
    public static SharedPreferences getPreferences(Context context, String name) {
        return getPrefs(context, name);
    }

    /** Opens the system wallpaper chooser and reports when it covers the app and when the app is back. */
    public static void observeWallpaper(Context context, WallpaperCallback callback) {
        Application app = (Application) context.getApplicationContext();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            // Tracks one registration: false until the first pause, then true until the next
            // resume ends the watch.
            private boolean opened;

            @Override public void onActivityPaused(Activity activity) {
                if (!opened) {
                    opened = true;
                    callback.onWallpaperOpened(activity);
                }
            }

            // A resume before any pause is ignored. The first resume after a pause unregisters
            // this watcher, so each observeWallpaper call reports at most one open and one close.
            @Override public void onActivityResumed(Activity activity) {
                if (opened) {
                    app.unregisterActivityLifecycleCallbacks(this);
                    callback.onWallpaperClosed(activity);
                }
            }

            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
        context.startActivity(new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
