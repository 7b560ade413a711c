package app.util5;

import android.os.Looper;
import android.view.View;

import bb.i_2;
import bb.n_2;
import cb.a_2;
import strings.StringDecoder;

public class ClickObservable extends i_2<Object> {
    public final View view;

    public ClickObservable(View view) {
        this.view = view;
    }

    @Override
    public void k(n_2<? super Object> observer) {
        if (!checkMainThread(observer)) {
            return;
        }
        ClickListener listener = new ClickListener(view, observer);
        observer.onSubscribe(listener);
        view.setOnClickListener(listener);
    }

    private boolean checkMainThread(n_2<?> observer) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            observer.onError(new IllegalStateException(
                    StringDecoder.decode("") + Thread.currentThread().getName()));
            return false;
        }
        return true;
    }

    public static final class ClickListener extends a_2 implements View.OnClickListener {
        public final View view;
        public final n_2<? super Object> observer;

        public ClickListener(View view, n_2<? super Object> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        public void onClick(View v) {
            if (!g()) {
                observer.onNext(v);
            }
        }
    }
}
