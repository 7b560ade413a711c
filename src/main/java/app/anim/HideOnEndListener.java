/*
 * When the animation it listens to ends, sets the whole AccessAnimView to View.GONE, which removes
 * it from layout as well as from sight.
 */
package app.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.solroto.clean.ui.main.widget.AccessAnimView;

public class HideOnEndListener extends AnimatorListenerAdapter {

    public final AccessAnimView view;

    public HideOnEndListener(AccessAnimView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        view.setVisibility(View.GONE);
    }
}
