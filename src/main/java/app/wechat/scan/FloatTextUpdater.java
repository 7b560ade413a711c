/*
 * Shows each frame of a ValueAnimator as formatted text in a TextView.
 */
package app.wechat.scan;

import android.animation.ValueAnimator;
import android.widget.TextView;

import app.util.FormatUtil;

public class FloatTextUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final TextView label;

    public FloatTextUpdater(WechatFileScanner scanner, TextView label) {
        this.label = label;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs an animator built from floats, such as one from ValueAnimator.ofFloat.
        float value = ((Float) animation.getAnimatedValue());
        label.setText("" + FormatUtil.format(value));
    }
}
