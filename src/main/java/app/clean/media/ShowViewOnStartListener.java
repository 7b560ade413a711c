/*
 * Makes a view visible when the animation it listens to starts, so the view can stay hidden until
 * then; the presenter argument is accepted but not kept.
 */
package app.clean.media;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class ShowViewOnStartListener extends AnimatorListenerAdapter {
    public final View view;

    public ShowViewOnStartListener(PhoneThinPresenter presenter, View view) {
        super();
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        view.setVisibility(View.VISIBLE);
    }
}
