// Stand-in for Umeng analytics (com.umeng.analytics): keeps each event in memory.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class MobclickAgent {
    public static final List<String> events = Collections.synchronizedList(new ArrayList<>());

    /**
     * Events are only kept in the events list here; nothing is reported.
     */
    public static void onEvent(Context context, String eventId) {
        events.add(eventId);
    }

    public static void onEvent(Context context, String eventId, Map<String, String> map) {
        events.add(eventId + map);
    }
}
