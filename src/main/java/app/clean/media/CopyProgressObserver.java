/*
 * Observes a FileCopyEmitter run. It passes each integer percent to
 * WXImgCameraFragment.copySuccess and closes the loading dialog on completion; errors are ignored.
 */
package app.clean.media;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.solroto.clean.ui.main.fragment.WXImgCameraFragment;

public class CopyProgressObserver implements Observer {
    public final ImageFileScanner scanner;

    public CopyProgressObserver(ImageFileScanner imageFileScannerOuter) {
        this.scanner = imageFileScannerOuter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // RxJava calls onSubscribe before the emitter's subscribe body runs. This guarantees the
        // disposable is set by the time a copy fails and FileCopyEmitter tries to dispose it.
        scanner.disposable = d;
    }

    @Override
    public void onNext(Object value) {
        Integer progress = (Integer) value;
        ((WXImgCameraFragment) scanner.view).copySuccess(progress);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
        ((WXImgCameraFragment) scanner.view).cancelLoadingDialog();
    }

}
