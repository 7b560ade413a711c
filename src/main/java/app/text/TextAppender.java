/*
 * Appends a prefix, then the decoded form of a value, to a builder.
 */
package app.text;

import strings.StringDecoder;

public final class TextAppender {
    public static void appendEscaped(StringBuilder builder, String prefix, String value) {
        builder.append(prefix);
        builder.append(StringDecoder.decode(value));
    }
}
