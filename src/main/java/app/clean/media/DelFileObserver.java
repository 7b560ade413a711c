/*
 * Reacts to the signal from a deletion run by passing the WXImgChatFragment view the file list
 * given at construction, not the emitted value. The other callbacks do nothing, so a failed
 * deletion never reaches the view.
 */
package app.clean.media;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.solroto.clean.ui.main.fragment.WXImgChatFragment;

import java.util.List;

// 该类实现了Observer接口，用于观察文件删除事件
public class DelFileObserver implements Observer {

  // 观察者主题对象
  public final ScanRecordHolder presenter;
  // 已删除的文件列表
  public final List files;

  // 构造函数，初始化观察者主题对象和文件列表
  public DelFileObserver(ScanRecordHolder interestingFilesFragment, List files) {
    presenter = interestingFilesFragment;
    this.files = files;
  }

  // 观察者订阅Observer接口时调用的方法
  @Override
  public void onSubscribe(Disposable disposable) {

  }

  // 观察到文件删除事件时调用的方法
  @Override
  public void onNext(Object obj) {
    String str = (String) obj;
    // 更新界面删除文件的状态
    ((WXImgChatFragment) presenter.view).updateDelFileView(files);
  }

  // 删除文件出错时调用的方法
  @Override
  public void onError(Throwable throwable) {

  }

  // 删除文件完成时调用的方法
  @Override
  public void onComplete() {

  }
}
