package app.wechat.scan;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import app.base.BaseAnimator;

public class WechatAudioPresenter extends BaseAnimator {
    public WechatAudioPresenter(RxAppCompatActivity type) {
        super(4);
    }

}
