/*
 * One eagerly built instance, reached through Companion.getInstance(). Each getTemperature call
 * makes a fresh BatteryStatus and rounds its reading.
 */
package utils;

import android.content.Context;

import battery.BatteryStatus;

/** The phone's temperature, read from the battery. */
public final class TemperatureHelper {
    public static final Companion Companion = new Companion();
    private static final TemperatureHelper INSTANCE = new TemperatureHelper();

    /** Degrees Celsius, whole. */
    public int getTemperature(Context context) {
        // Math.round rounds halves upward: 36.5 gives 37, and -0.5 gives 0.
        return Math.round(new BatteryStatus(context).getTemperature());
    }

    public static final class Companion {
        public TemperatureHelper getInstance() {
            return INSTANCE;
        }
    }
}
