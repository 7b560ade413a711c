/*
 * Describes one display slot, which shows a ready-made View or, if there is none, content an
 * AdAdapter renders into a container. The constructor takes a bitmask that resets chosen arguments
 * to defaults. attachTo places the content, and setVisible records when the slot was last shown.
 * equals, hashCode and toString use the eight constructor fields but not visible or lastShownTime.
 */
package app.text;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import ads.AdAdapter;
import strings.StringDecoder;

public final class ViewSlot {

    public final String slotName;

    public final AdType slotType;

    public String text;
    public View view;
    public AdAdapter renderer;
    public boolean keepAlive;
    public boolean pinned;
    public double weight;

    public boolean visible;
    public long lastShownTime;

    public ViewSlot(
            String slotName,
            AdType slotType,
            String text,
            View view,
            AdAdapter renderer,
            boolean keepAlive,
            boolean pinned,
            double weight,
            int _dummy
    ) {
        // A set bit in _dummy gives that field its default: 4 text "", 8 view null, 16 renderer null.
        String initialText = (_dummy & 4) != 0 ? "" : text;
        // These checks run after the default is applied, so a null text passes when bit 4 is set.
        Intrinsics.checkNotNullParameter(slotName, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(slotType, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(initialText, StringDecoder.decode(""));
        this.slotName = slotName;
        this.slotType = slotType;
        this.text = initialText;
        this.view = (_dummy & 8) != 0 ? null : view;
        this.renderer = (_dummy & 16) != 0 ? null : renderer;
        // Bits 32 and 64 force keepAlive and pinned to false, and bit 128 sets weight to 0.0.
        // Example: _dummy 36 (4 + 32) gives the default text and keepAlive false, with the other
        // fields as passed.
        this.keepAlive = (_dummy & 32) == 0 && keepAlive;
        this.pinned = (_dummy & 64) == 0 && pinned;
        this.weight = (_dummy & 128) != 0 ? 0.0 : weight;
    }

    /**
     * Removes the view from its parent only when that parent is a ViewGroup; a view with no parent
     * is left alone. This is needed before addView, which throws IllegalStateException for a child
     * that already has a parent.
     */
    public final void removeFromParent(View view) {
        ViewParent parent = view.getParent();
        ViewGroup parentGroup = null;
        if (parent instanceof ViewGroup) {
            parentGroup = (ViewGroup) parent;
        }
        if (parentGroup != null) {
            parentGroup.removeView(view);
        }
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
        // Hiding does not touch lastShownTime, which keeps the time the slot last became visible.
        if (visible) {
            lastShownTime = System.currentTimeMillis();
        }
    }

    public final void attachTo(ViewGroup container) {
        Intrinsics.checkNotNullParameter(container, StringDecoder.decode(""));
        // The container is made visible first. If both view and renderer are null, nothing else
        // changes and any old children stay.
        container.setVisibility(View.VISIBLE);
        if (view != null) {
            View v = view;
            if (v != null) {
                removeFromParent(v);
            }
            // Old children are cleared so the container holds only this slot's view.
            container.removeAllViews();
            container.addView(view);
        } else if (renderer != null && renderer != null) {
            // The renderer is used only when there is no view.
            renderer.renderInto(container);
        }
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ViewSlot)) return false;

        ViewSlot that = (ViewSlot) o;
        if (!Intrinsics.areEqual(slotName, that.slotName)) return false;
        // slotType is compared by reference rather than with equals.
        if (slotType != that.slotType) return false;
        if (!Intrinsics.areEqual(text, that.text)) return false;
        if (!Intrinsics.areEqual(view, that.view)) return false;
        if (!Intrinsics.areEqual(renderer, that.renderer)) return false;
        if (keepAlive != that.keepAlive) return false;
        if (pinned != that.pinned) return false;
        // Double.compare treats NaN as equal to NaN and keeps 0.0 apart from -0.0, which matches
        // the bit-based hash below.
        if (Double.compare(weight, that.weight) != 0) return false;
        return true;
    }

    public int hashCode() {
        int result = slotName.hashCode();
        result = result * 31 + slotType.hashCode();
        result = (result * 31 + text.hashCode()) * 31;
        result = result + (view == null ? 0 : view.hashCode());
        result = result * 31 + (renderer == null ? 0 : renderer.hashCode());
        result = result * 31 + (keepAlive ? 1 : 0);
        result = result * 31 + (pinned ? 1 : 0);
        // Folds the 64-bit pattern of weight into 32 bits by XOR-ing its high and low halves, as
        // Double.hashCode does.
        result = result * 31 + ((int) (Double.doubleToLongBits(weight) ^ (Double.doubleToLongBits(weight) >>> 32)));
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(""));
        // slotName and text go through appendEscaped; the other fields are appended directly in
        // constructor order, ending with ')'.
        TextAppender.appendEscaped(builder, slotName, "");
        builder.append(slotType);
        builder.append(StringDecoder.decode(""));
        TextAppender.appendEscaped(builder, text, "");
        builder.append(view);
        builder.append(StringDecoder.decode(""));
        builder.append(renderer);
        builder.append(StringDecoder.decode(""));
        builder.append(keepAlive);
        builder.append(StringDecoder.decode(""));
        builder.append(pinned);
        builder.append(StringDecoder.decode(""));
        builder.append(weight);
        builder.append(')');
        return builder.toString();
    }
}
