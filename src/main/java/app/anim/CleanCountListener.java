/*
 * Listens to the middle gear's one-shot turn on a CleanAnimView. When the turn starts, it posts a
 * DelayedLaunch for 600 ms. When the turn ends, it plays three animators together: a 3 second
 * float count of the entity's total size down to zero, which updates the text through
 * UnitTextUpdater and hands over to CleanEndListener, and two 1 second ARGB color sweeps on the
 * content and root layouts. The view's rotateSet is passed along so that CleanEndListener can end
 * the looping gear.
 */
package app.anim;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Handler;

import com.solroto.clean.ui.main.bean.CountEntity;
import com.solroto.clean.ui.main.widget.CleanAnimView;

import java.util.Objects;

import listeners.CountTextUpdater;
import listeners.UnitTextUpdater;

import app.clean.dispatch.DelayedLaunch;

public class CleanCountListener implements Animator.AnimatorListener {

    public final CleanAnimView view;
    public final CountEntity entity;

    public CleanCountListener(CleanAnimView view, CountEntity entity) {
        this.view = view;
        this.entity = entity;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Handler() binds to the current thread's Looper, so DelayedLaunch runs on the thread that
        // delivers this animator callback.
        new Handler().postDelayed(new DelayedLaunch(this), 600L);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        CleanAnimView v = this.view;
        // Read before the new animators are built; this is the looping middle-gear set that
        // CleanSpinListener stores on the view.
        AnimatorSet animSet = v.rotateSet;
        CountEntity entity = this.entity;
        Objects.requireNonNull(v);
        // Counts the total size down to zero
        ValueAnimator countAnim = ObjectAnimator.ofFloat(Float.valueOf(entity.getTotalSize()).floatValue(), 0.0f);
        countAnim.setDuration(3000L);
        // The entity's unit is passed through, so every frame's text carries the same unit as the
        // starting total.
        String unit = entity.getUnit();
        countAnim.addUpdateListener(new UnitTextUpdater(v, unit));
        countAnim.addListener(new CleanEndListener(v, animSet));
        ValueAnimator colorAnim = ObjectAnimator.ofInt(v.contentLayout, strings.StringDecoder.decode(""), new int[]{-38814, -19919, -14038340});
        colorAnim.setEvaluator(new ArgbEvaluator());
        colorAnim.setDuration(1000L);
        // Both color animators share the same delay and duration, so the content and root layouts
        // change color in step and finish 1100 ms in, well before the 3000 ms count ends.
        colorAnim.setStartDelay(100L);
        ValueAnimator iconColorAnim = ObjectAnimator.ofInt(v.rootLayout, strings.StringDecoder.decode(""), new int[]{-38814, -19919, -14038340});
        iconColorAnim.setEvaluator(new ArgbEvaluator());
        iconColorAnim.setDuration(1000L);
        iconColorAnim.setStartDelay(100L);
        colorAnim.addUpdateListener(new CountTextUpdater(v));
        AnimatorSet finalSet = new AnimatorSet();
        finalSet.playTogether(countAnim, colorAnim, iconColorAnim);
        finalSet.start();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
