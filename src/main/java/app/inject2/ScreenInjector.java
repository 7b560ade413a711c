package app.inject2;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

// ActivityInjector implementation: gives each screen its presenter (BaseMvpActivity.onCreate).
// Lines commented out name activities not yet in the build: uncomment them with ActivityInjector's.
public final class ScreenInjector implements ActivityInjector {
    private final RxAppCompatActivity activity;

    public ScreenInjector(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public RxAppCompatActivity getActivity() {
        return activity;
    }

//    @Override
//    public void injectGifShow(com.solroto.clean.tool.gifmaker.activity.GifShowActivity a) {
//        a.mPresenter = new app.spinner.SpinnerAnimator(activity);
//    }

//    @Override
//    public void injectTikTokClean(com.solroto.clean.tool.tiktok.activity.TikTokCleanActivity a) {
//        a.mPresenter = new app.spin.RotationAnimator(activity);
//    }

//    @Override
//    public void injectWechatCleanHome(com.solroto.clean.tool.wechat.activity.WechatCleanHomeActivity a) {
//        a.mPresenter = new app.wechat.scan.WechatFileScanner(activity);
//    }

//    @Override
//    public void injectWechatCleanFile(com.solroto.clean.tool.wechat.activity.WechatCleanFileActivity a) {
//        a.mPresenter = new app.wechat.scan.WechatFilePresenterBase(activity);
//    }

//    @Override
//    public void injectWechatCleanAud(com.solroto.clean.tool.wechat.activity.WechatCleanAudActivity a) {
//        a.mPresenter = new app.wechat.scan.WechatAudioPresenter(activity);
//    }

//    @Override
//    public void injectQQCleanHome(com.solroto.clean.tool.qq.activity.QQCleanHomeActivity a) {
//        a.mPresenter = new app.clean.scan.CleanScanTask(activity);
//    }

//    @Override
//    public void injectWiFiSecurityScan(com.solroto.clean.ui.toolbox.WiFiSecurityScanActivity a) {
//        a.mPresenter = new app.presenter.PresenterE(activity);
//    }

//    @Override
//    public void injectWiFiSecurityResult(com.solroto.clean.ui.toolbox.WiFiSecurityResultActivity a) {
//        a.mPresenter = new app.presenter.PresenterD(activity);
//    }
}
