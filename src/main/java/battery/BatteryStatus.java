/*
 * Reads battery level, temperature and rated capacity from one snapshot of the sticky battery
 * broadcast, taken at construction. Later calls never refresh that snapshot.
 */
package battery;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

// the battery as the system reports it (the sticky ACTION_BATTERY_CHANGED broadcast)
public final class BatteryStatus {
    private final Context context;
    private final Intent batteryIntent;

    public BatteryStatus(Context context) {
        this.context = context;
        // A null receiver registers nothing and just returns the last sticky intent, or null. The
        // empty fallback makes every getter return its default.
        Intent sticky = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        this.batteryIntent = sticky == null ? new Intent(Intent.ACTION_BATTERY_CHANGED) : sticky;
    }

    public Intent getBatteryIntent() {
        return batteryIntent;
    }

    // percent 0..100
    public int getLevel() {
        int level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        int scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        // Example: level 45 with scale 50 gives 90. A scale of zero or less returns the raw level.
        return scale <= 0 ? level : level * 100 / scale;
    }

    // degrees Celsius
    public float getTemperature() {
        // The extra is in tenths of a degree, so 312 becomes 31.2.
        return batteryIntent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10.0f;
    }

    // rated capacity in mAh, from the power profile
    public double getCapacity() {
        try {
            Class<?> profile = Class.forName("com.android.internal.os.PowerProfile");
            Object instance = profile.getConstructor(Context.class).newInstance(context);
            return (Double) profile.getMethod("getBatteryCapacity").invoke(instance);
        } catch (Exception e) {
            return 0d;
        }
    }
}
