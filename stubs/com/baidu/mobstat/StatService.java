// Stand-in for Baidu mobile statistics (com.baidu.mobstat): keeps each event in memory.
package com.baidu.mobstat;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class StatService {
    /** Each call as "kind:eventId:label", in call order. */
    public static final List<String> events = Collections.synchronizedList(new ArrayList<>());

    public static void onEvent(Context context, String eventId, String label) {
        events.add("event:" + eventId + ":" + label);
    }

    public static void onEvent(Context context, String eventId, String label, int acc, Map<String, String> attributes) {
        events.add("event:" + eventId + ":" + label + attributes);
    }

    public static void onEventStart(Context context, String eventId, String label) {
        events.add("start:" + eventId + ":" + label);
    }

    public static void onEventEnd(Context context, String eventId, String label) {
        events.add("end:" + eventId + ":" + label);
    }
}
