/*
 * Starts an endless, constant-speed rotation on an ImageView and returns the running animator,
 * which is the caller's handle to cancel it.
 */
package app.spin;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import app.base.BaseAnimator;
import strings.StringDecoder;

public class RotationAnimator extends BaseAnimator {

    public RotationAnimator(RxAppCompatActivity activity) {
        super(4);
    }

    public ObjectAnimator rotate(ImageView imageView) {
        // Animates the decoded property from 0 to 360, a single full turn per cycle.
        ObjectAnimator localObjectAnimator = ObjectAnimator.ofFloat(imageView, StringDecoder.decode(""), new float[]{0.0F, 360.0F});
        localObjectAnimator.setDuration(500L);
        // Infinite repeats with a linear interpolator give a steady spin of one turn every 500 ms,
        // with no easing where each cycle restarts.
        localObjectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        localObjectAnimator.setInterpolator(new LinearInterpolator());
        localObjectAnimator.start();
        return localObjectAnimator;
    }
}
