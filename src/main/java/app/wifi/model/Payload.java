/*
 * Models a payload as a tagged union. Each of the four constructors sets kind and fills one of
 * keyValue, detail, counts or info, leaving the other three at their default null. The nested
 * IntValue, IntCount, Profile and Group are small value holders for those variants. equals and
 * hashCode cover kind and all four slots null-safely, so two payloads match only when the kind and
 * the filled slot agree. toString shows the kind alone. A caller reads kind to know which slot
 * holds data, since the other slots are null.
 */
package app.wifi.model;

import kotlin.jvm.internal.Intrinsics;
import app.text.TextAppender;
import java.util.Arrays;
import java.util.List;
import strings.StringDecoder;

public final class Payload {

    /**
     * Wraps one int; equals and hashCode use only that int, so the hash is the value itself.
     */
    public static final class IntValue {

        public final int value;

        public IntValue(int id) {
            this.value = id;
        }

        @Override
        public boolean equals(/* Nullable */ Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof IntValue)) {
                return false;
            }
            IntValue that = (IntValue) o;
            if (this.value != that.value)
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            int h = this.value;
            return h;
        }

        @Override
        public String toString() {
            StringBuilder buf = new StringBuilder();
            buf.append(StringDecoder.decode(""));
            buf.append(this.value);
            buf.append(')');
            return buf.toString();
        }
    }

    /**
     * Has the same shape as IntValue but is a distinct type; the instanceof check means an
     * IntValue and an IntCount holding the same number never compare equal.
     */
    public static final class IntCount {

        public final int count;

        public IntCount(int id) {
            this.count = id;
        }

        @Override
        public boolean equals(/* Nullable */ Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof IntCount)) {
                return false;
            }
            IntCount that = (IntCount) o;
            if (this.count != that.count)
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            int h = this.count;
            return h;
        }

        @Override
        public String toString() {
            StringBuilder buf = new StringBuilder();
            buf.append(StringDecoder.decode(""));
            buf.append(this.count);
            buf.append(')');
            return buf.toString();
        }
    }

    public static final class Profile {

        public final String title;
        public final String subtitle;
        public final String body;
        public final String footer;
        public final String link;
        public final String extra;

        /**
         * Only body is null-checked, so the other five fields may hold null; the fourth argument,
         * content, is kept as footer.
         */
        public Profile(String title, String subtitle, String body,
                       String content, String extra,
                       String link) {

            StringDecoder.decode("");
            StringDecoder.decode("");
            Intrinsics.checkNotNull(body, StringDecoder.decode(""));
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            this.title = title;
            this.subtitle = subtitle;
            this.body = body;
            this.footer = content;
            this.link = extra;
            this.extra = link;
        }

        @Override
        public boolean equals(/* Nullable */ Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Profile)) {
                return false;
            }
            Profile that = (Profile) o;
            // Compares the six fields with null-safe areEqual in declaration order, returning
            // false at the first mismatch.
            if (!Intrinsics.areEqual(this.title, that.title))
                return false;
            if (!Intrinsics.areEqual(this.subtitle, that.subtitle))
                return false;
            if (!Intrinsics.areEqual(this.body, that.body))
                return false;
            if (!Intrinsics.areEqual(this.footer, that.footer))
                return false;
            if (!Intrinsics.areEqual(this.link, that.link))
                return false;
            if (!Intrinsics.areEqual(this.extra, that.extra))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            int h = title.hashCode();
            h = (h * 31) + subtitle.hashCode();
            h = (h * 31) + body.hashCode();
            h = (h * 31) + footer.hashCode();
            h = (h * 31) + link.hashCode();
            h = (h * 31) + extra.hashCode();
            return h;
        }

        @Override
        public String toString() {
            StringBuilder buf = new StringBuilder();
            buf.append(StringDecoder.decode(""));
            TextAppender.appendEscaped(buf, this.title, "");
            TextAppender.appendEscaped(buf, this.subtitle, "");
            TextAppender.appendEscaped(buf, this.body, "");
            TextAppender.appendEscaped(buf, this.footer, "");
            TextAppender.appendEscaped(buf, this.link, "");
            buf.append(this.extra);
            buf.append(')');
            return buf.toString();
        }
    }

    /**
     * Mutable holder of two strings and a list of NameValuePair used by the group variant.
     */
    public static final class Group {

        public String first;
        public String second;
        public List<NameValuePair> items;

        public Group(String subtitle, String text,
                     List<NameValuePair> menu) {

            // first and items are null-checked while second is not, so second may hold null.
            Intrinsics.checkNotNull(subtitle, StringDecoder.decode(""));
            StringDecoder.decode("");
            Intrinsics.checkNotNull(menu, StringDecoder.decode(""));
            this.first = subtitle;
            this.second = text;
            this.items = menu;
        }

        @Override
        public boolean equals(/* Nullable */ Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Group)) {
                return false;
            }
            Group that = (Group) o;
            if (!Intrinsics.areEqual(this.first, that.first))
                return false;
            if (!Intrinsics.areEqual(this.second, that.second))
                return false;
            // List equality is ordered and element-wise, delegating to NameValuePair.equals, so
            // the same pairs in another order make two groups unequal.
            if (!Intrinsics.areEqual(this.items, that.items))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            int h = first.hashCode();
            h = (h * 31) + second.hashCode();
            h = (h * 31) + items.hashCode();
            return h;
        }

        @Override
        public String toString() {
            StringBuilder buf = new StringBuilder();
            buf.append(StringDecoder.decode(""));
            TextAppender.appendEscaped(buf, this.first, "");
            TextAppender.appendEscaped(buf, this.second, "");
            buf.append(this.items);
            buf.append(')');
            return buf.toString();
        }
    }

    // Which constructor built this payload: 0 key value, 1 group, 2 count, 3 profile
    public final long kind;

    public IntValue keyValue;

    public Profile info;

    public Group detail;

    /**
     * Only the count variant sets this array; equals and hashCode use Arrays.equals and
     * Arrays.hashCode, so contents count, not array identity.
     */
    public IntCount[] counts;

    public Payload(IntValue value) {
        StringDecoder.decode("");
        this.kind = 0L;
        StringDecoder.decode("");
        this.keyValue = value;
    }

    public Payload(Group info) {
        StringDecoder.decode("");
        this.kind = 1L;
        StringDecoder.decode("");
        this.detail = info;
    }

    /**
     * The array is stored as passed, not copied, so later writes to the caller's array change this
     * payload.
     */
    public Payload(IntCount[] refs) {
        StringDecoder.decode("");
        this.kind = 2L;
        this.counts = refs;
    }

    /**
     * Reads and null-checks only infos[0]; later elements are ignored, and an empty array throws
     * ArrayIndexOutOfBoundsException here.
     */
    public Payload(Profile[] infos) {
        StringDecoder.decode("");
        this.kind = 3L;
        Profile info = infos[0];
        Intrinsics.checkNotNull(info, StringDecoder.decode(""));
        this.info = info;
    }

    @Override
    public boolean equals(/* Nullable */ Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Payload)) {
            return false;
        }
        Payload that = (Payload) o;
        if (this.kind != that.kind)
            return false;
        if (!Intrinsics.areEqual(this.keyValue, that.keyValue))
            return false;
        if (!Intrinsics.areEqual(this.info, that.info))
            return false;
        if (!Intrinsics.areEqual(this.detail, that.detail))
            return false;
        // Arrays.equals compares element by element through IntCount.equals, and two null arrays
        // are equal, so payloads of other kinds pass this step.
        if (!Arrays.equals(this.counts, that.counts))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        long h = this.kind;
        // XORs the high and low halves of kind; the values 0 to 3 fold to themselves.
        int hs = (int) (h ^ (h >>> (32)));
        // Each empty slot adds 0, and Arrays.hashCode(null) is 0; for IntValue(5) the hash is 5,
        // then 155, 4805 and 148955 after the three following steps.
        hs = (hs * 31) + (keyValue == null ? 0 : keyValue.hashCode());
        hs = (hs * 31) + (info == null ? 0 : info.hashCode());
        hs = (hs * 31) + (detail == null ? 0 : detail.hashCode());
        hs = (hs * 31) + Arrays.hashCode(counts);
        return hs;
    }

    @Override
    public String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append(StringDecoder.decode(""));
        buf.append(this.kind);
        // Prints only the kind, not the contents of the filled slot.
        buf.append(")");
        return buf.toString();
    }
}
