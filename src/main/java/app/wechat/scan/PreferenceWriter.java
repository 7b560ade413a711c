/*
 * Adds the groups' summed size to a running total and saves it under the key with a synchronous
 * commit, so a total of 100 plus 50 stores 150.
 */
package app.wechat.scan;

import android.content.SharedPreferences;

import java.util.List;

public final class PreferenceWriter {
    public static void write(WechatFileScanner scanner, List groups, long total, SharedPreferences.Editor editor, String key) {
        total += scanner.sumGroupSize(groups);
        editor.putLong(key, total);
        editor.commit();
    }
}
