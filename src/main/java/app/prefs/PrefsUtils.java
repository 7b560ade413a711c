/*
 * Reads a string set; for a missing key the default is a new empty HashSet, so callers get a set
 * rather than null.
 */
package app.prefs;

import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public class PrefsUtils {

    public static Set<String> getStringSet(SharedPreferences prefs, String key) {
        return prefs.getStringSet(key, new HashSet<String>());
    }
}
