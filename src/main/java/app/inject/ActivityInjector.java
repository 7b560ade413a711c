/*
 * Declares a separate inject method for each screen activity, taking that activity's concrete
 * class, plus getActivity, which returns an RxAppCompatActivity. An implementation must supply
 * every method, so adding a screen means adding its method here and implementing it; because each
 * method has its own name and parameter type, a caller holding a concrete activity picks the
 * matching method directly, with no shared fallback for other activities.
 */
package app.inject;

import com.solroto.clean.tool.gifmaker.activity.GifShowActivity;
import com.solroto.clean.tool.qq.activity.QQCleanAudActivity;
import com.solroto.clean.tool.qq.activity.QQCleanFileActivity;
import com.solroto.clean.tool.qq.activity.QQCleanHomeActivity;
import com.solroto.clean.tool.tiktok.activity.TikTokCleanActivity;
import com.solroto.clean.tool.wechat.activity.WechatCleanAudActivity;
import com.solroto.clean.tool.wechat.activity.WechatCleanFileActivity;
import com.solroto.clean.tool.wechat.activity.WechatCleanHomeActivity;
import com.solroto.clean.ui.clean.activity.SpeedUpResultActivity;
import com.solroto.clean.ui.finish.NewCleanFinishPlusActivity;
import com.solroto.clean.ui.main.activity.CleanBigFileActivity;
import com.solroto.clean.ui.main.activity.CleanInstallPackageActivity;
import com.solroto.clean.ui.main.activity.CleanMusicManageActivity;
import com.solroto.clean.ui.main.activity.CleanVideoManageActivity;
import com.solroto.clean.ui.main.activity.FileHomeActivity;
//import com.solroto.clean.ui.main.activity.GameActivity;
import com.solroto.clean.ui.main.activity.GameListActivity;
import com.solroto.clean.ui.main.activity.ImageActivity;
import com.solroto.clean.ui.main.activity.NetWorkActivity;
import com.solroto.clean.ui.main.activity.PhoneCleanActivity;
import com.solroto.clean.ui.main.activity.PhoneCoolingActivity;
import com.solroto.clean.ui.main.activity.PhoneThinActivity;
import com.solroto.clean.ui.main.activity.PhoneThinResultActivity;
//import com.solroto.clean.ui.main.activity.PreviewImageActivity;
import com.solroto.clean.ui.main.activity.SoftManageActivity;
import com.solroto.clean.ui.main.activity.WhiteListInstallPackgeManageActivity;
import com.solroto.clean.ui.main.activity.WhiteListSettingActivity;
import com.solroto.clean.ui.main.activity.WhiteListSpeedAddActivity;
import com.solroto.clean.ui.main.activity.WhiteListSpeedManageActivity;
import com.solroto.clean.ui.securityfinish.NewCleanSecurityFinishPlusActivity;
import com.solroto.clean.ui.toolbox.CameraScanActivity;
import com.solroto.clean.ui.toolbox.PayEnvironmentActivity;
import com.solroto.clean.ui.toolbox.VirusLibraryUpdateActivity;
import com.solroto.clean.ui.toolbox.WiFiSecurityResultActivity;
import com.solroto.clean.ui.toolbox.WiFiSecurityScanActivity;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

// Lines commented out name activities not yet in the build: when an activity compiles, uncomment its
// import and method here and its method in ScreenInjector (same change, one step).
public interface ActivityInjector {
  /**
   * Each inject method receives the activity instance itself, so the implementation acts on that
   * instance; the interface fixes only which activity types are accepted.
   */
  void injectVirusLibraryUpdate(VirusLibraryUpdateActivity virusLibraryUpdateActivity);
  
  void injectWhiteListSetting(WhiteListSettingActivity whiteListSettingActivity);
  
  void injectPhoneClean(PhoneCleanActivity phoneCleanActivity);
  
