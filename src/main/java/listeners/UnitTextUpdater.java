/*
 * On each animation frame, writes the animator's value, formatted by FormatUtil, into the view's
 * count text and the fixed unit into its unit text.
 */
package listeners;

import android.animation.ValueAnimator;

import com.solroto.clean.ui.main.widget.CleanAnimView;

import app.util.FormatUtil;

// the clean animation's count-down: the running size with its unit
public final class UnitTextUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final CleanAnimView view;
    public final String unit;

    public UnitTextUpdater(CleanAnimView view, String unit) {
        this.view = view;
        this.unit = unit;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values, or this cast fails.
        view.countText.setText(FormatUtil.format((Float) animation.getAnimatedValue()));
        view.unitText.setText(unit);
    }
}
