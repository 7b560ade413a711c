/*
 * Delivers the video total from CleanScanTask.scanVideos to the screen on the main thread. onNext
 * shows the formatted size with the raw byte count, and onError and onComplete both dismiss the
 * loading dialog. task.view must be a QQCleanHomeActivity, or each cast throws ClassCastException.
 */
package app.clean.scan;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import app.util.FileUtils;

import com.solroto.clean.tool.qq.activity.QQCleanHomeActivity;

public class VideoSizeObserver implements Observer<String> {
    public final CleanScanTask task;

        
    public VideoSizeObserver(CleanScanTask task) {
        this.task = task;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onError(Throwable th) {
        ((QQCleanHomeActivity) this.task.view).cancelLoadingDialog();
    }

    @Override
    public void onComplete() {
        ((QQCleanHomeActivity) this.task.view).cancelLoadingDialog();
    }

    @Override
    public void onNext(String str) {
        ((QQCleanHomeActivity) this.task.view).updateVideoSize(FileUtils.formatFileSize(this.task.videoSize), this.task.videoSize);
    }
}
