package app.util;

import android.preference.PreferenceManager;

import app.clean.AppContextHolder;

/** Values kept in the app's default preferences. */
public final class SpUtils {
    public static String getString(String key, String defValue) {
        return PreferenceManager.getDefaultSharedPreferences(AppContextHolder.getContext()).getString(key, defValue);
    }
}
