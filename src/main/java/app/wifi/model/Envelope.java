/*
 * Carries one timestamp, an integer version, a label, a StatusType and a list of Payload entries,
 * all final once built. equals needs every field to match: the status by reference, the others by
 * value, and the list in order, element by element through Payload.equals. hashCode folds the
 * timestamp first, then chains version, label, status and entries with factor 31, in the same
 * order as equals.
 */
package app.wifi.model;

import kotlin.jvm.internal.Intrinsics;
import app.text.TextAppender;
import java.util.List;
import strings.StringDecoder;

public final class Envelope {

    public final long timestamp;
    public final int version;
    public final String label;

    public final StatusType status;

    public final List<Payload> entries;

    /**
     * Label and status are null-checked; the payload list is neither checked nor copied, so later
     * changes to the caller's list show through this envelope.
     */
    public Envelope(long time, int id, String name,
                    StatusType action, List<Payload> payloads) {
        Intrinsics.checkNotNull(name, StringDecoder.decode(""));
        Intrinsics.checkNotNull(action, StringDecoder.decode(""));
        StringDecoder.decode("");
        this.timestamp = time;
        this.version = id;
        this.label = name;
        this.status = action;
        this.entries = payloads;
    }

    @Override
    public boolean equals(/* Nullable */ Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Envelope)) {
            return false;
        }
        Envelope that = (Envelope) o;
        if (this.timestamp != that.timestamp)
            return false;
        if (this.version != that.version)
            return false;
        if (!Intrinsics.areEqual(this.label, that.label))
            return false;
        // StatusType is compared with != , so equality needs the same status reference.
        if (this.status != that.status)
            return false;
        if (!Intrinsics.areEqual(this.entries, that.entries))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        long h = this.timestamp;
        // XORs the high and low halves of the timestamp, as Long.hashCode does, before the other
        // fields are chained in.
        int hs = (int) (h ^ (h >>> (32)));
        hs = (hs * 31) + version;
        hs = (hs * 31) + label.hashCode();
        hs = (hs * 31) + status.hashCode();
        hs = (hs * 31) + entries.hashCode();
        return hs;
    }

    @Override
    public String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append(StringDecoder.decode(""));
        buf.append(this.timestamp);
        buf.append(StringDecoder.decode(""));
        buf.append(this.version);
        buf.append(StringDecoder.decode(""));
        TextAppender.appendEscaped(buf, this.label, "");
        buf.append(this.status);
        buf.append(StringDecoder.decode(""));
        buf.append(this.entries);
        buf.append(')');
        return buf.toString();
    }
}
