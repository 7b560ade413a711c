package tasks;

import com.solroto.clean.ui.toolbox.PayEnvironmentFragment;

// marks one row of the pay check as safe, a moment after it was scanned
public final class ScanProgressRunnable implements Runnable {
    public final PayEnvironmentFragment fragment;
    public final long position;

    public ScanProgressRunnable(PayEnvironmentFragment fragment, long position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void run() {
        fragment.getMAdapter().updateItemSafe((int) position);
    }
}
