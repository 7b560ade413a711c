/*
 * Deletes files for a mixed list of CleanWxBaseInfo entries. Only CleanWxChildInfo entries with a
 * non-null file are deleted, other entries are passed over, and one empty string is emitted before
 * completion.
 */
package app.wechat.scan;

import com.solroto.clean.tool.wechat.bean.CleanWxChildInfo;

import java.io.File;
import java.util.List;

import app.wechat.model.CleanWxBaseInfo;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class WechatFileDeleteTask implements ObservableOnSubscribe<String> {
    public final List items;

    public WechatFileDeleteTask(WechatFilePresenterBase presenter,List items) {
        this.items = items;
    }

    @Override public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        for (CleanWxBaseInfo info : (List<CleanWxBaseInfo>) items) {
            // Entries of any other CleanWxBaseInfo subtype have no file read here and are left
            // alone.
            if (info instanceof CleanWxChildInfo){
                File file = ((CleanWxChildInfo) info).file;
                if (file!=null){
                    file.delete();
                }
            }
        }

        emitter.onNext("");
        emitter.onComplete();
    }
}
