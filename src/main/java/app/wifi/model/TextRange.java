/*
 * Holds a label with start and end ints and a mutable flags field. equals and hashCode cover all
 * four fields, so changing flags changes the hash of a range already stored in a hash-based
 * collection. The constructor accepts any start and end, with no ordering or range check.
 */
package app.wifi.model;

import kotlin.jvm.internal.Intrinsics;
import app.text.TextAppender;
import strings.StringDecoder;

public final class TextRange {

    public final String label;
    public final int start;
    public final int end;
    public int flags;

    public TextRange(String name, int start, int end,
                     int   flags) {

        StringDecoder.decode("");
        this.label = name;
        this.start = start;
        this.end = end;
        this.flags = flags;
    }

    @Override
    public boolean equals(/* Nullable */ Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextRange)) {
            return false;
        }
        TextRange that = (TextRange) o;
        if (!Intrinsics.areEqual(this.label, that.label))
            return false;
        if (this.start != that.start)
            return false;
        if (this.end != that.end)
            return false;
        if (this.flags != that.flags)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Chains the fields with factor 31; label "a" (hash 97), start 1, end 3 and flags 0 give
        // 3008, then 93251, then 2890781.
        int h = label.hashCode();
        h = (h * 31) + start;
        h = (h * 31) + end;
        h = (h * 31) + flags;
        return h;
    }

    @Override
    public String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append(StringDecoder.decode(""));
        TextAppender.appendEscaped(buf, this.label, "");
        buf.append(this.start);
        buf.append(StringDecoder.decode(""));
        buf.append(this.end);
        buf.append(StringDecoder.decode(""));
        buf.append(this.flags);
        buf.append(')');
        return buf.toString();
    }
}
