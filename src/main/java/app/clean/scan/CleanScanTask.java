/*
 * Sums the sizes of selected cleanup entries, walks folders to total image and video bytes, and
 * drives the small animations of the scan screen. scanImages, scanVideos and deleteSelected do
 * their work on an RxJava io thread and hand the result to ImageSizeObserver, VideoSizeObserver or
 * DeleteResultObserver on the main thread. The folder walks write imageSize and videoSize, and the
 * observers read those fields only after the single emission that follows the walk. The selection
 * sums read the shared lists held in WxClearCache, and the animation helpers start Android
 * animators on the views passed in.
 */
package app.clean.scan;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.solroto.clean.tool.qq.bean.CleanWxClearInfo;
import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import text.StringBuilderFactory;
import app.base.BaseAnimator;
import strings.StringDecoder;
import app.cache.WxClearCache;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CleanScanTask extends BaseAnimator {
    /**
     * Running byte total that scanImageFiles adds to for each regular file it finds; nothing here
     * resets it, so a second scan adds onto the first total.
     */
    public long imageSize = 0;
    /**
     * Running byte total of the files matched by scanVideoFiles, read by VideoSizeObserver; like
     * imageSize it only grows.
     */
    public long videoSize = 0;

    /**
     * Returns the byte sum of the selected entries in WxClearCache.fileInfoList, or 0 when nothing
     * is selected. It first copies the selected entries into a local list, then adds their getSize
     * values; for example sizes 100 (selected), 50 (not selected) and 25 (selected) give 125.
     */
    public long getSelectedWxFileSize() {
        List selectedWxClearList = new ArrayList();
        // A null list is treated as empty and returns 0 instead of failing on size().
        if (WxClearCache.fileInfoList == null) {
            return 0;
        }
        for (int i = 0; i < WxClearCache.fileInfoList.size(); i++) {
            if (((CleanWxClearInfo) WxClearCache.fileInfoList.get(i)).getIsSelect()) {
                selectedWxClearList.add((CleanWxClearInfo) WxClearCache.fileInfoList.get(i));
            }
        }
        long selectedWxClearListSize = 0;
        for (int i2 = 0; i2 < selectedWxClearList.size(); i2++) {
            selectedWxClearListSize += ((CleanWxClearInfo) selectedWxClearList.get(i2)).getSize();
        }
        return selectedWxClearListSize;
    }

    /**
     * Same two-pass sum as getSelectedWxFileSize, but over WxClearCache.mediaInfoList; a null list
     * also yields 0.
     */
    public long getSelectedWxMediaSize() {
        List selectedWxClearList = new ArrayList();
        if (WxClearCache.mediaInfoList == null) {
            return 0;
        }
        for (int i = 0; i < WxClearCache.mediaInfoList.size(); i++) {
            if (((CleanWxClearInfo) WxClearCache.mediaInfoList.get(i)).getIsSelect()) {
                selectedWxClearList.add((CleanWxClearInfo) WxClearCache.mediaInfoList.get(i));
            }
        }
        long selectedWxClearListSize = 0;
        for (int i2 = 0; i2 < selectedWxClearList.size(); i2++) {
            selectedWxClearListSize += ((CleanWxClearInfo) selectedWxClearList.get(i2)).getSize();
        }
        return selectedWxClearListSize;
    }

    /**
     * Flattens the selected children of every title group into one list, keeping group order and
     * then child order. fileList and each group's lists must be non-null, since size() is called
     * on them without a check; an empty fileList gives an empty list.
     */
    public List<FileChildEntity> getSelectedFileChildren(ArrayList<FileTitleEntity> fileList) {
        ArrayList<FileChildEntity> selectedFileLists = new ArrayList();
        for (int i = 0; i < fileList.size(); i++) {
            for (int j = 0; j < fileList.get(i).lists.size(); j++) {
                if (fileList.get(i).lists.get(j).isSelect) {
                    selectedFileLists.add(fileList.get(i).lists.get(j));
                }
            }
        }
        return selectedFileLists;
    }

    /**
     * Adds the size of every selected child across all groups; two groups with selected children
     * of 10 and 30 bytes and an unselected one of 5 give 40. A null argument throws on size().
     */
    public long getSelectedFileSize(ArrayList<FileTitleEntity> titleEntities) {
        long selectedFileSize = 0;
        if (titleEntities.size() == 0) {
            return 0;
        }
        for (int i = 0; i < titleEntities.size(); i++) {
            for (int j = 0; j < titleEntities.get(i).lists.size(); j++) {
                if (titleEntities.get(i).lists.get(j).isSelect) {
                    selectedFileSize += titleEntities.get(i).lists.get(j).size;
                }
            }
        }
        return selectedFileSize;
    }

    /**
     * Turns the view from 0 to 360 on the property named by the decoded string, one turn per 500
     * ms, repeating without end. The linear interpolator keeps the speed even, so the turn does
     * not slow at each repeat; the started animator is returned because the caller must cancel it
     * to stop it.
     */
    public ObjectAnimator startRotateAnimation(ImageView view) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode(""), new float[]{0.0f, 360.0f});
        objectAnimator.setDuration(500);
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.start();
        return objectAnimator;
    }

    public CleanScanTask(RxAppCompatActivity context) {
        super(4);
    }

    /**
     * Walks filePath depth-first and adds the length of every regular file below it to imageSize,
     * whatever its extension. A path that is not a directory, or one whose listFiles returns null,
     * adds nothing. Called from scanImages on an io thread.
     */
    public final void scanImageFiles(String filePath) {
        File file = new File(filePath);
        int i2 = 0;
        if (file.isDirectory()) {
            File[] childFiles = file.listFiles();
            if (childFiles != null) {
                int length = childFiles.length;
                while (i2 < length) {
                    File f = childFiles[i2];
                    if (f.isDirectory()) {
                        // The child path is rebuilt from filePath, the decoded separator and the
                        // child name rather than taken from f.getPath(), so the recursion keeps
                        // whatever form filePath had.
                        scanImageFiles(StringBuilderFactory.newBuilder(filePath).append(StringDecoder.decode("")).append(f.getName()).toString());
                    } else {
                        FileChildEntity childEntity = new FileChildEntity();
                        childEntity.name = f.getName();
                        childEntity.path = f.getPath();
                        childEntity.size = f.length();
                        this.imageSize += f.length();
                    }
                    i2++;
                }
            }
        }
    }

    /**
     * Recursive walk like scanImageFiles, but only files whose names end with the decoded suffix
     * are counted into videoSize; other files are skipped, while every subdirectory is still
     * entered.
     */
    public final void scanVideoFiles(String filePath) {
        File f = new File(filePath);
        int i2 = 0;
        if (f.isDirectory()) {
            File[] childFiles = f.listFiles();
            if (childFiles != null) {
                int length = childFiles.length;
                while (i2 < length) {
                    File file = childFiles[i2];
                    if (file.isDirectory()) {
                        scanVideoFiles(StringBuilderFactory.newBuilder(filePath).append(StringDecoder.decode("")).append(file.getName()).toString());
                    } else if (file.getName().endsWith(StringDecoder.decode(""))) {
                        FileChildEntity childEntity = new FileChildEntity();
                        childEntity.name = file.getName();
                        childEntity.path = file.getPath();
                        childEntity.size = file.length();
                        childEntity.fileType = 1;
                        this.videoSize += file.length();
                    }
                    i2++;
                    
                }
            }
        }
    }

    /**
     * Counts the text from startValue to endValue over 500 ms, easing in and out. On each frame
     * TextCountUpdater writes the current float, so 0 to 100 passes through fractional values such
     * as 37.5, each formatted by FormatUtil.
     */
    public void animateTextValue(final TextView textView, int startValue, int endValue) {
        ValueAnimator animator = ValueAnimator.ofFloat((float) startValue, (float) endValue);
        animator.setDuration(500);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new TextCountUpdater(textView,1));
        animator.start();
    }

    // pictures in the three folders, summed on a worker thread; ImageSizeObserver shows the size
    public void scanImages(String imgCameraPath, String imgCachePath, String imgPath) {
        // The three folders are walked one after another on the same io thread, and onNext is sent
        // once, after all three, so ImageSizeObserver reads the finished total; the emitted string
        // itself is not read. An exception thrown during the walk goes to onError, which still
        // dismisses the loading dialog.
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            scanImageFiles(imgCameraPath);
            scanImageFiles(imgCachePath);
            scanImageFiles(imgPath);
            emitter.onNext("");
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ImageSizeObserver(this));
    }

    /**
     * Single-folder form of scanImages: walks videoPath on an io thread and emits once when done,
     * so VideoSizeObserver reads the final videoSize on the main thread.
     */
    public void scanVideos(String videoPath) {
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            scanVideoFiles(videoPath);
            emitter.onNext("");
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new VideoSizeObserver(this));
    }

    // deletes the selected cache, chat and voice files; DeleteResultObserver gets the size deleted
    public void deleteSelected() {
        // The three deletions run in order inside one callable on an io thread, and their results
        // are added into the one Long sent to DeleteResultObserver. If any of them throws, the
        // later ones do not run and the error goes to that observer's empty onError, so
        // deleteResult is not called.
        Observable.fromCallable(() -> WxClearCache.deleteSelected(WxClearCache.fileInfoList) + WxClearCache.deleteSelected(WxClearCache.mediaInfoList)
                + WxClearCache.deleteSelected(WxClearCache.audioInfoList))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DeleteResultObserver(this));
    }
}
