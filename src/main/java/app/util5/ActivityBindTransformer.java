package app.util5;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import lifecycle.ActivityEvent;
import mainthread.AndroidSchedulers;
import reactive.Flowable;
import reactive.FlowableTransformer;
import schedulers.MainScheduler;
import streams.Publisher;

public class ActivityBindTransformer implements FlowableTransformer<Object, Object> {
    public final RxAppCompatActivity activity;

    public ActivityBindTransformer(RxAppCompatActivity rxAppCompatActivity) {
        this.activity = rxAppCompatActivity;
    }

    @Override
    public Publisher apply(Flowable upstream) {
        return upstream.subscribeOn(MainScheduler.INSTANCE)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.activity.bindUntilEvent(ActivityEvent.DESTROY));
    }
}
