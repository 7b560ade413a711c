/*
 * Decodes a label, appends it and the value to the builder, and returns the builder's entire
 * contents.
 */
package app.clean;

import strings.StringDecoder;

public final class LabelFormatter {
    public static String appendLabeled(String encodedLabel, StringBuilder builder, Object value) {
        builder.append(StringDecoder.decode(encodedLabel)).append(value);
        return builder.toString();
    }
}
