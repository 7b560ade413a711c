package app.tables;

import com.tencent.mmkv.MMKV;

/** The app's general MMKV store (multi-process mode 2), known by two names. */
public final class PrefStore {
    public static final String name = "app_prefs";
    public static final String mmkvId = name;

    public static void putString(String key, String value) {
        MMKV.mmkvWithID(mmkvId, 2).encode(key, value);
    }
}
