/*
 * Wraps a SharedPreferences store from PrefsProvider that holds an enabled flag, long and boolean
 * values, and a persisted set of string entries. The single-value accessors cache the store in the
 * static prefs field on first use, while the entry-set methods fetch it again on every call
 * through AppContext. getDefaultEntries seeds the set with fixed entries when none is stored yet
 * and writes them through addEntries. addEntries merges new entries into the stored ones and
 * commits only when something was added. Keys are decoded once during class initialization.
 */
package app.anim;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

import app.util.AppContext;
import app.prefs.PrefsProvider;
import strings.StringDecoder;

public class PrefsHelper {

        /**
         * Filled by the first of isEnabled, getLong, setBoolean or setLong to run; the Context
         * given to that first call decides which store stays cached.
         */
        public static SharedPreferences prefs;

        // Decoded without keeping the results.
        static {
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
        }

           public static final String keyEnabled = StringDecoder.decode("");

        public static final String keyStringSet = StringDecoder.decode("");

        public static final String keyFirst = StringDecoder.decode("");

        public static final String keySecond = StringDecoder.decode("");

        public static final String KEY_CLEANED_COUNT = "notification_cleaned_count";

        // Decoded without keeping the results.
        static {
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
        }


    /**
     * A null array is ignored. An empty array first commits an empty set, and the merge below then
     * finds nothing to add.
     */
    public static void addEntries(String... newEntries) {
        if (newEntries == null) {
            return;
        }
        if (newEntries.length == 0) {
            PrefsProvider.getPrefs(AppContext.getContext(), null).edit().putStringSet(keyStringSet, new HashSet<String>()).commit();
        }
        Set<String> stringSet = getEntries(new HashSet<>());
        boolean update = false;
        // The set returned by getStringSet must not be modified, so additions go into a copy.
        Set<String> newHashSet = new HashSet<>(stringSet);
        for (String newEntry : newEntries) {
            if (!TextUtils.isEmpty(newEntry)) {
                // Example: if {a} is stored, the entries (a, "", b) add only b, so update becomes
                // true and {a, b} is committed.
                if (newHashSet.add(newEntry)) {
                    update = true;
                }
            }
        }
        if (update) {
            PrefsProvider.getPrefs(AppContext.getContext(), null).edit().putStringSet(keyStringSet, newHashSet).commit();
        }
    }

    public static boolean isEnabled() {
        Context context = AppContext.getContext();
        if (prefs == null) {
            prefs = PrefsProvider.getPrefs(context, null);
        }
        // Defaults to enabled when the key has never been written.
        return prefs.getBoolean(keyEnabled, true);
    }


    /**
     * Returns a boxed Long, autoboxed from the primitive result.
     */
    public static Long getLong(Context context, String key, long def) {
        if (prefs == null) {
            prefs = PrefsProvider.getPrefs(context, null);
        }
        return prefs.getLong(key, def);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        if (prefs == null) {
            prefs = PrefsProvider.getPrefs(context, null);
        }
        // commit writes synchronously, so the caller blocks until the store is saved.
        prefs.edit().putBoolean(key, value).commit();
    }

    public static void setEnabled(boolean enabled) {
        setBoolean(AppContext.getContext(), keyEnabled, enabled);
    }

    public static void setLong(Context context, String key, long value) {
        if (prefs == null) {
            prefs = PrefsProvider.getPrefs(context, null);
        }
        prefs.edit().putLong(key, value).commit();
    }

    public static Set<String> getDefaultEntries() {
        // getEntries(null) returns null only when no set is stored, so seeding runs only until a
        // set exists; a stored set, even an empty one, is returned as is.
        Set<String> set = getEntries(null);
        if (set == null) {
            set = new HashSet<String>();
            set.add(StringDecoder.decode(""));
            set.add(StringDecoder.decode(""));
            set.add(StringDecoder.decode(""));
            set.add(StringDecoder.decode(""));
            addEntries(set.toArray(new String[0]));
        }
        return set;
    }


    /**
     * def is returned when nothing is stored under the key.
     */
    public static Set<String> getEntries(Set<String> def) {
        return PrefsProvider.getPrefs(AppContext.getContext(), null).getStringSet(keyStringSet, def);
    }
}
