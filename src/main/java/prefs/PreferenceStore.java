package prefs;

import android.content.SharedPreferences;

/** A store whose properties are read and written through {@link PreferenceEntry} delegates. */
public interface PreferenceStore {
    SharedPreferences getPreferences();

    SharedPreferences.Editor getEditor();
}
