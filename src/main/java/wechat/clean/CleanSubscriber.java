package wechat.clean;

import bb.n_2;

import eb.b_2;

public class CleanSubscriber implements n_2<Long> {

    public CleanSubscriber(WxCleanManager wxCleanManager) {

    }


    @Override
    public void onSubscribe(b_2 d) {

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
