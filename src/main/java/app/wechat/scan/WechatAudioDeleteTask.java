/*
 * Deletes the file behind each CleanWxItemInfo, skipping items that have no file and ignoring
 * whether deletion succeeded, then emits one empty string and completes.
 */
package app.wechat.scan;

import com.solroto.clean.tool.wechat.bean.CleanWxItemInfo;

import java.io.File;
import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class WechatAudioDeleteTask implements ObservableOnSubscribe<String> {
    public final List items;

    public WechatAudioDeleteTask(WechatAudioPresenter presenter,List items) {
        this.items = items;
    }

    @Override public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        // Items must be CleanWxItemInfo; any other element fails the cast, and Observable.create
        // passes that exception to onError.
        for (CleanWxItemInfo info : (List<CleanWxItemInfo>) items) {
            File file = info.getFile();
            if (file!=null){
                file.delete();
            }
        }

        emitter.onNext("");
        emitter.onComplete();
    }
}
