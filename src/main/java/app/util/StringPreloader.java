/*
 * Decodes four strings through StringDecoder and ignores the results, so those decodings run ahead
 * of use.
 */
package app.util;

import strings.StringDecoder;

public final class StringPreloader {

    public static void preload(String first, String second, String third, String fourth) {
        StringDecoder.decode(first);
        StringDecoder.decode(second);
        StringDecoder.decode(third);
        StringDecoder.decode(fourth);
    }
}
