/*
 * Holds a fixed list of three SecurityItem entries, each pairing a drawable resource with four
 * strings, built anew for each SecurityItems instance. SecurityItem acts as a value type: equals
 * compares the icon and all four strings with null-tolerant checks, hashCode mixes the same fields
 * with a multiplier of 31, and toString joins them into one line of text.
 */
package app.security;

import kotlin.jvm.internal.Intrinsics;
import com.neighbor.cutin1.R;

import java.util.ArrayList;

import strings.StringDecoder;

public final class SecurityItems {

    /**
     * arrayListOf copies the array into a new mutable ArrayList, so entries can be added or
     * removed later.
     */
    public ArrayList<SecurityItem> items = kotlin.collections.CollectionsKt.arrayListOf(new SecurityItem[]{
        new SecurityItem(R.drawable.icon_security_camera,
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")),
        new SecurityItem(R.drawable.icon_security_battery,
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")),
        new SecurityItem(R.drawable.icon_security_red_packet_video,
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            "",
            StringDecoder.decode(""))
    });

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public static final class SecurityItem {

        public int iconRes;
        public String title;
        public String description;
        public String tip;
        public String action;

        public SecurityItem(int iconRes, String title, String description, String tip, String action) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            this.iconRes = iconRes;
            this.title = title;
            this.description = description;
            this.tip = tip;
            this.action = action;

        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // instanceof is false for null, so a null argument returns false here.
            if (!(o instanceof SecurityItem)) {
                return false;
            }

            SecurityItem thatObj = (SecurityItem) o;

            if (iconRes != thatObj.iconRes) {
                return false;
            }
            // Intrinsics.areEqual treats two nulls as equal instead of throwing.
            if (!Intrinsics.areEqual(title, thatObj.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(description, thatObj.description)) {
                return false;
            }
            if (!Intrinsics.areEqual(tip, thatObj.tip)) {
                return false;
            }
            if (!Intrinsics.areEqual(action, thatObj.action)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Example: iconRes 2 with all four strings "a" (hash 97) gives 62, 4929, 155806,
            // 4832993, then 4833090 after action's hash is added.
            int result = iconRes * 31;
            // folds each string field's hash into the running result
            result = (result + title.hashCode()) * 31;
            result = (result + description.hashCode()) * 31;
            result = (result + tip.hashCode()) * 31;
            // Each string is dereferenced, so a null title, description, tip or action throws
            // NullPointerException; action is added last without a further multiply.
            return action.hashCode() + result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            // Text is built from the icon id and the four fields in declaration order, ending with
            // a closing parenthesis.
            builder.append(StringDecoder.decode(""));
            builder.append(iconRes);
            builder.append(StringDecoder.decode(""));
            builder.append(title).append("");
            builder.append(description).append("");
            builder.append(tip).append("");
            return builder.append(action).append(')').toString();
        }
    }
}
