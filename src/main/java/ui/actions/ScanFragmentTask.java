/*
 * Runnable that ends a scan on a WifiHostScanner, with the handler chosen by kind. Kind 0 calls
 * WiFiSecurityMeasureFragment.stopLanScan, and any other value calls
 * WiFiSecurityScanFragment.onStopScanDue.
 */
package ui.actions;

import com.solroto.clean.ui.toolbox.WiFiSecurityMeasureFragment;
import com.solroto.clean.ui.toolbox.WiFiSecurityScanFragment;

import evrovia.WifiHostScanner;

public final class ScanFragmentTask implements Runnable {
    public final int kind;
    /**
     * The scanner handed to whichever static handler kind selects.
     */
    public final WifiHostScanner fragment;

    public ScanFragmentTask(WifiHostScanner fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                WiFiSecurityMeasureFragment.stopLanScan(fragment);
                break;
            default:
                WiFiSecurityScanFragment.onStopScanDue(fragment);
                
        }
    }
}
