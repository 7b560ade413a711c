/*
 * A Runnable that starts the animator it holds when run; the delay comes from whatever posts it.
 */
package listeners;

import android.animation.ObjectAnimator;

// starts an animator after a delay
public final class DelayedAction implements Runnable {
    public final ObjectAnimator animator;
    public final int type;

    public DelayedAction(ObjectAnimator animator, int type) {
        this.animator = animator;
        this.type = type;
    }

    @Override
    public void run() {
        animator.start();
    }
}
