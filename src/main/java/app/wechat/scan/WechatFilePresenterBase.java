package app.wechat.scan;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import app.base.BaseAnimator;

public class WechatFilePresenterBase extends BaseAnimator {
    public WechatFilePresenterBase(RxAppCompatActivity type) {
        super(4);
    }

}
