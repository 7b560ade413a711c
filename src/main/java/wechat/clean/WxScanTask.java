/*
 * Runs one scan pass when subscribed: walks every scan path's folder under external storage
 * through the manager, then flushes the buffered items of the categories that the pass's type
 * feeds into day groups. It marks those categories finished and runs the matching completion
 * checks. Finally it broadcasts the type and emits a single value before completing. The first
 * path's type stands for the whole list.
 */
package wechat.clean;

import android.content.Intent;
import android.os.Environment;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import app.clean.AppContextHolder;

import com.solroto.clean.tool.wechat.bean.CleanWxEasyInfo;
import com.solroto.clean.tool.wechat.bean.WxAndQqScanPathInfo;

import java.io.File;
import java.util.List;

import strings.StringDecoder;

public class WxScanTask implements ObservableOnSubscribe<Long> {

    /**
     * Raw list of WxAndQqScanPathInfo entries, each cast on use.
     */
    public final List scanPaths;
    public final WxCleanManager cleaner;

    public WxScanTask(WxCleanManager manager, List scanPaths) {
        cleaner = manager;
        this.scanPaths = scanPaths;
    }

    @Override
    public void subscribe(ObservableEmitter<Long> emitter) throws Exception {
        for (int i = 0; i < scanPaths.size(); i++) {
            // The relative path is appended to the storage root's string form, so it must begin
            // with a separator; absent folders are skipped.
            File f = new File(Environment.getExternalStorageDirectory() + ((WxAndQqScanPathInfo) scanPaths.get(i)).getFilePath());
            if (f.exists()) {
                cleaner.scanDirectory(f, scanPaths);
            }
        }

        // Grouping comes before setFinished and the checks, so the result callback and the
        // broadcasts see complete lists. An empty path list throws here, since there is no entry
        // 0. Types 7 and 11 have no case because those categories are fed by types 2 and 9.
        switch (((WxAndQqScanPathInfo) scanPaths.get(0)).getType()) {
            case 1:
                CleanWxEasyInfo imageInfo = WxCleanManager.imageInfo;

                cleaner.groupByDay(imageInfo);
                imageInfo.setFinished(true);
                cleaner.checkCompleted();
                break;
            case 2:
                // Video scanning feeds both temp and video, so both are flushed. Both checks run
                // because video belongs to the scan phase and temp to the clean phase.
                CleanWxEasyInfo tempInfo = WxCleanManager.tempInfo;
                cleaner.groupByDay(tempInfo);
                CleanWxEasyInfo info = WxCleanManager.videoInfo;
                cleaner.groupByDay(info);
                tempInfo.setFinished(true);
                info.setFinished(true);
                cleaner.checkCompleted();
                cleaner.checkCleanDone();
                break;
            case 3:
                CleanWxEasyInfo voiceInfo = WxCleanManager.voiceInfo;
                cleaner.groupByDay(voiceInfo);
                voiceInfo.setFinished(true);
                cleaner.checkCompleted();
                break;
            case 4:
                CleanWxEasyInfo emojiInfo = WxCleanManager.emojiInfo;
                cleaner.groupByDay(emojiInfo);
                emojiInfo.setFinished(true);
                cleaner.checkCompleted();
                break;
            case 5:
                CleanWxEasyInfo fileInfo = WxCleanManager.fileInfo;
                cleaner.groupByDay(fileInfo);
                fileInfo.setFinished(true);

                cleaner.checkCleanDone();
                break;
            case 6:
                CleanWxEasyInfo docInfo = WxCleanManager.docInfo;
                cleaner.groupByDay(docInfo);
                docInfo.setFinished(true);

                cleaner.checkCleanDone();
                break;
            case 8:
                CleanWxEasyInfo cacheInfo = WxCleanManager.cacheInfo;
                cleaner.groupByDay(cacheInfo);
                cacheInfo.setFinished(true);

                cleaner.checkCleanDone();
                break;
            case 9:
                // Type 9 feeds both mine categories, so both are flushed and finished together.
                CleanWxEasyInfo mineInfo = WxCleanManager.mineInfo;
                cleaner.groupByDay(mineInfo);
                CleanWxEasyInfo mineVideoInfo = WxCleanManager.mineVideoInfo;
                cleaner.groupByDay(mineVideoInfo);
                mineInfo.setFinished(true);
                mineVideoInfo.setFinished(true);
                cleaner.checkCleanDone();
                break;
            case 10:
                CleanWxEasyInfo moreInfo = WxCleanManager.moreInfo;
                cleaner.groupByDay(moreInfo);
                moreInfo.setFinished(true);
                cleaner.checkCleanDone();
                break;
        }
        // Sent after the switch for every type, including types with no case.
        LocalBroadcastManager.getInstance(AppContextHolder.getContext()).sendBroadcast(new Intent().setAction(StringDecoder.decode("")).
                putExtra(StringDecoder.decode(""), ((WxAndQqScanPathInfo) scanPaths.get(0)).getType()));
        // The emitted value is fixed at 10 and carries no scan data.
        emitter.onNext(10L);
        emitter.onComplete();
    }
}
