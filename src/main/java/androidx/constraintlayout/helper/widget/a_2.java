package androidx.constraintlayout.helper.widget;

import app.anim.DelayedStartListener;

// the speed-up animation's delayed step after the colour change: the finish animation
public final class a_2 implements Runnable {
    public final DelayedStartListener listener;

    public a_2(DelayedStartListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.view.startFinishAnim();
    }
}
