/*
 * Writes with commit, which saves synchronously on the calling thread, unlike apply.
 */
package app.clean.dispatch;

import android.content.SharedPreferences;

// writes one boolean and commits
public final class PrefsCommitter {
    public static void commitBoolean(String key, SharedPreferences.Editor editor, boolean value) {
        editor.putBoolean(key, value).commit();
    }
}
