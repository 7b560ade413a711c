/*
 * Observer of Long values whose callbacks are all empty and whose constructor ignores the manager,
 * so subscribing with it runs the source without reacting to its output.
 */
package wechat.clean;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

public class CleanSubscriber implements Observer<Long> {

    public CleanSubscriber(WxCleanManager wxCleanManager) {

    }


    @Override
    public void onSubscribe(Disposable d) {

    }


    @Override
    public void onNext(Long s) {

    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {

    }
}
