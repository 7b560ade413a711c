/*
 * Value object for one card: two drawable resource ids, a title, two spannable texts and a key,
 * with equality, hashing and a string form built over all six fields. The constructor makes four
 * decode calls whose results are dropped, then stores each argument as given.
 */
package app.clean.card;

import kotlin.jvm.internal.Intrinsics;
import android.text.SpannableString;

import strings.StringDecoder;
import app.text.TextAppender;

public final class CardItem {

    public int iconRes;

    public String title;

    public SpannableString subtitle;

    public SpannableString description;

    public int coverRes;

    public String key;

    public CardItem(int iconRes, String title,
                    SpannableString subtitle, SpannableString description,
                    int coverRes, String key) {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        this.iconRes = iconRes;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.coverRes = coverRes;
        this.key = key;
    }

    /**
     * Compares fields in declaration order and stops at the first mismatch; Intrinsics.areEqual
     * treats two nulls as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CardItem)) return false;
        CardItem other = (CardItem) o;
        if (this.iconRes != other.iconRes) return false;
        if (!Intrinsics.areEqual(this.title, other.title)) return false;
        if (!Intrinsics.areEqual(this.subtitle, other.subtitle)) return false;
        if (!Intrinsics.areEqual(this.description, other.description)) return false;
        if (this.coverRes != other.coverRes) return false;
        return Intrinsics.areEqual(this.key, other.key);
    }

    /**
     * Uses the usual 31-multiplier scheme over all six fields; it calls hashCode directly, so a
     * null title, subtitle, description or key throws NullPointerException here.
     */
    @Override
    public int hashCode() {
        int result = iconRes * 31;
        result = (result + title.hashCode()) * 31;
        result = (subtitle.hashCode() + result) * 31;
        result = ((description.hashCode() + result) * 31 + coverRes) * 31;
        return key.hashCode() + result;
    }

    /**
     * Interleaves decoded labels with each field, passes the title through
     * TextAppender.appendEscaped, and closes the text with ')'.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(""));
        sb.append(iconRes);
        sb.append(StringDecoder.decode(""));
        TextAppender.appendEscaped(sb, title, "");
        return sb.append((Object) subtitle)
                .append(StringDecoder.decode("")).append((Object) description).append(StringDecoder.decode("")).append(coverRes)
                .append(StringDecoder.decode("")).append(key).append(')').toString();
    }
}
