/*
 * Moves a tab indicator drawable between two tabs with eased edges, keeping the drawable's own top
 * and bottom and blending only its left and right between the two rectangles from a_2.a.
 */
package app.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;

import util.MathUtils;

/**
 * 选项卡指标插补器
 */
public class TabIndicatorInterpolator extends com.google.android.material.tabs.a_2 {

    /**
     * Maps 0 to 0 and 1 to 1 but starts slowly: at t = 0.5 it gives 1 - cos(π/4) ≈ 0.29.
     */
    public static float easeInSine(@FloatRange(from = 0, to = 1) float t) {
        return (float) (1 - Math.cos((t * Math.PI) / 2));
    }

    @Override
    public void b(
            TabLayout tabLayout,
            View startTitle,
            View endTitle,
            float fraction,
            @NonNull Drawable indicator) {
        RectF startIndicator = com.google.android.material.tabs.a_2.a(tabLayout, startTitle);
        RectF endIndicator = com.google.android.material.tabs.a_2.a(tabLayout, endTitle);

        float left;
        float right;

        // Moving right, the right edge follows sin and runs ahead while the left edge follows
        // easeInSine and lags, so the indicator stretches then shrinks; equal or leftward moves
        // swap the curves. At fraction 0.5 the leading edge weight is ≈0.71 and the trailing one
        // ≈0.29.
        if (startIndicator.left < endIndicator.left) {
            left = easeInSine(fraction);
            right = (float) Math.sin((fraction * Math.PI) / 2);
        } else {
            left = (float) Math.sin((fraction * Math.PI) / 2);
            right = easeInSine(fraction);
        }

        indicator.setBounds(
                MathUtils.lerp((int) startIndicator.left, (int) endIndicator.left, left),
                indicator.getBounds().top,
                MathUtils.lerp((int) startIndicator.right, (int) endIndicator.right, right),
                indicator.getBounds().bottom);
    }
}
