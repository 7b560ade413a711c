package utils;

import android.content.Context;

import battery.BatteryStatus;

// how long the battery lasts from its current level
public final class BatteryTimeHelper {
    public static final BatteryTimeHelper INSTANCE = new BatteryTimeHelper();
    private final Estimator estimator = new Estimator();

    public Estimator getEstimator() {
        return estimator;
    }

    public static final class Estimator {
        // a full battery is taken to last 24 hours
        public int estimateRestHours(Context context) {
            return new BatteryStatus(context).getLevel() * 24 / 100;
        }
    }
}
