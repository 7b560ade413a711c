package app.util;

import android.content.SharedPreferences;

// a prefs file held by a model
public class PrefsStore {
    public final SharedPreferences preferences;

    public PrefsStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
