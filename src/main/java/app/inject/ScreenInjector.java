/*
 * Assigns presenters to screens. Each non-empty inject method sets the screen's mPresenter to a
 * newly built presenter, most of them built from the activity this injector was created with
 * rather than from the screen passed in. A screen whose method is empty keeps whatever mPresenter
 * it already had. Every call makes a fresh presenter, so injecting the same screen twice replaces
 * the first presenter. Two screens mapped to the same presenter type never share an instance.
 */
package app.inject;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

// ActivityInjector implementation: gives each screen its presenter (BaseMvpActivity.onCreate).
// Lines commented out name activities not yet in the build: uncomment them with ActivityInjector's.
public final class ScreenInjector implements ActivityInjector {
    /**
     * The one activity handed to the presenters built from an activity. If it is not the screen
     * being injected, the presenter is tied to this activity, not to that screen.
     */
    private final RxAppCompatActivity activity;

    public ScreenInjector(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public RxAppCompatActivity getActivity() {
        return activity;
    }

    @Override
    public void injectPayEnvironment(com.solroto.clean.ui.toolbox.PayEnvironmentActivity a) {
        // The presenter is built from the injector's activity; the argument a only receives the
        // result.
        a.mPresenter = new app.presenter.PresenterB(activity);
    }

    @Override
    public void injectCameraScan(com.solroto.clean.ui.toolbox.CameraScanActivity a) {
        a.mPresenter = new app.presenter.PresenterA(activity);
    }

    @Override
    public void injectVirusLibraryUpdate(com.solroto.clean.ui.toolbox.VirusLibraryUpdateActivity a) {
        a.mPresenter = new app.presenter.PresenterC(activity);
    }

    // the finish pages have no presenter of their own
    @Override
    public void injectNewCleanFinishPlus(com.solroto.clean.ui.finish.NewCleanFinishPlusActivity a) {
    }

    @Override
    public void injectNewCleanSecurityFinishPlus(com.solroto.clean.ui.securityfinish.NewCleanSecurityFinishPlusActivity a) {
    }

    @Override
    public void injectGifShow(com.solroto.clean.tool.gifmaker.activity.GifShowActivity a) {
        // The declared type of a.mPresenter must accept a SpinnerAnimator. A mismatch fails at
        // compile time, not when this method runs.
        a.mPresenter = new app.spinner.SpinnerAnimator(activity);
    }

    @Override
    public void injectTikTokClean(com.solroto.clean.tool.tiktok.activity.TikTokCleanActivity a) {
        a.mPresenter = new app.spin.RotationAnimator(activity);
    }

    @Override
    public void injectWechatCleanHome(com.solroto.clean.tool.wechat.activity.WechatCleanHomeActivity a) {
        // Each of the three WeChat screens gets a different class from app.wechat.scan:
        // WechatFileScanner for home, WechatFilePresenterBase for the file list and
        // WechatAudioPresenter for audio.
        a.mPresenter = new app.wechat.scan.WechatFileScanner(activity);
    }

    @Override
    public void injectWechatCleanFile(com.solroto.clean.tool.wechat.activity.WechatCleanFileActivity a) {
        a.mPresenter = new app.wechat.scan.WechatFilePresenterBase(activity);
    }

    @Override
    public void injectWechatCleanAud(com.solroto.clean.tool.wechat.activity.WechatCleanAudActivity a) {
        a.mPresenter = new app.wechat.scan.WechatAudioPresenter(activity);
    }

    @Override
    public void injectQQCleanHome(com.solroto.clean.tool.qq.activity.QQCleanHomeActivity a) {
        // CleanScanTask comes from app.clean.scan, so the QQ home shares no presenter class with
        // the WeChat screens above.
        a.mPresenter = new app.clean.scan.CleanScanTask(activity);
    }

    // the QQ file and voice lists have no presenter of their own
    @Override
    public void injectQQCleanFile(com.solroto.clean.tool.qq.activity.QQCleanFileActivity a) {
    }

    @Override
    public void injectQQCleanAud(com.solroto.clean.tool.qq.activity.QQCleanAudActivity a) {
    }

    @Override
    public void injectWiFiSecurityScan(com.solroto.clean.ui.toolbox.WiFiSecurityScanActivity a) {
        a.mPresenter = new app.presenter.PresenterE(activity);
    }

    @Override
    public void injectWiFiSecurityResult(com.solroto.clean.ui.toolbox.WiFiSecurityResultActivity a) {
        a.mPresenter = new app.presenter.PresenterD(activity);
    }

    @Override
    public void injectWhiteListSpeedManage(com.solroto.clean.ui.main.activity.WhiteListSpeedManageActivity a) {
        // WhiteListPresenter also serves WhiteListInstallPackgeManage below. Each call still
        // builds its own instance, so the two screens keep separate presenter state.
        a.mPresenter = new app.clean.media.WhiteListPresenter(activity);
    }

    @Override
    public void injectSoftManage(com.solroto.clean.ui.main.activity.SoftManageActivity a) {
        // The media screens below follow one pattern: a new app.clean.media object per screen,
        // built from the injector's activity. The two exceptions are noted where they occur.
        a.mPresenter = new app.clean.media.AppCacheLoader(activity);
    }

    @Override
    public void injectPhoneThin(com.solroto.clean.ui.main.activity.PhoneThinActivity a) {
        a.mPresenter = new app.clean.media.PhoneThinPresenter(activity);
    }

    @Override
    public void injectPhoneThinResult(com.solroto.clean.ui.main.activity.PhoneThinResultActivity a) {
        a.mPresenter = new app.clean.media.PhoneThinResultPresenter(activity);
    }

    @Override
    public void injectCleanVideoManage(com.solroto.clean.ui.main.activity.CleanVideoManageActivity a) {
        a.mPresenter = new app.clean.media.VideoScanPresenter(activity);
    }

    @Override
    public void injectPhoneClean(com.solroto.clean.ui.main.activity.PhoneCleanActivity a) {
        a.mPresenter = new app.clean.media.CleanAnimationHelper(activity);
    }

    @Override
    public void injectPhoneCooling(com.solroto.clean.ui.main.activity.PhoneCoolingActivity a) {
        a.mPresenter = new app.clean.media.HardwareInfoCollector(activity);
    }

    @Override
    public void injectFileHome(com.solroto.clean.ui.main.activity.FileHomeActivity a) {
        a.mPresenter = new app.clean.media.SizeStatsPresenter(activity);
    }

    @Override
    public void injectSpeedUpResult(com.solroto.clean.ui.clean.activity.SpeedUpResultActivity a) {
        // SpeedUpResultPresenter is the only presenter taken from app.speedup.
        a.mPresenter = new app.speedup.SpeedUpResultPresenter(activity);
    }

    @Override
    public void injectCleanBigFile(com.solroto.clean.ui.main.activity.CleanBigFileActivity a) {
        // SecondLevelHolder takes no constructor argument, so this presenter gets no activity
        // reference from its constructor.
        a.mPresenter = new app.clean.media.SecondLevelHolder();
    }

    @Override
    public void injectGameList(com.solroto.clean.ui.main.activity.GameListActivity a) {
        a.mPresenter = new app.clean.media.AppInfoHolder(activity);
    }

    // the white list settings have no presenter of their own
    @Override
    public void injectWhiteListSetting(com.solroto.clean.ui.main.activity.WhiteListSettingActivity a) {
    }

    @Override
    public void injectWhiteListInstallPackgeManage(com.solroto.clean.ui.main.activity.WhiteListInstallPackgeManageActivity a) {
        a.mPresenter = new app.clean.media.WhiteListPresenter(activity);
    }

    @Override
    public void injectWhiteListSpeedAdd(com.solroto.clean.ui.main.activity.WhiteListSpeedAddActivity a) {
        a.mPresenter = new app.clean.media.AppListLoader(activity);
    }

    // the music list has no presenter of its own
    @Override
    public void injectCleanMusicManage(com.solroto.clean.ui.main.activity.CleanMusicManageActivity a) {
    }

    @Override
    public void injectImage(com.solroto.clean.ui.main.activity.ImageActivity a) {
        // Like SecondLevelHolder, ImagePresenter is built without the activity.
        a.mPresenter = new app.clean.media.ImagePresenter();
    }

    @Override
    public void injectCleanInstallPackage(com.solroto.clean.ui.main.activity.CleanInstallPackageActivity a) {
        // This is app.clean.media.InstallPresenter. The one App.onCreate calls is
        // netspeed.InstallPresenter, a different class.
        a.mPresenter = new app.clean.media.InstallPresenter(activity);
    }

    // the network page has no presenter of its own
    @Override
    public void injectNetWork(com.solroto.clean.ui.main.activity.NetWorkActivity a) {
    }
}
