/*
 * Opens a named SharedPreferences file in private mode, or an editor for it, from a context. get
 * and edit are plain aliases of getPreferences and getEditor.
 */
package app.clean.dispatch;

import android.content.Context;
import android.content.SharedPreferences;

// the app's SharedPreferences by file name (name first, context second)
public final class PreferencesProvider {
    public static SharedPreferences getPreferences(String name, Context context) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SharedPreferences get(String name, Context context) {
        return getPreferences(name, context);
    }

    /**
     * Each call opens a fresh editor, so changes must be committed or applied on that same editor.
     */
    public static SharedPreferences.Editor getEditor(String name, Context context) {
        return getPreferences(name, context).edit();
    }

    public static SharedPreferences.Editor edit(String name, Context context) {
        return getEditor(name, context);
    }
}
