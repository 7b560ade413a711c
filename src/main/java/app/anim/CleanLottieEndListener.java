/*
 * When a CleanAnimView animation ends, calls onFinish on the view's callback as it stands at that
 * moment, or does nothing if none is set.
 */
package app.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.solroto.clean.ui.main.widget.CleanAnimView;

// the clean animation's finish Lottie has played: tell the callback
public class CleanLottieEndListener extends AnimatorListenerAdapter {

    public final CleanAnimView view;

    public CleanLottieEndListener(CleanAnimView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        callbacks.Callback callback = view.callback;
        if (callback != null) {
            callback.onFinish();
        }
    }
}
