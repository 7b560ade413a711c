package app.util;

import android.content.res.Resources;

/**
 * dp to pixels on the device's screen.
 */
public final class DensityUtil {
    private DensityUtil() {
    }

    public static int dp(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(float dp) {
        return dp(dp);
    }
}
