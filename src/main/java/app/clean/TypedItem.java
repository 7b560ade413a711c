/*
 * Builds an item whose Step is chosen from an integer type code at construction. The code is
 * mapped to a step id, and ItemBinder wraps that id in a StepRunner. The tag is only null-checked
 * and is not stored.
 */
package app.clean;

import kotlin.jvm.internal.Intrinsics;
import app.util.Step;
import strings.StringDecoder;

public final class TypedItem {
    public TypedItem(String tag, int typeTag) {
        Intrinsics.checkNotNullParameter(tag, StringDecoder.decode(""));
        // Example: 3 gives step id 15 and 101 gives 1; codes 9, 103, 105 and any code not listed
        // here fall to the default id 7.
        switch (typeTag) {
            case 1: ItemBinder.assignItem(5, this); break;
            case 2: ItemBinder.assignItem(0, this); break;
            case 3: ItemBinder.assignItem(15, this); break;
            case 4: ItemBinder.assignItem(12, this); break;
            case 5: ItemBinder.assignItem(17, this); break;
            case 6: ItemBinder.assignItem(6, this); break;
            case 7: ItemBinder.assignItem(10, this); break;
            case 8: ItemBinder.assignItem(9, this); break;
            default:
                switch (typeTag) {
                    case 102: ItemBinder.assignItem(11, this); break;
                    case 101: ItemBinder.assignItem(1, this); break;
                    case 109: ItemBinder.assignItem(3, this); break;
                    case 107: ItemBinder.assignItem(2, this); break;
                    case 104: ItemBinder.assignItem(13, this); break;
                    case 108: ItemBinder.assignItem(4, this); break;
                    case 106: ItemBinder.assignItem(16, this); break;
                    default: ItemBinder.assignItem(7, this); break;
                }
                break;
        }
    }

    public final void setItem(Step item) {
        StringDecoder.decode("");
        this.item = item;
    }

    /**
     * Every constructor path calls setItem with a new StepRunner, so item is set once construction
     * ends.
     */
    public Step item;
}
