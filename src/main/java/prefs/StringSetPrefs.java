package prefs;

import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

// a string set kept in the prefs (empty when absent)
public final class StringSetPrefs {
    public static Set<String> readStringSet(SharedPreferences prefs, String key) {
        return new HashSet<>(prefs.getStringSet(key, new HashSet<>()));
    }
}
