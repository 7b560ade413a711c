/*
 * Handles the single signal from a ScanRecordHolder scan. It recomputes the total size of each
 * group in presenter.titles and passes the groups to the WXImgChatFragment view. Completion closes
 * the loading dialog, and errors are ignored.
 */
package app.clean.media;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.solroto.clean.ui.main.fragment.WXImgChatFragment;

public class ChatObserver implements Observer {
    public final ScanRecordHolder presenter;

    // 构造函数，传入presenter
    public ChatObserver(ScanRecordHolder interestingFilesPresenterOuter) {
        this.presenter = interestingFilesPresenterOuter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(Object value) {
        String str = (String) value;
        // 计算标题
        presenter.computeTitleSizes(presenter.titles);
        // 更新图片聊天
        ((WXImgChatFragment) presenter.view).updateImgChat(presenter.titles);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {
        // 取消加载对话框
        ((WXImgChatFragment) presenter.view).cancelLoadingDialog();
    }

}
