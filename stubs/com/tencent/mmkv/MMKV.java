// Stand-in for MMKV (com.tencent:mmkv): its native library cannot load on the JVM, so each store
// is a SharedPreferences file of the same id, opened on the running Application.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

public class MMKV implements SharedPreferences, SharedPreferences.Editor {
    private static Context context;
    private final String id;

    private MMKV(String id) {
        this.id = id;
    }

    /**
     * Looks up the running Application through ActivityThread on each call and falls back to the
     * initialize() context. Data goes to a private SharedPreferences file named mmkv_ plus the id,
     * not to MMKV's memory-mapped store.
     */
    private SharedPreferences prefs() {
        Context app = context;
        try {
            Object current = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (current != null) {
                app = (Context) current;
            }
        } catch (ReflectiveOperationException e) {
            // keep the context given to initialize()
        }
        return app.getSharedPreferences("mmkv_" + id, Context.MODE_PRIVATE);
    }

    public static String initialize(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        return context.getFilesDir().getPath() + "/mmkv";
    }

    public static MMKV mmkvWithID(String mmapID) {
        return mmkvWithID(mmapID, 1);
    }

    /**
     * The mode is ignored here, while MMKV uses it to choose single-process or multi-process
     * access.
     */
    public static MMKV mmkvWithID(String mmapID, int mode) {
        if (context == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return new MMKV(mmapID);
    }

    public boolean containsKey(String key) {
        return prefs().contains(key);
    }

    /**
     * Always returns true here, even if the commit fails, while MMKV reports whether the write
     * succeeded.
     */
    public boolean encode(String key, boolean value) {
        prefs().edit().putBoolean(key, value).commit();
        return true;
    }

    public boolean encode(String key, long value) {
        prefs().edit().putLong(key, value).commit();
        return true;
    }

    public boolean encode(String key, String value) {
        prefs().edit().putString(key, value).commit();
        return true;
    }

    public boolean decodeBool(String key) {
        return prefs().getBoolean(key, false);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public long decodeLong(String key, long defaultValue) {
        return prefs().getLong(key, defaultValue);
    }

    public String decodeString(String key) {
        return prefs().getString(key, null);
    }

    // SharedPreferences
    @Override public Map<String, ?> getAll() { return prefs().getAll(); }
    @Override public String getString(String key, String defValue) { return prefs().getString(key, defValue); }
    @Override public Set<String> getStringSet(String key, Set<String> defValues) { return prefs().getStringSet(key, defValues); }
    @Override public int getInt(String key, int defValue) { return prefs().getInt(key, defValue); }
    @Override public long getLong(String key, long defValue) { return prefs().getLong(key, defValue); }
    @Override public float getFloat(String key, float defValue) { return prefs().getFloat(key, defValue); }
    @Override public boolean getBoolean(String key, boolean defValue) { return prefs().getBoolean(key, defValue); }
    @Override public boolean contains(String key) { return prefs().contains(key); }
    @Override public Editor edit() { return this; }
    @Override public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener l) { prefs().registerOnSharedPreferenceChangeListener(l); }
    @Override public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener l) { prefs().unregisterOnSharedPreferenceChangeListener(l); }

    // Editor: every write lands at once, as in MMKV
    @Override public Editor putString(String key, String value) { prefs().edit().putString(key, value).commit(); return this; }
    @Override public Editor putStringSet(String key, Set<String> values) { prefs().edit().putStringSet(key, values).commit(); return this; }
    @Override public Editor putInt(String key, int value) { prefs().edit().putInt(key, value).commit(); return this; }
    @Override public Editor putLong(String key, long value) { prefs().edit().putLong(key, value).commit(); return this; }
    @Override public Editor putFloat(String key, float value) { prefs().edit().putFloat(key, value).commit(); return this; }
    @Override public Editor putBoolean(String key, boolean value) { prefs().edit().putBoolean(key, value).commit(); return this; }
    @Override public Editor remove(String key) { prefs().edit().remove(key).commit(); return this; }
    @Override public Editor clear() { prefs().edit().clear().commit(); return this; }
    @Override public boolean commit() { return true; }
    @Override public void apply() { }
}
