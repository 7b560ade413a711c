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

    public final List scanPaths;
    public final WxCleanManager cleaner;

    public WxScanTask(WxCleanManager manager, List scanPaths) {
        cleaner = manager;
        this.scanPaths = scanPaths;
    }

    @Override
    public void subscribe(ObservableEmitter<Long> emitter) throws Exception {
        for (int i = 0; i < scanPaths.size(); i++) {
            File f = new File(Environment.getExternalStorageDirectory() + ((WxAndQqScanPathInfo) scanPaths.get(i)).getFilePath());
            if (f.exists()) {
                cleaner.scanDirectory(f, scanPaths);
            }
        }

        switch (((WxAndQqScanPathInfo) scanPaths.get(0)).getType()) {
            case 1:
                CleanWxEasyInfo info1 = WxCleanManager.imageInfo;

                cleaner.groupByDay(info1);
                info1.setFinished(true);
                cleaner.checkCompleted();
                break;
            case 2:
                CleanWxEasyInfo info2 = WxCleanManager.tempInfo;
                cleaner.groupByDay(info2);
                CleanWxEasyInfo info = WxCleanManager.videoInfo;
                cleaner.groupByDay(info);
                info2.setFinished(true);
                info.setFinished(true);
                cleaner.checkCompleted();
                cleaner.checkCleanDone();
                break;
            case 3:
                CleanWxEasyInfo info31 = WxCleanManager.voiceInfo;
                cleaner.groupByDay(info31);
                info31.setFinished(true);
                cleaner.checkCompleted();
                break;
            case 4:
                CleanWxEasyInfo info4 = WxCleanManager.emojiInfo;
                cleaner.groupByDay(info4);
                info4.setFinished(true);
                cleaner.checkCompleted();
                break;
            case 5:
                CleanWxEasyInfo info5 = WxCleanManager.fileInfo;
                cleaner.groupByDay(info5);
                info5.setFinished(true);

                cleaner.checkCleanDone();
                break;
            case 6:
                CleanWxEasyInfo info6 = WxCleanManager.docInfo;
                cleaner.groupByDay(info6);
                info6.setFinished(true);

                cleaner.checkCleanDone();
                break;
            case 8:
                CleanWxEasyInfo info8 = WxCleanManager.cacheInfo;
                cleaner.groupByDay(info8);
                info8.setFinished(true);

                cleaner.checkCleanDone();
                break;
            case 9:
                CleanWxEasyInfo info9 = WxCleanManager.mineInfo;
                cleaner.groupByDay(info9);
                CleanWxEasyInfo info91 = WxCleanManager.mineVideoInfo;
                cleaner.groupByDay(info91);
                info9.setFinished(true);
                info91.setFinished(true);
                cleaner.checkCleanDone();
                break;
            case 10:
                CleanWxEasyInfo info10 = WxCleanManager.moreInfo;
                cleaner.groupByDay(info10);
                info10.setFinished(true);
                cleaner.checkCleanDone();
                break;
        }
        LocalBroadcastManager.getInstance(AppContextHolder.getContext()).sendBroadcast(new Intent().setAction(StringDecoder.decode("")).
                putExtra(StringDecoder.decode(""), ((WxAndQqScanPathInfo) scanPaths.get(0)).getType()));
        emitter.onNext(10L);
        emitter.onComplete();
    }
}
