package app.context;

import android.app.Activity;

/** Told when the wallpaper screen opens over an activity and when the user comes back from it. */
public interface WallpaperCallback {
    void onWallpaperOpened(Activity activity);

    void onWallpaperClosed(Activity activity);
}
