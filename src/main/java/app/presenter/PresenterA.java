/*
 * BaseAnimator subclass whose constructor passes the fixed value 4 upward and throws on a null
 * activity, which it does not store.
 */
package app.presenter;

import kotlin.jvm.internal.Intrinsics;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;


import app.base.BaseAnimator;
import strings.StringDecoder;

public final class PresenterA extends BaseAnimator {

  public PresenterA(RxAppCompatActivity activity) {
    super(4);
    Intrinsics.checkNotNull(activity, StringDecoder.decode(""));
  }
}
