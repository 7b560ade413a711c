/*
 * Scores the device for emulator traits from system properties, a system package, sensors, a
 * stored list value and system features. assessRisk runs its checks in a fixed order: a property
 * that matches a listed value returns 1003 at once, while absent values and missing hardware add
 * points, and a total above 3 also yields 1003. Properties are read through getSystemProperty,
 * which calls a static String-keyed method found by reflection. The single instance lives in
 * RiskCheckerHolder.
 */
package app.security;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.text.TextUtils;
import strings.StringDecoder;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Determines risk level through multiple indicators that add up to a score.
 */
public class EmulatorRiskChecker {

    private EmulatorRiskChecker() {
    }

    /**
     * Holder idiom: the JVM initializes this nested class, and so builds INSTANCE, only on first
     * access, and class initialization runs it just once.
     */
    public static class RiskCheckerHolder {
        public static final EmulatorRiskChecker INSTANCE = new EmulatorRiskChecker();
    }

    /**
     * Comprehensive risk assessment.
     * A matching value returns 1003 at once; a missing value adds to the score.
     */
    public int assessRisk(Context context) {
        // Collects weights from checks that find nothing conclusive; any early return of 1003
        // skips the rest of the checks and this total.
        int score = 0;

        // 1. Exact match against a list of known values
        String hardware = getSystemProperty(StringDecoder.decode(""));
        boolean isEmulatorHardware = false;
        if (hardware != null) {
            // Lower-casing first makes the comparison against the seven exact values
            // case-insensitive.
            String lowerHardware = hardware.toLowerCase();
            if (lowerHardware.equals(StringDecoder.decode("")) || lowerHardware.equals(StringDecoder.decode("")) ||
                    lowerHardware.equals(StringDecoder.decode("")) || lowerHardware.equals(StringDecoder.decode("")) ||
                    lowerHardware.equals(StringDecoder.decode("")) || lowerHardware.equals(StringDecoder.decode("")) ||
                    lowerHardware.equals(StringDecoder.decode(""))) {
                isEmulatorHardware = true;
            }
        }
        if (isEmulatorHardware) {
            return 1003;
        } else if (hardware == null) {
            // A null here means the property was unset, empty or unreadable, because
            // getSystemProperty folds all three into null.
            score += 1;
        }

        // 2. Package name detection
        String packageName = StringDecoder.decode("");
        boolean packageExists = false;
        try {
            // MATCH_SYSTEM_ONLY limits the lookup to system apps, so a user-installed package of
            // the same name throws NameNotFoundException and adds nothing.
            context.getPackageManager().getApplicationInfo(packageName, PackageManager.MATCH_SYSTEM_ONLY);
            packageExists = true;
        } catch (PackageManager.NameNotFoundException e) {
            // Not installed
        }
        if (packageExists) {
            // Worth 2: together with a null hardware value this reaches 3, still one short of the
            // threshold.
            score += 2;
        }

        // 3. Property value checks
        String prop = getSystemProperty(StringDecoder.decode(""));
        // Each property check from here on follows the same pattern: null adds a point, a
        // substring match returns 1003, and any other value falls through.
        if (prop == null) {
            score += 1;
        } else {
            String lowerProp = prop.toLowerCase();
            if (lowerProp.contains(StringDecoder.decode("")) || lowerProp.contains(StringDecoder.decode(""))) {
                return 1003;
            }
        }

        prop = getSystemProperty(StringDecoder.decode(""));
        if (prop == null) {
            score += 1;
        } else {
            String lowerProp = prop.toLowerCase();
            if (lowerProp.contains(StringDecoder.decode("")) || lowerProp.contains(StringDecoder.decode("")) ||
                    lowerProp.contains(StringDecoder.decode(""))) {
                return 1003;
            }
        }

        prop = getSystemProperty(StringDecoder.decode(""));
        if (prop == null) {
            score += 1;
        } else {
            String lowerProp = prop.toLowerCase();
            if (lowerProp.contains(StringDecoder.decode("")) || lowerProp.contains(StringDecoder.decode(""))) {
                return 1003;
            }
        }

        prop = getSystemProperty(StringDecoder.decode(""));
        if (prop == null) {
            score += 1;
        } else {
            String lowerProp = prop.toLowerCase();
            if (lowerProp.contains(StringDecoder.decode("")) || lowerProp.contains(StringDecoder.decode(""))) {
                return 1003;
            }
        }

        prop = getSystemProperty(StringDecoder.decode(""));
        if (prop == null) {
            score += 1;
        } else {
            if (prop.toLowerCase().contains(StringDecoder.decode(""))) {
                return 1003;
            }
        }

        // Case-sensitive check, a missing value weighs 2
        prop = getSystemProperty(StringDecoder.decode(""));
        if (prop == null) {
            score += 2;
        } else {
            if (prop.contains(StringDecoder.decode(""))) {
                return 1003;
            }
        }

        // 4. Sensor quantity detection: few sensors add 1 point
        SensorManager sensorManager = (SensorManager) context.getSystemService(StringDecoder.decode(""));
        List<Sensor> sensorList = sensorManager.getSensorList(Sensor.TYPE_ALL);
        // Seven or fewer sensors of any type add 1; for example, 7 sensors score and 8 do not.
        if (sensorList.size() <= 7) {
            score += 1;
        }

        // 5. Number of separated entries in a stored value
        PropertyReader propertyReader = PropertyReader.Holder.INSTANCE;
        String listValue = propertyReader.get(StringDecoder.decode(""));
        // Null and empty both count as 0 entries. split treats its separator as a regular
        // expression and drops trailing empty pieces. Any value with 5 or fewer entries, for
        // example 3, adds 1.
        int entryCount = TextUtils.isEmpty(listValue) ? 0 : listValue.split(StringDecoder.decode("")).length;
        if (entryCount <= 5) {
            score += 1;
        }

        // 6. System feature detection: each missing feature adds 1 point
        if (!context.getPackageManager().hasSystemFeature(StringDecoder.decode(""))) {
            score += 1;
        }
        if (!context.getPackageManager().hasSystemFeature(StringDecoder.decode(""))) {
            score += 1;
        }
        if (!context.getPackageManager().hasSystemFeature(StringDecoder.decode(""))) {
            score += 1;
        }
        if (((SensorManager) context.getSystemService(StringDecoder.decode(""))).getDefaultSensor(Sensor.TYPE_LIGHT) == null) {
            score += 1;
        }

        // 7. A missing stored value adds 1 point
        String lastValue = propertyReader.get(StringDecoder.decode(""));
        // Only null counts here; an empty string returned by PropertyReader adds no point.
        if (lastValue == null) {
            score += 1;
        }

        // Threshold check
        if (score > 3) {
            // Reached only when no check returned early. A score of 4 or more yields 1003, for
            // example null hardware (1) + system package (2) + 7 sensors (1); a score of 3 returns
            // 0.
            return 1003;
        }
        return 0;
    }

    /**
     * System feature check
     * @param context Application context, used to access PackageManager
     * @return 0 if the feature is present, otherwise 1004
     */
    public int checkSystemFeature(Context context) {
        // A single yes/no probe of one feature, independent of assessRisk's score, that reports
        // absence with its own code, 1004.
        if (context.getPackageManager().hasSystemFeature(StringDecoder.decode(""))) {
            return 0;
        } else {
            return 1004;
        }
    }

    /**
     * Looks up a class by name, gets its public static method that takes one String, and invokes
     * it with key. Any reflection or cast failure is swallowed, and null and empty results both
     * come back as null, so callers cannot tell an unset value from an unreadable one.
     */
    public final String getSystemProperty(String key) {
        String value = null;
        try {
            Class<?> c = Class.forName(StringDecoder.decode(""));
            Method method = c.getMethod(StringDecoder.decode(""), String.class);
            Object object = method.invoke(null, key);
            if (object != null) {
                value = (String) object;
            }
        } catch (Exception ignored) {
        }
        return TextUtils.isEmpty(value) ? null : value;
    }
}
