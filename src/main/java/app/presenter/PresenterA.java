package app.presenter;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import checks.Preconditions;

import anim.BaseAnimator;
import strings.StringDecoder;

public final class PresenterA extends BaseAnimator {

  public PresenterA(RxAppCompatActivity activity) {
    super(4);
    Preconditions.checkNotNull(activity, StringDecoder.decode(""));
  }
}
