/*
 * Static helpers for ripple colors: predefined state sets, a check that a background list is
 * usable for ripples, alpha boosting for a chosen state, and a test for enabled interactive
 * states. The methods share no state.
 */
package app.ui.color;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;
import androidx.core.graphics.ColorUtils;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class RippleColors {

    /**
     * Fixed state sets for color lookups. ensureNonTransparent queries stateEnabledPressed.
     */
    public static final int[] statePressed = new int[] {android.R.attr.state_pressed};
    public static final int[] stateSelectedPressed = new int[] {android.R.attr.state_selected, android.R.attr.state_pressed};
    public static final int[] stateSelected = new int[] {android.R.attr.state_selected};
    public static final int[] stateEnabledPressed = new int[] {android.R.attr.state_enabled, android.R.attr.state_pressed};

    @VisibleForTesting
    public static final String TAG = RippleColors.class.getSimpleName();

    @NonNull
    public static ColorStateList ensureNonTransparent(@Nullable ColorStateList backgroundColor) {
        // A null list becomes a fully transparent one, so callers always receive a non-null list.
        if (backgroundColor == null) {
            return ColorStateList.valueOf(Color.TRANSPARENT);
        }
        // Only warns, on API 22 through 27, when the default color is fully transparent but the
        // enabled-pressed color is not. The list comes back unchanged in every case.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1
                && Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1
                && Color.alpha(backgroundColor.getDefaultColor()) == 0
                && Color.alpha(backgroundColor.getColorForState(stateEnabledPressed, Color.TRANSPARENT)) != 0) {
            Log.w(TAG, "Use a non-transparent color for the default color as it will be used to finish ripple animations.");
        }
        return backgroundColor;
    }

    // Color for the given state with its alpha doubled, capped at 255.
    @ColorInt
    public static int boostAlpha(@Nullable ColorStateList color, int[] stateSet) {
        // Despite its name, this holds the full ARGB color. A null list leaves it 0, so the result
        // is fully transparent.
        int alpha = 0;
        if (color != null) {
            alpha = color.getColorForState(stateSet, color.getDefaultColor());
        }
        // The RGB bits are kept. For example, alpha 96 becomes 192, while alpha 144 doubles to 288
        // and is capped to 255.
        return ColorUtils.setAlphaComponent(alpha, Math.min(Color.alpha(alpha) * 2, 255));
    }

    /**
     * True only if state_enabled is present along with at least one of focused, pressed or
     * hovered. Order does not matter, and an empty array gives false.
     */
    public static boolean isEnabledAndInteracting(@NonNull int[] stateSet) {
        boolean enabled = false;
        boolean interacting = false;
        for (int s : stateSet) {
            if (s == android.R.attr.state_enabled) {
                enabled = true;
            } else if (s == android.R.attr.state_focused || s == android.R.attr.state_pressed || s == android.R.attr.state_hovered) {
                interacting = true;
            }
        }
        return enabled && interacting;
    }
}
