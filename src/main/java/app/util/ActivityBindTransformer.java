/*
 * Flowable counterpart of the Observable transformer. It subscribes upstream on the io scheduler,
 * delivers items on the Android main thread, and completes the stream once the held activity
 * reaches DESTROY.
 */
package app.util;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import com.trello.rxlifecycle2.android.ActivityEvent;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import org.reactivestreams.Publisher;

public class ActivityBindTransformer implements FlowableTransformer<Object, Object> {
    public final RxAppCompatActivity activity;

    public ActivityBindTransformer(RxAppCompatActivity rxAppCompatActivity) {
        this.activity = rxAppCompatActivity;
    }

    /**
     * The raw Flowable and Publisher types accept any element type without generic checks.
     */
    @Override
    public Publisher apply(Flowable upstream) {
        return upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.activity.bindUntilEvent(ActivityEvent.DESTROY));
    }
}
