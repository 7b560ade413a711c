/*
 * Reads the animator's current value as a colour and paints it onto the target's background on
 * each frame. The constructor that was called fixes type: 0 for an AccessAnimView and 1 for a
 * CleanAnimView.
 */
package listeners;

import android.animation.ValueAnimator;

import com.solroto.clean.ui.main.widget.AccessAnimView;
import com.solroto.clean.ui.main.widget.CleanAnimView;

// paints the running colour of an animation's background
public final class CountTextUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int type;

    public CountTextUpdater(AccessAnimView target) {
        this.type = 0;
        this.target = target;
    }

    public CountTextUpdater(CleanAnimView target) {
        this.type = 1;
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Integer values, or this cast fails.
        int color = (Integer) animation.getAnimatedValue();
        // type decides how target is cast. A CleanAnimView gets the colour on both its content
        // layout and its root layout.
        if (type == 0) {
            ((AccessAnimView) target).bgLayout.setBackgroundColor(color);
        } else {
            ((CleanAnimView) target).contentLayout.setBackgroundColor(color);
            ((CleanAnimView) target).rootLayout.setBackgroundColor(color);
        }
    }
}
