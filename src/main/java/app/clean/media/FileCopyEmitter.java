/*
 * Copies each File in the list into ddir under its own name. After every chunk it emits the
 * overall percent, computed from byte counters kept on the ImageFileScanner. Before subscribing,
 * totalCount must hold the total bytes and processedCount must be reset, since both persist
 * between runs. Whether a file succeeds or fails, updateDIM receives the target file afterwards;
 * the stream completes when the loop ends.
 */
package app.clean.media;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;


import com.solroto.clean.ui.main.fragment.WXImgCameraFragment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.List;

public class FileCopyEmitter implements ObservableOnSubscribe<Integer> {
    public final ImageFileScanner presenter;
    public final String ddir;
    public final List files;

    // 构造函数
    public FileCopyEmitter(ImageFileScanner imageFileScannerOuter, List files, String ddir) {
        this.presenter = imageFileScannerOuter;
        this.files = files;
        this.ddir = ddir;
    }


    @Override
    public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
        // 遍历文件列表
        for (File file : (List<File>) files) {
            // 创建目标文件
            File dfile = new File(ddir, file.getName());
            ImageFileScanner imageFileScanner = presenter;

            // 复制文件
            FileInputStream fis = null;
            FileOutputStream fos = null;
            try {
                fis = new FileInputStream(file);
                fos = new FileOutputStream(dfile);

                // 创建缓冲区
                byte[] buffer = new byte[1024];
                int length;

                // 读取文件并写入目标文件
                while ((length = fis.read(buffer)) > 0) {
                    fos.write(buffer, 0, length);
                    imageFileScanner.processedCount += length;
                    // Float math keeps the fraction that int division would drop. For example, 512
                    // of 2048 bytes gives 1.0f*512/2048*100 = 25. If totalCount is 0 the float
                    // result is infinite, and the cast turns it into Integer.MAX_VALUE. The int
                    // counters wrap once more than about 2 GB has been copied.
                    int progress = (int) (1.0f * imageFileScanner.processedCount / imageFileScanner.totalCount * 100);
                    emitter.onNext(progress);
                }
            } catch (Exception e) {
                // 复制文件失败
                ((WXImgCameraFragment) imageFileScanner.view).onCopyFaile();
                if (imageFileScanner.disposable != null) {
                    imageFileScanner.disposable.dispose();
                }
            } finally {
                // 关闭文件流
                if (fis != null) {
                    // An IOException from close leaves subscribe before updateDIM runs, ending the
                    // loop and going to onError.
                    fis.close();
                }
                if (fos != null) {
                    fos.close();
                }

                // 更新视图
                ((WXImgCameraFragment) imageFileScanner.view).updateDIM(dfile);
            }
        }

        // 复制完成
        emitter.onComplete();
    }
}
