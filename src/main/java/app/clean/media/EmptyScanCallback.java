/*
 * A JunkScanner.ScanCallback whose callbacks do nothing; the helper given to its constructor is
 * not kept.
 */
package app.clean.media;

import app.util.JunkScanner;

public class EmptyScanCallback implements JunkScanner.ScanCallback {

    public EmptyScanCallback(CleanAnimationHelper helper) {
    }

    @Override
    public void onPathScanned(String path) {
    }

    @Override
    public void onSizeFound(long totalSize) {
    }
}
