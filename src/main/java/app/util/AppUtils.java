package app.util;

import java.util.Collections;

import cn.solroto.statistics.StatisticsManager;

/** Small app-wide helpers. */
public final class AppUtils {
    /** Reports an event to the statistics service. */
    public static void reportEvent(String event) {
        StatisticsManager.INSTANCE.onEvent(event);
    }

    /** Reports an event with one value to the statistics service. */
    public static void reportEventWithParams(String event, String key, String value) {
        StatisticsManager.INSTANCE.onEventWithParams(event, Collections.singletonMap(key, value));
    }

    // Android 8.0 refuses a fixed orientation on translucent or floating windows
    public static boolean isTranslucentOrFloating(android.app.Activity activity) {
        android.content.res.TypedArray ta = activity.obtainStyledAttributes(new int[]{android.R.attr.windowIsTranslucent, android.R.attr.windowIsFloating});
        boolean result = ta.getBoolean(0, false) || ta.getBoolean(1, false);
        ta.recycle();
        return result;
    }

    public static void unlockScreenOrientation(android.app.Activity activity) {
        try {
            java.lang.reflect.Field field = android.app.Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ((android.content.pm.ActivityInfo) field.get(activity)).screenOrientation = android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
