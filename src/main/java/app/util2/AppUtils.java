package app.util2;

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
}
