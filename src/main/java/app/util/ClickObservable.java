/*
 * Turns clicks on one View into an RxJava stream. Subscribing on the main thread installs a
 * ClickListener on the view and hands that listener to the observer as its Disposable. Each click
 * is then emitted as the clicked view, and disposing removes the listener again. Subscribing from
 * any other thread fails the observer with IllegalStateException.
 */
package app.util;

import android.os.Looper;
import android.view.View;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;
import strings.StringDecoder;

public class ClickObservable extends Observable<Object> {
    public final View view;

    public ClickObservable(View view) {
        this.view = view;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        if (!checkMainThread(observer)) {
            return;
        }
        ClickListener listener = new ClickListener(view, observer);
        observer.onSubscribe(listener);
        // onSubscribe runs before the listener is attached, so the observer holds its Disposable
        // before any click can arrive. A later subscription replaces this listener on the same
        // view.
        view.setOnClickListener(listener);
    }

    private boolean checkMainThread(Observer<?> observer) {
        // Comparing loopers rejects any thread other than the main one. The error message ends
        // with the current thread's name.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            observer.onError(new IllegalStateException(
                    StringDecoder.decode("") + Thread.currentThread().getName()));
            return false;
        }
        return true;
    }

    public static final class ClickListener extends MainThreadDisposable implements View.OnClickListener {
        public final View view;
        public final Observer<? super Object> observer;

        public ClickListener(View view, Observer<? super Object> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        public void onClick(View v) {
            if (!isDisposed()) {
                observer.onNext(v);
            }
        }

        @Override
        protected void onDispose() {
            // MainThreadDisposable runs onDispose on the main thread, so clearing the listener
            // here touches the view only from that thread.
            view.setOnClickListener(null);
        }
    }
}
