/*
 * Starts an endless, linear 0-to-360 float animation on the given ImageView, 500 ms per cycle, and
 * returns the animator, which the caller must cancel to stop it; the constructor keeps no
 * activity.
 */
package app.spinner;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import app.base.BaseAnimator;
import strings.StringDecoder;

public class SpinnerAnimator extends BaseAnimator {
  public SpinnerAnimator(RxAppCompatActivity activity) {
    super(4);
  }

  public ObjectAnimator startSpin(ImageView spinner) {

    ObjectAnimator animator = ObjectAnimator.ofFloat(
        spinner, StringDecoder.decode(""), 0, 360);
    animator.setDuration(500);
    animator.setRepeatCount(ValueAnimator.INFINITE);
    animator.setInterpolator(new LinearInterpolator());
    animator.start();
    return animator;
  }
}
