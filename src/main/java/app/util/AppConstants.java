/*
 * Holds a shared tag string produced by StringDecoder when the class loads.
 */
package app.util;

import strings.StringDecoder;

public final class AppConstants {
    public static final String TAG = StringDecoder.decode("");
}
