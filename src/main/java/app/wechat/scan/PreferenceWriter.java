package app.wechat.scan;

import android.content.SharedPreferences;

import java.util.List;

public final class PreferenceWriter {
    public static void write(WechatFileScanner scanner, List groups, long l, SharedPreferences.Editor editor, String key) {
        l += scanner.sumGroupSize(groups);
        editor.putLong(key, l);
        editor.commit();
    }
}
