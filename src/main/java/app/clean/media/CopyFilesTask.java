/*
 * Copies each file into targetDir under its own name, 1 KB at a time. After every chunk it emits
 * the running percent of presenter.totalSize copied so far. copyCount lives on the presenter, so
 * it accumulates across files, and totalSize must be set before subscribing.
 */
package app.clean.media;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import com.solroto.clean.ui.main.fragment.WXVideoCameraFragment;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

// copies the chosen videos into the export folder, emitting the percent done
public class CopyFilesTask implements ObservableOnSubscribe<Integer> {
    public final WXVideoCameraPresenter presenter;
    public final List<File> files;
    public final String targetDir;

    public CopyFilesTask(WXVideoCameraPresenter presenter, List<File> files, String targetDir) {
        this.presenter = presenter;
        this.files = files;
        this.targetDir = targetDir;
    }

    @Override
    public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
        for (File file : files) {
            File destFile = new File(targetDir, file.getName());
            // try-with-resources closes both streams after each file, even when a read or write
            // throws.
            try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(destFile)) {
                byte[] bytes = new byte[1024];
                int length;
                while ((length = in.read(bytes)) > 0) {
                    out.write(bytes, 0, length);
                    presenter.copyCount += length;
                    // For example, 524288 bytes copied of 2097152 gives 0.25 times 100, which is
                    // 25. The float result is truncated to an int.
                    emitter.onNext((int) ((float) presenter.copyCount / presenter.totalSize * 100));
                }
            }
            ((WXVideoCameraFragment) presenter.view).updateDIM(destFile);
        }
        // Reached only after every file is copied; a thrown exception ends the stream through
        // onError instead.
        emitter.onComplete();
    }
}
