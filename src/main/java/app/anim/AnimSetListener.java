/*
 * When its animation ends, starts the count-down stage of an AccessAnimView. An integer animator
 * runs the view's totalCount down to zero over 3 seconds, and a CountUpdateListener writes each
 * value into the value and unit text views. A second animator moves the background layout through
 * three ARGB colors, with its own update listener and a DelayedStartListener that carries the
 * sequence on after it ends.
 */
package app.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solroto.clean.ui.main.widget.AccessAnimView;

import java.util.Objects;

import app.util.LogUtils;

import listeners.CountTextUpdater;

public class AnimSetListener extends AnimatorListenerAdapter {

    public final AccessAnimView view;

    public AnimSetListener(AccessAnimView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        AccessAnimView v = this.view;
        TextView valueText = v.valueText;
        TextView unitText = v.unitText;
        RelativeLayout iconLayout = v.bgLayout;
        // Start value of the count. With ofInt(targetValue, 0), a totalCount of 500 steps down
        // toward 0, and the decelerate interpolator makes the last numbers change slowly.
        int targetValue = v.totalCount;
        Objects.requireNonNull(v);
        // CountUpdateListener treats 1 as "show the raw integer" and any other value as "divide by
        // 1024 before formatting".
        int unit = TextUtils.equals(null, strings.StringDecoder.decode("")) ? 2 : 1;
        Objects.requireNonNull(v);
        LogUtils.log(strings.StringDecoder.decode(""));
        ValueAnimator countAnim = ValueAnimator.ofInt(targetValue, 0);
        countAnim.setDuration(3000L);
        countAnim.setInterpolator(new DecelerateInterpolator());
        // Raised before the animator starts; CountUpdateListener clears it once the animated
        // fraction passes 0.933.
        v.counting = true;
        // A target of 0 matches countAnim's end value, so the final frame triggers the unit
        // formatting in CountUpdateListener.
        countAnim.addUpdateListener(new CountUpdateListener(v, valueText, unitText, 0, unit));
        ValueAnimator colorAnim = ObjectAnimator.ofInt(iconLayout, strings.StringDecoder.decode(""), new int[]{-168122, -21248, -16333439});
        colorAnim.setEvaluator(new ArgbEvaluator());
        colorAnim.setDuration(800L);
        // A 2200 ms delay plus an 800 ms duration makes the color change end at 3000 ms, together
        // with the count.
        colorAnim.setStartDelay(2200L);
        colorAnim.addUpdateListener(new CountTextUpdater(v));
        colorAnim.addListener(new DelayedStartListener(v));
        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(countAnim, colorAnim);
        animSet.playTogether(countAnim);
        animSet.start();
    }
}
