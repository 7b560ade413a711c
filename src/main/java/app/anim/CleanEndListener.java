/*
 * Finishes a CleanAnimView's clean sequence once the count-down ends. It first ends the looping
 * gear set. It then either reports completion straight to the view's callback, or swaps the gear,
 * count and scan views for a finish layout and plays a Lottie animation whose end goes to
 * CleanLottieEndListener.
 */
package app.anim;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.os.Build;
import android.view.View;

import com.solroto.clean.ui.main.widget.CleanAnimView;

public class CleanEndListener implements Animator.AnimatorListener {

    public final AnimatorSet set;
    public final CleanAnimView view;

    public CleanEndListener(CleanAnimView view, AnimatorSet set) {
        this.view = view;
        this.set = set;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Ending this set also ends the inner-gear set, through the end listener that
        // CleanSpinListener attaches to it.
        if(this.set != null) {
            this.set.end();
        }
        // Below API 24 the finish animation is skipped
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            // When no callback is registered, the sequence simply stops here.
            callbacks.Callback callback = this.view.callback;
            if(callback != null) {
                callback.onFinish();
            }
            return;
        }
        CleanAnimView v = this.view;
        v.gearMiddle.setVisibility(View.GONE);
        v.gearInner.setVisibility(View.GONE);
        v.countLayout.setVisibility(View.GONE);
        v.scanView.setVisibility(View.GONE);
        v.finishLayout.setVisibility(View.VISIBLE);
        v.finishLottie.setAnimation(strings.StringDecoder.decode(""));
        v.finishLottie.setImageAssetsFolder(strings.StringDecoder.decode(""));
        v.finishLottie.playAnimation();
        // CleanLottieEndListener takes over when the finish animation ends.
        v.finishLottie.addAnimatorListener(new CleanLottieEndListener(v));
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
