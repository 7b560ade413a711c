/*
 * Copies each given file into a target directory under its own name and emits overall percent
 * progress, computed from byte counters kept on the shared WechatFilePresenter.
 */
package app.wechat.scan;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class CopyFilesTask implements ObservableOnSubscribe<Integer> {
    public final List files;
    public final String targetDir;
    public final WechatFilePresenter presenter;

    public CopyFilesTask(WechatFilePresenter presenter,List files, String targetDir) {
        this.presenter = presenter;
        this.files = files;
        this.targetDir = targetDir;
    }

    @Override
    public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
        // copiedSize is only ever added to here, so the caller must zero it and set totalSize
        // before subscribing.
        for (File filePath : (List<File>) files) {
            File destFile = new File(targetDir, filePath.getName());
                try (InputStream in = new FileInputStream(filePath); OutputStream out = new FileOutputStream(destFile)) {
                    byte[] bytes = new byte[1024];
                    int length;
                    while ((length = in.read(bytes)) > 0) {
                        out.write(bytes, 0, length);
                        presenter.copiedSize += length;
                        // With totalSize 4096, the first 1024-byte chunk gives 1024/4096*100 = 25;
                        // a totalSize of 0 makes the float result infinite or NaN before the int
                        // cast.
                        int progress = (int) (((float) (presenter.copiedSize) / (float) presenter.totalSize) * 100);
                        emitter.onNext(progress);
                    }
                } catch (IOException e) {
                    // A file that fails is printed and the loop moves on, and any of its bytes
                    // already counted stay in copiedSize.
                    e.printStackTrace();
                }

        }
        emitter.onComplete();
    }
}
