/*
 * Holds a millisecond timestamp with a list of name/value pairs and gives them value semantics.
 * equals needs both fields to match, with the list compared element by element through
 * NameValuePair.equals; hashCode mixes the same two fields, and toString prints both inside a
 * bracketed form.
 */
package app.wifi.model;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import strings.StringDecoder;

public final class Batch {

    public long timeMillis;
    public List<NameValuePair> pairs;

    /**
     * Only the list is null-checked, through the Kotlin intrinsic, so a null list fails at
     * construction; the timestamp is stored as given, with no range check.
     */
    public Batch(long timestamp, List<NameValuePair> list) {
        Intrinsics.checkNotNull(list, StringDecoder.decode(""));
        this.timeMillis = timestamp;
        this.pairs = list;
    }

    @Override
    public boolean equals(/* Nullable */ Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Batch)) {
            return false;
        }
        Batch that = (Batch) o;
        if (this.timeMillis != that.timeMillis)
            return false;
        if (!Intrinsics.areEqual(this.pairs, that.pairs))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        long h = this.timeMillis;
        // Folds the 64-bit time into 32 bits by XORing its high and low halves, as Long.hashCode
        // does; for 0x1_00000002 the halves 1 and 2 give 3.
        h = (int) (h ^ (h >>> (32)));
        h = (h * 31) + pairs.hashCode();
        return (int) h;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + this.timeMillis +
                StringDecoder.decode("") + this.pairs + ')';
    }
}
