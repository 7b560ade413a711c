/*
 * Removes one key and commits synchronously; one overload takes the preferences and the other
 * takes an open editor.
 */
package prefs;

import android.content.SharedPreferences;

public final class PrefsRemover {
    public static void remove(SharedPreferences preferences, String key) {
        preferences.edit().remove(key).commit();
    }

    public static void remove(SharedPreferences.Editor editor, String key) {
        editor.remove(key).commit();
    }
}
