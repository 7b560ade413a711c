/*
 * A lazily created singleton over one private SharedPreferences file, opened from
 * AppContextHolder's context. Callers read boolean settings through getBoolean, each with its own
 * default.
 */
package wechat.clean;

import android.content.Context;
import android.content.SharedPreferences;

import app.clean.AppContextHolder;
import strings.StringDecoder;

// the WeChat clean settings (which categories start checked)
public class WxCleanPrefs {
    private static WxCleanPrefs instance;
    private final SharedPreferences preferences;

    private WxCleanPrefs(Context context) {
        preferences = context.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
    }

    /**
     * Being synchronized, the null check and the creation happen as one step, so concurrent first
     * calls build a single instance.
     */
    public static synchronized WxCleanPrefs getInstance() {
        if (instance == null) {
            instance = new WxCleanPrefs(AppContextHolder.getContext());
        }
        return instance;
    }

    public boolean getBoolean(String key, boolean def) {
        return preferences.getBoolean(key, def);
    }
}
