/*
 * Holds the display data for one recommendation card (a title, two styled text lines, a drawable
 * resource id, an action string and an integer kind) and compares cards by value.
 * FinishCardProvider builds these cards with kinds 1 to 7, one kind per step.
 */
package app.clean;

import kotlin.jvm.internal.Intrinsics;
import android.text.SpannableString;

import app.text.TextAppender;
import strings.StringDecoder;

public final class FinishCard {

    public int iconRes;
    /**
     * Card kind: FinishCardProvider uses 1 for the storage step, 2 memory, 3 virus, 4 battery, 5
     * wechat, 6 cool and 7 notifications, and ToolTitles.getToolTitle gives titles for these same
     * codes.
     */
    public int type;

    public String action;

    public SpannableString highlight;
    public SpannableString detail;
    public String title;
    public FinishCard(String title, SpannableString highlight, SpannableString detail, int iconRes, String action, int type) {
        // Only title is null-checked at runtime; the other references are stored exactly as passed
        // in.
        Intrinsics.checkNotNullParameter(title, StringDecoder.decode(""));
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        this.title = title;
        this.highlight = highlight;
        this.detail = detail;
        this.iconRes = iconRes;
        this.action = action;
        this.type = type;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FinishCard)) return false;
        FinishCard other = (FinishCard) o;
        // All six fields must match; references go through Intrinsics.areEqual, which handles
        // nulls before it calls equals.
        if (!Intrinsics.areEqual(this.title, other.title)) return false;
        if (!Intrinsics.areEqual(this.highlight, other.highlight)) return false;
        if (!Intrinsics.areEqual(this.detail, other.detail)) return false;
        if (this.iconRes != other.iconRes) return false;
        if (!Intrinsics.areEqual(this.action, other.action)) return false;
        return this.type == other.type;
    }

    public int hashCode() {
        // Folds the same six fields that equals compares, so cards that are equal always get equal
        // hashes; the ints add their own value, since Integer.valueOf(n).hashCode() is n.
        int result = this.title.hashCode();
        result = result * 31 + (this.highlight).hashCode();
        result = result * 31 + (this.detail).hashCode();
        result = result * 31 + Integer.valueOf(this.iconRes).hashCode();
        result = (result * 31 + this.action.hashCode()) * 31;
        result = result + this.type;
        return result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(""));
        // appendEscaped appends the title and then a decoded piece, so labels and values alternate
        // in constructor order up to the closing ')'.
        TextAppender.appendEscaped(sb, this.title, "");
        sb.append((Object) this.highlight);
        sb.append(StringDecoder.decode(""));
        sb.append((Object) this.detail);
        sb.append(StringDecoder.decode(""));
        sb.append(this.iconRes);
        sb.append(StringDecoder.decode(""));
        TextAppender.appendEscaped(sb, this.action, "");
        sb.append(this.type);
        sb.append(')');
        return sb.toString();
    }
}
