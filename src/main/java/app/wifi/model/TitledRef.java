/*
 * Holds an int count, a title that may be null and a required Callback, all mutable. The title is
 * compared null-safely and hashed as 0 when null, while the callback is compared by identity.
 * Mutating any field changes the hash.
 */
package app.wifi.model;

import kotlin.jvm.internal.Intrinsics;
import app.text.TextAppender;
import strings.StringDecoder;

public final class TitledRef {

    public int count;
    public String title;
    public Callback callback;

    public TitledRef(int key, String label, Callback target) {
        StringDecoder.decode("");
        // Only the target callback is null-checked; the label may be null.
        Intrinsics.checkNotNull(target, StringDecoder.decode(""));
        this.count = key;
        this.title = label;
        this.callback = target;
    }

    @Override
    public boolean equals(/* Nullable */ Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TitledRef)) {
            return false;
        }
        TitledRef that = (TitledRef) o;
        if (this.count != that.count)
            return false;
        if (!Intrinsics.areEqual(this.title, that.title))
            return false;
        // Uses != , so equality needs the same Callback instance.
        if (this.callback != that.callback)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int h = this.count;
        // A null title adds 0; count 2 with a null title gives 62, which the next step multiplies
        // by 31 before adding the callback's hash.
        h = (h * 31) + (title == null ? 0 : title.hashCode());
        h = (h * 31) + callback.hashCode();
        return h;
    }

    @Override
    public String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append(StringDecoder.decode(""));
        buf.append(this.count);
        buf.append(StringDecoder.decode(""));
        TextAppender.appendEscaped(buf, this.title, "");
        buf.append(this.callback);
        buf.append(')');
        return buf.toString();
    }
}
