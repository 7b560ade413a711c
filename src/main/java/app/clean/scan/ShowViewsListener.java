/*
 * Shows a layout and two views together once the attached animation ends.
 */
package app.clean.scan;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.RelativeLayout;

public class ShowViewsListener extends AnimatorListenerAdapter {
    public final RelativeLayout layout;
    public final View firstView;
    public final View secondView;

    public ShowViewsListener(CleanScanTask cleanScanTask, RelativeLayout layout, View firstView, View secondView) {
        this.layout = layout;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // Android calls onAnimationEnd after a cancel as well, so the three are shown even when
        // the animation stops early; setting all three in one call makes them appear on the same
        // frame.
        this.layout.setVisibility(View.VISIBLE);
        this.firstView.setVisibility(View.VISIBLE);
        this.secondView.setVisibility(View.VISIBLE);
    }
}