  /**
   * Related screens such as the three WechatClean methods are not adjacent; find a method by its
   * activity type rather than by its position.
   */
  void injectWechatCleanAud(WechatCleanAudActivity wechatCleanAudActivity);
  
  /**
   * The name keeps the activity class's own spelling, so searching for the class name finds this
   * method.
   */
  void injectWhiteListInstallPackgeManage(WhiteListInstallPackgeManageActivity whiteListInstallPackgeManageActivity);
  
  void injectTikTokClean(TikTokCleanActivity tikTokCleanActivity);
  
  void injectFileHome(FileHomeActivity fileHomeActivity);
  
  void injectGifShow(GifShowActivity gifShowActivity);
  
  void injectWhiteListSpeedManage(WhiteListSpeedManageActivity whiteListSpeedManageActivity);
  
  void injectCleanInstallPackage(CleanInstallPackageActivity cleanInstallPackageActivity);
  
  void injectPayEnvironment(PayEnvironmentActivity payEnvironmentActivity);
  
  void injectWiFiSecurityScan(WiFiSecurityScanActivity wiFiSecurityScanActivity);
  
  void injectWechatCleanFile(WechatCleanFileActivity wechatCleanFileActivity);
  
  void injectWechatCleanHome(WechatCleanHomeActivity wechatCleanHomeActivity);
  
  void injectSpeedUpResult(SpeedUpResultActivity speedUpResultActivity);
  
  void injectWiFiSecurityResult(WiFiSecurityResultActivity wiFiSecurityResultActivity);
  
  /**
   * Unlike the other members, this takes no argument and returns the host activity as an
   * RxAppCompatActivity, the rxlifecycle base type, so users of the injector can bind streams to
   * that activity's lifecycle.
   */
  RxAppCompatActivity getActivity();
  
  void injectImage(ImageActivity imageActivity);
  
  void injectNetWork(NetWorkActivity netWorkActivity);
  
  void injectCameraScan(CameraScanActivity cameraScanActivity);
  
  void injectWhiteListSpeedAdd(WhiteListSpeedAddActivity whiteListSpeedAddActivity);
  
  void injectPhoneThin(PhoneThinActivity phoneThinActivity);
  
//  void injectPreviewImage(PreviewImageActivity previewImageActivity);
  
  void injectCleanVideoManage(CleanVideoManageActivity cleanVideoManageActivity);
  
  /**
   * injectQQCleanHome, injectQQCleanFile and injectQQCleanAud mirror the WechatClean trio with
   * separate activity types, so each needs its own method even though the names line up.
   */
  void injectQQCleanHome(QQCleanHomeActivity qQCleanHomeActivity);
  
  void injectCleanMusicManage(CleanMusicManageActivity cleanMusicManageActivity);
  
  void injectQQCleanFile(QQCleanFileActivity qQCleanFileActivity);
  
  void injectCleanBigFile(CleanBigFileActivity cleanBigFileActivity);
  
  void injectQQCleanAud(QQCleanAudActivity qQCleanAudActivity);
  
  void injectNewCleanFinishPlus(NewCleanFinishPlusActivity newCleanFinishPlusActivity);
  
  void injectGameList(GameListActivity gameListActivity);
  
  void injectPhoneCooling(PhoneCoolingActivity phoneCoolingActivity);
  
//  void injectGame(GameActivity gameActivity);
  
  void injectSoftManage(SoftManageActivity softManageActivity);
  
  /**
   * injectPhoneThinResult pairs with injectPhoneThin above; both are needed because
   * PhoneThinResultActivity is its own class.
   */
  void injectPhoneThinResult(PhoneThinResultActivity phoneThinResultActivity);
  
  /**
   * Like injectNewCleanFinishPlus, this takes its own activity type; the two are not
   * interchangeable even though their names are similar.
   */
  void injectNewCleanSecurityFinishPlus(NewCleanSecurityFinishPlusActivity newCleanSecurityFinishPlusActivity);
}
