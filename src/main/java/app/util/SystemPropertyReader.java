/*
 * Reads Android system properties by reflection and falls back to the caller's default when the
 * lookup fails.
 */
package app.util;

import java.lang.reflect.Method;

/**
 * Reads Android system properties (android.os.SystemProperties, hidden API) by reflection.
 */
public final class SystemPropertyReader {
    /** Present on MIUI ROMs. */
    public static final String ROM_PROPERTY_KEY = "ro.miui.ui.version.name";
    public static final String BRAND_PROPERTY_KEY = "ro.product.brand";

    private SystemPropertyReader() {
    }

    public static String getProperty(String key, String defaultValue) {
        try {
            Class<?> cls = Class.forName("android.os.SystemProperties");
            Method get = cls.getMethod("get", String.class, String.class);
            // The receiver is null because get is static. Any reflection failure, such as a
            // missing class or blocked access, returns defaultValue.
            return (String) get.invoke(null, key, defaultValue);
        } catch (Exception e) {
            return defaultValue;
        }
    }
}
