package app.util5;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import lifecycle.ActivityEvent;
import mainthread.AndroidSchedulers;
import reactive.Observable;
import reactive.ObservableSource;
import reactive.ObservableTransformer;
import schedulers.MainScheduler;

public class ActivityBindSingleTransformer implements ObservableTransformer<Object, Object> {
    public final RxAppCompatActivity activity;

    public ActivityBindSingleTransformer(RxAppCompatActivity rxAppCompatActivity) {
        this.activity = rxAppCompatActivity;
    }

    @Override
    public ObservableSource<Object> apply(Observable<Object> upstream) {
        return upstream.subscribeOn(MainScheduler.INSTANCE)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.activity.bindUntilEvent(ActivityEvent.DESTROY));
    }
}
