/*
 * Receives the total from CleanScanTask.deleteSelected on the main thread and passes it to the
 * screen's deleteResult; errors and completion are ignored.
 */
package app.clean.scan;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.solroto.clean.tool.qq.activity.QQCleanHomeActivity;

public class DeleteResultObserver implements Observer<Long> {
    public final CleanScanTask task;

    public DeleteResultObserver(CleanScanTask task) {
        this.task = task;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onError(Throwable th) {
    }

    @Override
    public void onComplete() {
    }

    /**
     * task.view must be a QQCleanHomeActivity; any other view makes this cast throw
     * ClassCastException.
     */
    @Override
    public void onNext(Long l) {
        ((QQCleanHomeActivity) this.task.view).deleteResult(l);
    }
}
