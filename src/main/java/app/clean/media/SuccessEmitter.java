package app.clean.media;

import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableEmitter;

// 定义一个名为SuccessEmitter的类，实现ScanListener接口，泛型为String类型
public class SuccessEmitter implements ObservableOnSubscribe<String> {

    // 构造函数，接收一个ImagePresenter对象作为参数
    public SuccessEmitter(ImagePresenter imagePresenterOuter) {
    }

    // 重写subscribe方法，接收一个ScanEmitter对象作为参数，泛型为String类型
    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        // 调用ObservableEmitter的onNext方法，传入一个空字符串
        emitter.onNext("");
    }
}
