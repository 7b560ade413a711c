package app.anim;

// the speed-up animation's delayed step after the colour change: the finish animation
public final class FinishAnimStarter implements Runnable {
    public final DelayedStartListener listener;

    public FinishAnimStarter(DelayedStartListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.view.startFinishAnim();
    }
}
