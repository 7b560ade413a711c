/*
 * Runs the presenter's scanDirectory on the path inside subscribe, then emits one empty string as
 * a done signal and completes.
 */
package presenter;

import app.clean.media.FileScanner;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

// scans the saved-videos folder into the presenter's date groups
public class FileScanOnSubscribe implements FlowableOnSubscribe<String> {
    public final FileScanner presenter;
    public final String path;

    public FileScanOnSubscribe(FileScanner presenter, String path) {
        this.presenter = presenter;
        this.path = path;
    }

    @Override
    public void subscribe(FlowableEmitter<String> emitter) throws Exception {
        // An exception thrown by the scan leaves subscribe, and RxJava turns it into the
        // subscriber's onError.
        presenter.scanDirectory(path);
        emitter.onNext("");
        emitter.onComplete();
    }
}
