/*
 * Subclass of BaseAnimator that hands 4 to its base constructor and rejects a null activity
 * without keeping any reference to it.
 */
package app.presenter;

import kotlin.jvm.internal.Intrinsics;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;


import app.base.BaseAnimator;
import strings.StringDecoder;

public final class PresenterB extends BaseAnimator {

    public PresenterB(RxAppCompatActivity activity) {
        super(4);
        Intrinsics.checkNotNull(activity, StringDecoder.decode(""));
    }
}
