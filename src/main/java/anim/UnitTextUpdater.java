package anim;

import android.animation.ValueAnimator;
import android.view.View;

import app.base.BaseAnimator;

/**
 * Speed-up colour animation: gives the "clean ok" layout the running background colour.
 */
public class UnitTextUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final BaseAnimator presenter;
    public final View view;

    public UnitTextUpdater(BaseAnimator presenter, View view) {
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.setBackgroundColor((Integer) animation.getAnimatedValue());
    }
}
