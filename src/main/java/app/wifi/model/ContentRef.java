/*
 * Pairs a fixed int code and name with a Callback that can be swapped later through setCallback.
 * equals and hashCode use the same three fields, which keeps them consistent, but the callback
 * counts only by identity: two refs with equal codes and names and distinct callback objects are
 * unequal. Because the callback is mutable, replacing it changes the hash of a ref already held in
 * a hash-based collection.
 */
package app.wifi.model;

import kotlin.jvm.internal.Intrinsics;
import app.text.TextAppender;
import strings.StringDecoder;

public final class ContentRef {

    public final int code;
    public final String name;
    public Callback callback;

    /**
     * Only the callback is null-checked; setCallback repeats the check, so neither path stores a
     * null callback.
     */
    public ContentRef(int id, String name,
                      Callback callback) {
        StringDecoder.decode("");
        Intrinsics.checkNotNull(callback, StringDecoder.decode(""));
        this.code = id;
        this.name = name;
        this.callback = callback;
    }

    public final void setCallback(Callback callback) {
        Intrinsics.checkNotNull(callback, StringDecoder.decode(""));
        this.callback = callback;
    }

    @Override
    public boolean equals(/* Nullable */ Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ContentRef)) {
            return false;
        }
        ContentRef that = (ContentRef) o;
        if (this.code != that.code)
            return false;
        if (!Intrinsics.areEqual(this.name, that.name))
            return false;
        // Uses != rather than areEqual, so equality needs the very same Callback instance, not
        // merely an equal one.
        if (this.callback != that.callback)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int h = this.code;
        h = (h * 31) + name.hashCode();
        h = (h * 31) + callback.hashCode();
        return h;
    }

    @Override
    public String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append(StringDecoder.decode(""));
        buf.append(this.code);
        buf.append(StringDecoder.decode(""));
        // The name goes through TextAppender.appendEscaped rather than a plain append; the
        // callback that follows is printed by its own toString.
        TextAppender.appendEscaped(buf, this.name, "");
        buf.append(this.callback);
        buf.append(')');
        return buf.toString();
    }
}
