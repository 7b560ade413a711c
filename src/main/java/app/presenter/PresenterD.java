/*
 * Extends BaseAnimator with the constant 4 and fails fast when constructed with a null activity;
 * no other state or behaviour is added.
 */
package app.presenter;

import kotlin.jvm.internal.Intrinsics;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;


import app.base.BaseAnimator;
import strings.StringDecoder;

public final class PresenterD extends BaseAnimator {

    public PresenterD(RxAppCompatActivity activity) {
        super(4);
        Intrinsics.checkNotNull(activity, StringDecoder.decode(""));
    }
}
