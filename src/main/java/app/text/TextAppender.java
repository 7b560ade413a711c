package app.text;

import codec.StringDecoder;

public final class TextAppender {
    public static void appendEscaped(StringBuilder builder, String prefix, String value) {
        builder.append(prefix);
        builder.append(StringDecoder.decode(value));
    }
}
