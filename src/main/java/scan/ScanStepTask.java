package scan;

import com.solroto.clean.ui.accountdetection.fragment.AccountDetectionFragment;

// marks one row of the account check as safe, a moment after it was scanned
public final class ScanStepTask implements Runnable {
    public final AccountDetectionFragment fragment;
    public final long index;
    public final int round;

    public ScanStepTask(AccountDetectionFragment fragment, long index, int round) {
        this.fragment = fragment;
        this.index = index;
        this.round = round;
    }

    @Override
    public void run() {
        if (fragment.isDestroy()) {
            return;
        }
        fragment.getMAdapter().updateItemSafe((int) index);
    }
}
