/*
 * Three names for the same lookup: each returns the private-mode SharedPreferences file with the
 * given name. getPrefs and getSharedPrefs both call getPreferences.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

// the app's SharedPreferences by file name (context first, name second)
public final class PrefsProvider {
    public static SharedPreferences getPreferences(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getPrefs(Context context, String name) {
        return getPreferences(context, name);
    }

    public static SharedPreferences getSharedPrefs(Context context, String name) {
        return getPreferences(context, name);
    }
}
