/*
 * Holds one int constant, DEFAULT_VALUE, assigned 0 in the static initializer.
 */
package app.util;

import strings.StringDecoder;

public class DefaultConstants {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        StringDecoder.decode("");
    }
}
