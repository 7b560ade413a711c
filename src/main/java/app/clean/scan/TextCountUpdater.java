/*
 * Writes each frame's animated float, formatted by FormatUtil, into one TextView; animateTextValue
 * attaches it to count between two numbers.
 */
package app.clean.scan;

import android.animation.ValueAnimator;
import android.widget.TextView;

import app.util.FormatUtil;

public final class TextCountUpdater implements ValueAnimator.AnimatorUpdateListener {
    
    public final TextView textView;
    public final int mode;

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        if (mode == 0) {
            // getAnimatedValue is a Float only because the animator is built with ofFloat; an
            // ofInt animator would make this cast throw ClassCastException.
            this.textView.setText("" + FormatUtil.format(((Float) valueAnimator.getAnimatedValue()).floatValue()));
            return;
        }
        this.textView.setText("" + FormatUtil.format(((Float) valueAnimator.getAnimatedValue()).floatValue()));
        
    }


    public TextCountUpdater(TextView textView, int mode) {
        this.mode=mode;
        this.textView = textView;
    }

}
