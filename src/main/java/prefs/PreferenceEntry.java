/*
 * A Kotlin property delegate: getValue reads one key from the store's SharedPreferences and
 * setValue writes it. The runtime class of the default, or of the new value, picks the typed
 * getter or putter.
 */
package prefs;

import android.content.SharedPreferences;

import kotlin.reflect.KProperty;

/** A property of a {@link PreferenceStore} kept under {@code key}; the default fixes its type. */
public final class PreferenceEntry<T> {
    private final String key;
    private final T defaultValue;

    public PreferenceEntry(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @SuppressWarnings("unchecked")
    public T getValue(PreferenceStore thisRef, KProperty<?> property) {
        SharedPreferences prefs = thisRef.getPreferences();
        Object value;
        if (defaultValue instanceof Boolean) {
            value = prefs.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Long) {
            value = prefs.getLong(key, (Long) defaultValue);
        } else {
            value = prefs.getString(key, (String) defaultValue);
        }
        return (T) value;
    }

    public void setValue(PreferenceStore thisRef, KProperty<?> property, T value) {
        SharedPreferences.Editor editor = thisRef.getEditor();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // Any value that is neither Boolean nor Long is cast to String, so other types fail
            // here.
            editor.putString(key, (String) value);
        }
        // apply writes to disk in the background, but later reads from these preferences see the
        // value at once.
        editor.apply();
    }
}
