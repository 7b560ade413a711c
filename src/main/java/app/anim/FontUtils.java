/*
 * Applies a typeface loaded from the app's assets to a TextView, leaving the current typeface in
 * place when the path is empty or loading throws.
 */
package app.anim;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import strings.StringDecoder;

public class FontUtils {

    public static void setFontFromAsset(TextView textView, String fontPath) {
        if (TextUtils.isEmpty(fontPath)) {
            return;
        }

        Typeface typeface = null;

        try {
            // Any exception from loading, such as a missing asset, is swallowed and typeface stays
            // null.
            typeface = Typeface.createFromAsset(textView.getContext().getAssets(), fontPath);
        } catch (Exception ignored) {
        }

        if (typeface != null) {
            textView.setTypeface(typeface);
        }
    }

    /**
     * Uses a fixed path from StringDecoder and skips the emptiness check, so a failed load is
     * handled only by the catch.
     */
    public static void setDefaultFont(TextView textView) {
        String fontPath = StringDecoder.decode("");

        Typeface typeface = null;

        try {
            typeface = Typeface.createFromAsset(textView.getContext().getAssets(), fontPath);
        } catch (Exception ignored) {
        }

        if (typeface != null) {
            textView.setTypeface(typeface);
        }
    }
}
