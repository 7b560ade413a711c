/*
 * Updates an AccessAnimView's integer count on each frame. Every frame writes the animated integer
 * into the value text, resets the unit text, and logs the fraction and play time. Late in the
 * animation it clears the view's counting flag. When the value equals the target, it rewrites both
 * texts in the final form chosen by unitType.
 */
package app.anim;

import android.animation.ValueAnimator;
import android.util.Log;
import android.widget.TextView;

import com.solroto.clean.ui.main.widget.AccessAnimView;

import java.text.DecimalFormat;
import java.util.Objects;

import app.util.FormatUtil;

public final class CountUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final int unitType;
    public final TextView valueText;
    public final int targetValue;
    public final TextView unitText;
    public final AccessAnimView view;

    public CountUpdateListener(AccessAnimView view, TextView valueText, TextView unitText, int targetValue, int unitType) {
        this.view = view;
        this.valueText = valueText;
        this.unitText = unitText;
        this.targetValue = targetValue;
        this.unitType = unitType;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        AccessAnimView view = this.view;
        TextView valueText = this.valueText;
        TextView unitText = this.unitText;
        int targetValue = this.targetValue;
        int unitType = this.unitType;
        final int mode = AccessAnimView.MODE;
        Objects.requireNonNull(view);
        // This cast only works for animators built with ofInt, as in AnimSetListener; a float
        // animator's value would throw ClassCastException.
        int currentValue = (int) animation.getAnimatedValue();
        valueText.setText(currentValue + "");
        unitText.setText(strings.StringDecoder.decode(""));
        Log.e(strings.StringDecoder.decode(""), strings.StringDecoder.decode("") + animation.getAnimatedFraction());
        Log.d(strings.StringDecoder.decode(""), strings.StringDecoder.decode("") + animation.getCurrentPlayTime());
        // Cleared once, on the first frame whose animated fraction exceeds 0.933, which comes
        // before the final frame.
        if(view.counting && animation.getAnimatedFraction() > 0.933d) {
            view.counting = false;
        }
        // Once the target is reached, show the final value with its unit
        if(currentValue == targetValue) {
            String unitDisplayText;
            // For the count to 0 built by AnimSetListener, this branch runs on the frame that
            // shows 0. unitType 1 keeps the integer as it is; any other type divides by 1024, so
            // 2048 becomes 2.0 and is then formatted with the shared FormatUtil.decimalFormat.
            if(unitType == 1) {
                unitDisplayText = String.valueOf(currentValue);
            } else {
                double sizeInKB = currentValue / 1024d;
                DecimalFormat df = FormatUtil.decimalFormat;
                String formattedSize;
                try {
                    formattedSize = FormatUtil.decimalFormat.format(sizeInKB);
                } catch (Exception e) {
                    formattedSize = strings.StringDecoder.decode("");
                }
                unitDisplayText = String.valueOf(formattedSize);
            }
            valueText.setText(unitDisplayText);
            unitText.setText(unitType == 1 ? strings.StringDecoder.decode("") : strings.StringDecoder.decode(""));
        }
    }
}
