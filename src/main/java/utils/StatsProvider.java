/*
 * One instance, built eagerly, reached through Companion.getInstance(). record ignores its context
 * and reports the fixed event name battery_optimize through AppUtils.reportEvent.
 */
package utils;

import android.content.Context;

import app.util.AppUtils;

// records a finished battery optimisation with the statistics service
public final class StatsProvider {
    public static final Companion Companion = new Companion();
    private static final StatsProvider INSTANCE = new StatsProvider();

    public void record(Context context) {
        AppUtils.reportEvent("battery_optimize");
    }

    public static final class Companion {
        public StatsProvider getInstance() {
            return INSTANCE;
        }
    }
}
