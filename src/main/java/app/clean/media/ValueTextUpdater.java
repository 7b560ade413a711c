/*
 * On each animation frame, writes the animated value's text into both tvJunkSize and tvCleanSize,
 * so the two counters always show the same number.
 */
package app.clean.media;

import android.animation.ValueAnimator;
import android.widget.TextView;

/**
 * Speed-up count animation: shows the running number of apps found.
 */
public class ValueTextUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final TextView tvJunkSize;
    public final TextView tvCleanSize;
    public final TextView tvCleanSizeUnit;

    public ValueTextUpdater(TextView tvJunkSize, TextView tvCleanSize, TextView tvCleanSizeUnit) {
        this.tvJunkSize = tvJunkSize;
        this.tvCleanSize = tvCleanSize;
        this.tvCleanSizeUnit = tvCleanSizeUnit;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // String.valueOf works for any animated type: an int 42 shows "42", and a float 42.5 shows
        // "42.5".
        String value = String.valueOf(animation.getAnimatedValue());
        tvJunkSize.setText(value);
        tvCleanSize.setText(value);
    }
}
