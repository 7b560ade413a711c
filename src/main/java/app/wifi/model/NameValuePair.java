/*
 * Holds a mutable string key and value with value-based equals and a hashCode built from key then
 * value with factor 31. Batch and Payload.Group keep lists of these, so equality of those lists
 * rests on this equals.
 */
package app.wifi.model;

import kotlin.jvm.internal.Intrinsics;
import app.text.TextAppender;
import strings.StringDecoder;

public final class NameValuePair {

    public String key;
    public String value;

    /**
     * Only the key is null-checked; the value is stored as passed.
     */
    public NameValuePair(String name, String text) {
        Intrinsics.checkNotNull(name, StringDecoder.decode(""));
        StringDecoder.decode("");
        this.key = name;
        this.value = text;
    }

    @Override
    public boolean equals(/* Nullable */ Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NameValuePair)) {
            return false;
        }
        NameValuePair that = (NameValuePair) o;
        // Intrinsics.areEqual is null-safe, so two nulls in the same field count as equal.
        if (!Intrinsics.areEqual(this.key, that.key))
            return false;
        if (!Intrinsics.areEqual(this.value, that.value))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int h = key.hashCode();
        h = (h * 31) + value.hashCode();
        return h;
    }

    @Override
    public String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append(StringDecoder.decode(""));
        TextAppender.appendEscaped(buf, this.key, "");
        buf.append(this.value);
        buf.append(')');
        return buf.toString();
    }
}
