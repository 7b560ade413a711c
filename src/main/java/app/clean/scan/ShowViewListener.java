/*
 * Makes the held view visible as soon as the attached animation starts, so the view is shown while
 * it animates rather than after.
 */
package app.clean.scan;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class ShowViewListener extends AnimatorListenerAdapter {
    public final View view;

    public ShowViewListener(CleanScanTask cleanScanTask, View view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        this.view.setVisibility(View.VISIBLE);
    }
}
