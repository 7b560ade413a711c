/*
 * Initializes the ad SDK once per app id and remembers which id succeeded, so every wrapper can
 * call initSdk when it is built without repeating the work. The stored id is reset to empty
 * whenever initialization fails or throws, so the next call with the same id tries again.
 */
package ads;

import android.content.Context;
import android.text.TextUtils;

import com.qq.e.comm.managers.GDTADManager;

import app.tables.AppLog;
import strings.StringDecoder;

public final class AdSdk {

    public static String appId = "";

    public static final synchronized void initSdk(Context context, String appId1) {
        StringDecoder.decode("");
        StringDecoder.decode("");
        try {
            if (TextUtils.isEmpty(appId1)) {
                return;
            }
            // 如果不一样则重新初始化
            if (!TextUtils.equals(AdSdk.appId, appId1)) {
                // The id is stored before initWith runs and is cleared again on any failure.
                // Example: after "A" succeeds, a second call with "A" is skipped, while a call
                // with "B" initializes again.
                AdSdk.appId = appId1;
                try {
                    boolean ok = GDTADManager.getInstance().initWith(context, appId1);
                    if (ok) {
                        AppLog.log(StringDecoder.decode(""));
                    } else {
                        AppLog.log(StringDecoder.decode(""));
                        AdSdk.appId = "";
                    }
                } catch (Exception e) {
                    AdSdk.appId = "";
                }
            }
        } catch (Exception e) {
            AdSdk.appId = "";
        } catch (Throwable e) {
            AdSdk.appId = "";
        }
    }
}
