/*
 * When its animation ends, runs a 400 ms animation on the view's iconView with two float holders.
 * Through AnimSetListener, the end of that animation starts the count-down stage.
 */
package app.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;

import com.solroto.clean.ui.main.widget.AccessAnimView;

import java.util.Objects;

import app.util.LogUtils;

public class BounceAnimListener extends AnimatorListenerAdapter {

    public final AccessAnimView view;

    public BounceAnimListener(AccessAnimView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        AccessAnimView v = this.view;
        Objects.requireNonNull(v);
        LogUtils.log(strings.StringDecoder.decode(""));
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat(strings.StringDecoder.decode(""), 1f, 1f);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat(strings.StringDecoder.decode(""), 1f, 1f);
        // Both holders run from 1 to 1, so the animated values stay constant; what matters is that
        // this animator's end moves the sequence on to AnimSetListener.
        ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(v.iconView, scaleX, scaleY).setDuration(400);
        anim.addListener(new AnimSetListener(v));
        anim.start();
    }
}
