package wechat.clean;

import android.os.SystemClock;

// waits, as CleanStatusPoller does, for the scans of types 5 to 11 to finish, then checks the clean state
public class ScanStatusTask implements Runnable {

    public final WxCleanManager manager;

    public ScanStatusTask(WxCleanManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        while (!WxCleanManager.fileInfo.isFinished() || !WxCleanManager.docInfo.isFinished()
                || !WxCleanManager.tempInfo.isFinished() || !WxCleanManager.cacheInfo.isFinished()
                || !WxCleanManager.mineInfo.isFinished() || !WxCleanManager.mineVideoInfo.isFinished()
                || !WxCleanManager.moreInfo.isFinished()) {
            SystemClock.sleep(50L);
        }
        manager.checkCleanDone();
    }
}
