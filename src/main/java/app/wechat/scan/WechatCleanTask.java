/*
 * A delete task that can feed either an Observable or a Flowable, and each path reads the items
 * list as a different type. The Flowable path deletes only checked ThirdLevelEntity files and
 * emits one value without completing. The Observable path deletes every CleanWxItemInfo file and
 * emits their summed size as a Long.
 */
package app.wechat.scan;

import android.util.Log;

import com.solroto.clean.tool.wechat.bean.CleanWxItemInfo;
import com.solroto.clean.ui.main.bean.ThirdLevelEntity;

import java.io.File;
import java.util.List;

import strings.StringDecoder;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class WechatCleanTask implements ObservableOnSubscribe, FlowableOnSubscribe {
    public final List items;

    public WechatCleanTask(List items, int ii) {
        this.items = items;
    }

    @Override public void subscribe(FlowableEmitter emitter) {
        for (ThirdLevelEntity entity : (List<ThirdLevelEntity>) items) {
            if (entity.isChecked())
                entity.getFile().delete();
        }
        emitter.onNext(StringDecoder.decode(""));
    }

    @Override public void subscribe(ObservableEmitter emitter) throws Exception {
        for (CleanWxItemInfo ext : (List<CleanWxItemInfo>) items) {
            // getFile() must not return null here, because its path is logged before the delete.
            File file = ext.getFile();
            Log.e(StringDecoder.decode(""), "" + file.getAbsolutePath());
            file.delete();
        }
        long newTotalSize = 0L;
        // Sizes come from the items' stored values rather than the disk, so deleted files still
        // count; items of 100 and 250 bytes emit 350.
        for (CleanWxItemInfo ext : (List<CleanWxItemInfo>) items) {
            newTotalSize += ext.getFileSize();
        }
        Long extra = newTotalSize;
        emitter.onNext(extra);
        emitter.onComplete();
    }
}
