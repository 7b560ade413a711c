package app.presenter;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import checks.Preconditions;

import anim.BaseAnimator;
import strings.StringDecoder;

public final class PresenterE extends BaseAnimator {

    public PresenterE(RxAppCompatActivity activity) {
        super(4);
        Preconditions.checkNotNull(activity, StringDecoder.decode(""));
    }
}
