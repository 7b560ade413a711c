package app.store;

import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public class PackageSets {

    // the package names kept under key (empty when none)
    public static Set<String> load(SharedPreferences prefs, String key) {
        return new HashSet<>(prefs.getStringSet(key, new HashSet<String>()));
    }
}
