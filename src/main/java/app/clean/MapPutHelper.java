/*
 * Puts the int, boxed as an Integer, into the map under key, then returns an unrelated decoded
 * string.
 */
package app.clean;

import java.util.HashMap;

import strings.StringDecoder;

public final class MapPutHelper {
    public static String putAndDecode(int value, HashMap map, String key, String encoded) {
        map.put(key, value);
        return StringDecoder.decode(encoded);
    }
}
