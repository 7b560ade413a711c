/*
 * Adapts an Observable for UI use. Upstream subscription work runs on RxJava's io scheduler, items
 * arrive on the Android main thread, and the stream ends when the held activity emits its DESTROY
 * lifecycle event.
 */
package app.util;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import com.trello.rxlifecycle2.android.ActivityEvent;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ActivityBindSingleTransformer implements ObservableTransformer<Object, Object> {
    public final RxAppCompatActivity activity;

    public ActivityBindSingleTransformer(RxAppCompatActivity rxAppCompatActivity) {
        this.activity = rxAppCompatActivity;
    }

    @Override
    public ObservableSource<Object> apply(Observable<Object> upstream) {
        // bindUntilEvent is composed last so it covers the whole chain, including items already
        // moved to the main thread.
        return upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.activity.bindUntilEvent(ActivityEvent.DESTROY));
    }
}
