/*
 * When its animation ends, waits 200 ms on the current thread's Looper and then runs a
 * FinishAnimStarter built around this listener, which reaches the AccessAnimView through this
 * listener's view field.
 */
package app.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;

import com.solroto.clean.ui.main.widget.AccessAnimView;

public class DelayedStartListener extends AnimatorListenerAdapter {

    public final AccessAnimView view;

    public DelayedStartListener(AccessAnimView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        new Handler().postDelayed(new FinishAnimStarter(this), 200L);
    }
}
