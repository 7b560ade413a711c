package app.security;

import app.util.SystemPropertyReader;

/** System property values for the risk checks; null where the property is not set. */
public final class PropertyReader {
    public static final class Holder {
        public static final PropertyReader INSTANCE = new PropertyReader();
    }

    public String get(String key) {
        String value = SystemPropertyReader.getProperty(key, "");
        return value.isEmpty() ? null : value;
    }
}
