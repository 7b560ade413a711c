/*
 * Drives the gear stage of a CleanAnimView. When the animation it listens to starts, it shows both
 * gears and the scan view, then runs a DelayedAction on the stored animator after 400 ms. When
 * that animation ends, the middle gear turns once in 500 ms while the inner gear loops, and a
 * separate looping middle-gear set is stored in the view's rotateSet. CleanCountListener on the
 * single turn begins the count-down, and ending rotateSet also ends the local set.
 */
package app.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.solroto.clean.ui.main.bean.CountEntity;
import com.solroto.clean.ui.main.widget.CleanAnimView;

import java.util.Objects;

import listeners.DelayedAction;

public class CleanSpinListener implements Animator.AnimatorListener {

    public final ObjectAnimator animator;
    public final CleanAnimView view;

    public CleanSpinListener(CleanAnimView view, ObjectAnimator animator) {
        this.view = view;
        this.animator = animator;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        CleanAnimView v = this.view;
        v.gearInner.setVisibility(View.VISIBLE);
        v.gearMiddle.setVisibility(View.VISIBLE);
        v.scanView.setVisibility(View.VISIBLE);
        Handler handler = new Handler();
        ObjectAnimator anim = this.animator;
        // Fails at this point rather than inside the Runnable that runs 400 ms later.
        Objects.requireNonNull(anim);
        handler.postDelayed(new DelayedAction(anim, 2), 400L);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        CleanAnimView v = this.view;
        ImageView gearInner = v.gearInner;
        ImageView gearMiddle = v.gearMiddle;
        CountEntity countEntity = v.countEntity;
        Objects.requireNonNull(v);
        try {
            ObjectAnimator rotation = ObjectAnimator.ofFloat(gearMiddle, strings.StringDecoder.decode(""), 0f, 360f);
            ObjectAnimator continuousRotation = ObjectAnimator.ofFloat(gearMiddle, strings.StringDecoder.decode(""), 0f, 360f);
            // The inner gear covers a span of 360 (from -35 to 325), keeping a 35 offset from the
            // middle gear; at 200 ms per cycle it loops faster than the 300 ms middle loop.
            ObjectAnimator continuousInner = ObjectAnimator.ofFloat(gearInner, strings.StringDecoder.decode(""), -35f, 325f);
            rotation.setDuration(500L);
            continuousRotation.setDuration(300L);
            // With INFINITE repeats these animators do not end on their own, so the sets that hold
            // them have to be ended explicitly.
            continuousRotation.setRepeatCount(ValueAnimator.INFINITE);
            continuousRotation.setInterpolator(new LinearInterpolator());
            continuousInner.setDuration(200L);
            continuousInner.setRepeatCount(ValueAnimator.INFINITE);
            continuousInner.setInterpolator(new LinearInterpolator());
            v.rotateSet = new AnimatorSet();
            v.rotateSet.playTogether(continuousRotation);
            // Only the one-shot 500 ms turn gets CleanCountListener, because the looping animators
            // never reach onAnimationEnd by themselves.
            rotation.addListener(new CleanCountListener(v, countEntity));
            AnimatorSet localSet = new AnimatorSet();
            localSet.playTogether(rotation, continuousInner);
            // the inner gear stops with the middle one
            v.rotateSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    localSet.end();
                }
            });
            localSet.start();
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
