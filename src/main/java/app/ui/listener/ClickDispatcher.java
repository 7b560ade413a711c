package app.ui.listener;

// Lines starting "//~Name~ " name classes not yet in the build: when Name compiles, drop that prefix on
// all its lines (import, constructor, case) in the same step.

import android.app.Activity;
import android.view.View;

//~CleanedAnimClickHandler~ import anim.CleanedAnimClickHandler;

//~BottomConfirmDialog~ import app.dialog.BottomConfirmDialog;
//~DeleteConfirmDialog~ import app.dialog.DeleteConfirmDialog;
//~VideoPlayDialog~ import app.dialog.VideoPlayDialog;

//~WifiDetailActivity~ import cn.solroto.wifi.ui.WifiDetailActivity;
//~CommonTitleLayout~ import cn.solroto.wifi.widget.CommonTitleLayout;

//~StatefulActivity~ import com.solroto.base.stateful.StatefulActivity;
import com.solroto.clean.tool.notify.activity.GalreRaDetailActivity;
import com.solroto.clean.tool.notify.activity.GalreRaGuideActivity;
//~NotityCleanAnimView~ import com.solroto.clean.tool.notify.activity.NotityCleanAnimView;
//~QQCleanFileActivity~ import com.solroto.clean.tool.qq.activity.QQCleanFileActivity;
//~AccDesktopCleanFinishActivity~ import com.solroto.clean.ui.cybetro.AccDesktopCleanFinishActivity;
//~BatteryInfoFragment~ import com.solroto.clean.ui.battery.fragment.BatteryInfoFragment;
//~SpeedUpResultActivity~ import com.solroto.clean.ui.clean.activity.SpeedUpResultActivity;
//~SpeedUpResultAdapter~ import com.solroto.clean.ui.clean.adapter.SpeedUpResultAdapter;
//~ScanResultFragment~ import com.solroto.clean.ui.clean.fragment.ScanResultFragment;
//~NewCleanFinishPlusActivity~ import com.solroto.clean.ui.finish.NewCleanFinishPlusActivity;
//~PopPushActivity~ import com.solroto.clean.ui.localpush.PopPushActivity;
//~CleanMusicManageActivity~ import com.solroto.clean.ui.main.activity.CleanMusicManageActivity;
//~ImageActivity~ import com.solroto.clean.ui.main.activity.ImageActivity;
//~PreviewImageActivity~ import com.solroto.clean.ui.main.activity.PreviewImageActivity;
//~SoftManageActivity~ import com.solroto.clean.ui.main.activity.SoftManageActivity;
//~WhiteListSpeedAddActivity~ import com.solroto.clean.ui.main.activity.WhiteListSpeedAddActivity;
//~QQImgFragment~ import com.solroto.clean.ui.main.fragment.QQImgFragment;
//~WXImgCameraFragment~ import com.solroto.clean.ui.main.fragment.WXImgCameraFragment;
//~CleanAnimView~ import com.solroto.clean.ui.main.widget.CleanAnimView;
//~CleanedAnimView~ import com.solroto.clean.ui.main.widget.CleanedAnimView;
//~LorviBexFragment~ import com.solroto.clean.ui.securitycenter.LorviBexFragment;
//~NewCleanSecurityFinishPlusActivity~ import com.solroto.clean.ui.securityfinish.NewCleanSecurityFinishPlusActivity;
//~SoftCheckStartFragment~ import com.solroto.clean.ui.softwarecheck.fragment.SoftCheckStartFragment;

import k5.ExitDialog;

/**
 * Shared click listener; the constructor used decides which target handles the click.
 */
public final class ClickDispatcher implements View.OnClickListener {

    public final int kind;
    public final Object target;

//~WifiDetailActivity~     public ClickDispatcher(WifiDetailActivity host) {
//~WifiDetailActivity~         this.kind = 0;
//~WifiDetailActivity~         this.target = host;
//~WifiDetailActivity~     }

//~CommonTitleLayout~     public ClickDispatcher(CommonTitleLayout host) {
//~CommonTitleLayout~         this.kind = 1;
//~CommonTitleLayout~         this.target = host;
//~CommonTitleLayout~     }

//~StatefulActivity~     public ClickDispatcher(StatefulActivity host) {
//~StatefulActivity~         this.kind = 3;
//~StatefulActivity~         this.target = host;
//~StatefulActivity~     }

    public ClickDispatcher(GalreRaDetailActivity host) {
        this.kind = 4;
        this.target = host;
    }

    public ClickDispatcher(GalreRaGuideActivity host) {
        this.kind = 5;
        this.target = host;
    }

//~NotityCleanAnimView~     public ClickDispatcher(NotityCleanAnimView host) {
//~NotityCleanAnimView~         this.kind = 6;
//~NotityCleanAnimView~         this.target = host;
//~NotityCleanAnimView~     }

//~QQCleanFileActivity~     public ClickDispatcher(QQCleanFileActivity host) {
//~QQCleanFileActivity~         this.kind = 7;
//~QQCleanFileActivity~         this.target = host;
//~QQCleanFileActivity~     }

//~AccDesktopCleanFinishActivity~     public ClickDispatcher(AccDesktopCleanFinishActivity host) {
//~AccDesktopCleanFinishActivity~         this.kind = 8;
//~AccDesktopCleanFinishActivity~         this.target = host;
//~AccDesktopCleanFinishActivity~     }

//~BatteryInfoFragment~     public ClickDispatcher(BatteryInfoFragment host) {
//~BatteryInfoFragment~         this.kind = 9;
//~BatteryInfoFragment~         this.target = host;
//~BatteryInfoFragment~     }

//~SpeedUpResultActivity~     public ClickDispatcher(SpeedUpResultActivity host) {
//~SpeedUpResultActivity~         this.kind = 10;
//~SpeedUpResultActivity~         this.target = host;
//~SpeedUpResultActivity~     }

//~SpeedUpResultAdapter~     public ClickDispatcher(SpeedUpResultAdapter.ResultViewHolder host) {
//~SpeedUpResultAdapter~         this.kind = 11;
//~SpeedUpResultAdapter~         this.target = host;
//~SpeedUpResultAdapter~     }

//~ScanResultFragment~     public ClickDispatcher(ScanResultFragment host) {
//~ScanResultFragment~         this.kind = 12;
//~ScanResultFragment~         this.target = host;
//~ScanResultFragment~     }

//~NewCleanFinishPlusActivity~     public ClickDispatcher(NewCleanFinishPlusActivity host) {
//~NewCleanFinishPlusActivity~         this.kind = 13;
//~NewCleanFinishPlusActivity~         this.target = host;
//~NewCleanFinishPlusActivity~     }

//~PopPushActivity~     public ClickDispatcher(PopPushActivity host) {
//~PopPushActivity~         this.kind = 14;
//~PopPushActivity~         this.target = host;
//~PopPushActivity~     }

//~CleanMusicManageActivity~     public ClickDispatcher(CleanMusicManageActivity host) {
//~CleanMusicManageActivity~         this.kind = 15;
//~CleanMusicManageActivity~         this.target = host;
//~CleanMusicManageActivity~     }

//~ImageActivity~     public ClickDispatcher(ImageActivity host) {
//~ImageActivity~         this.kind = 16;
//~ImageActivity~         this.target = host;
//~ImageActivity~     }

//~PreviewImageActivity~     public ClickDispatcher(PreviewImageActivity host) {
//~PreviewImageActivity~         this.kind = 17;
//~PreviewImageActivity~         this.target = host;
//~PreviewImageActivity~     }

//~SoftManageActivity~     public ClickDispatcher(SoftManageActivity host) {
//~SoftManageActivity~         this.kind = 18;
//~SoftManageActivity~         this.target = host;
//~SoftManageActivity~     }

//~WhiteListSpeedAddActivity~     public ClickDispatcher(WhiteListSpeedAddActivity host) {
//~WhiteListSpeedAddActivity~         this.kind = 19;
//~WhiteListSpeedAddActivity~         this.target = host;
//~WhiteListSpeedAddActivity~     }

//~QQImgFragment~     public ClickDispatcher(QQImgFragment host) {
//~QQImgFragment~         this.kind = 20;
//~QQImgFragment~         this.target = host;
//~QQImgFragment~     }

//~WXImgCameraFragment~     public ClickDispatcher(WXImgCameraFragment host) {
//~WXImgCameraFragment~         this.kind = 21;
//~WXImgCameraFragment~         this.target = host;
//~WXImgCameraFragment~     }

//~CleanAnimView~     public ClickDispatcher(CleanAnimView host) {
//~CleanAnimView~         this.kind = 25;
//~CleanAnimView~         this.target = host;
//~CleanAnimView~     }

//~CleanedAnimView~     public ClickDispatcher(CleanedAnimView host) {
//~CleanedAnimView~         this.kind = 26;
//~CleanedAnimView~         this.target = host;
//~CleanedAnimView~     }

//~LorviBexFragment~     public ClickDispatcher(LorviBexFragment host) {
//~LorviBexFragment~         this.kind = 27;
//~LorviBexFragment~         this.target = host;
//~LorviBexFragment~     }

//~NewCleanSecurityFinishPlusActivity~     public ClickDispatcher(NewCleanSecurityFinishPlusActivity host) {
//~NewCleanSecurityFinishPlusActivity~         this.kind = 28;
//~NewCleanSecurityFinishPlusActivity~         this.target = host;
//~NewCleanSecurityFinishPlusActivity~     }

//~SoftCheckStartFragment~     public ClickDispatcher(SoftCheckStartFragment host) {
//~SoftCheckStartFragment~         this.kind = 29;
//~SoftCheckStartFragment~         this.target = host;
//~SoftCheckStartFragment~     }

    public ClickDispatcher(ExitDialog dialog) {
        this.kind = 2;
        this.target = dialog;
    }

//~DeleteConfirmDialog~     public ClickDispatcher(DeleteConfirmDialog host) {
//~DeleteConfirmDialog~         this.kind = 22;
//~DeleteConfirmDialog~         this.target = host;
//~DeleteConfirmDialog~     }

//~BottomConfirmDialog~     public ClickDispatcher(BottomConfirmDialog host) {
//~BottomConfirmDialog~         this.kind = 23;
//~BottomConfirmDialog~         this.target = host;
//~BottomConfirmDialog~     }

//~VideoPlayDialog~     public ClickDispatcher(VideoPlayDialog host) {
//~VideoPlayDialog~         this.kind = 24;
//~VideoPlayDialog~         this.target = host;
//~VideoPlayDialog~     }

    @Override
    public final void onClick(View v) {
        switch (kind) {
//~WifiDetailActivity~             case 0:
//~WifiDetailActivity~                 WifiDetailActivity.handleClick((WifiDetailActivity) target, v);
//~WifiDetailActivity~                 return;
//~CommonTitleLayout~             case 1:
//~CommonTitleLayout~                 CommonTitleLayout ctl = (CommonTitleLayout) target;
//~CommonTitleLayout~                 if (ctl.finishOnBack) {
//~CommonTitleLayout~                     ((Activity) ctl.context).finish();
//~CommonTitleLayout~                 } else {
//~CommonTitleLayout~                     CommonTitleLayout.OnBackListener listener = ctl.backListener;
//~CommonTitleLayout~                     if (listener != null) {
//~CommonTitleLayout~                         listener.onBack();
//~CommonTitleLayout~                     }
//~CommonTitleLayout~                 }
//~CommonTitleLayout~                 return;
            case 2:
                ExitDialog dialog = (ExitDialog) target;
                dialog.dismiss();
                return;
//~StatefulActivity~             case 3:
//~StatefulActivity~                 StatefulActivity.handleErrorViewClick((StatefulActivity) target, v);
//~StatefulActivity~                 return;
            case 4:
                GalreRaDetailActivity.handleClick((GalreRaDetailActivity) target, v);
                return;
            case 5:
                GalreRaGuideActivity.handleClick((GalreRaGuideActivity) target, v);
                return;
//~NotityCleanAnimView~             case 6:
//~NotityCleanAnimView~                 NotityCleanAnimView.OnAnimClickListener l = ((NotityCleanAnimView) target).animClickListener;
//~NotityCleanAnimView~                 if (l != null) {
//~NotityCleanAnimView~                     l.onClick();
//~NotityCleanAnimView~                 }
//~NotityCleanAnimView~                 return;
//~QQCleanFileActivity~             case 7:
//~QQCleanFileActivity~                 QQCleanFileActivity.handleClick((QQCleanFileActivity) target, v);
//~QQCleanFileActivity~                 return;
//~AccDesktopCleanFinishActivity~             case 8:
//~AccDesktopCleanFinishActivity~                 AccDesktopCleanFinishActivity.onCleanClick((AccDesktopCleanFinishActivity) target, v);
//~AccDesktopCleanFinishActivity~                 return;
//~AccDesktopCleanFinishActivity~ //~BatteryInfoFragment~             case 9:
//~AccDesktopCleanFinishActivity~ //~BatteryInfoFragment~                 BatteryInfoFragment.onBackClick((BatteryInfoFragment) target, v);
//~AccDesktopCleanFinishActivity~ //~BatteryInfoFragment~                 return;
//~AccDesktopCleanFinishActivity~ //~SpeedUpResultActivity~             case 10:
//~AccDesktopCleanFinishActivity~ //~SpeedUpResultActivity~                 SpeedUpResultActivity.handleClick((SpeedUpResultActivity) target, v);
//~AccDesktopCleanFinishActivity~ //~SpeedUpResultActivity~                 return;
//~AccDesktopCleanFinishActivity~ //~SpeedUpResultAdapter~             case 11:
//~AccDesktopCleanFinishActivity~ //~SpeedUpResultAdapter~                 SpeedUpResultAdapter.ResultViewHolder holder = (SpeedUpResultAdapter.ResultViewHolder) target;
//~AccDesktopCleanFinishActivity~ //~SpeedUpResultAdapter~                 holder.detailLayout.setVisibility(holder.detailLayout.getVisibility() == View.GONE ?
//~AccDesktopCleanFinishActivity~ //~SpeedUpResultAdapter~                         View.VISIBLE : View.GONE);
//~AccDesktopCleanFinishActivity~ //~SpeedUpResultAdapter~                 return;
//~AccDesktopCleanFinishActivity~ //~ScanResultFragment~             case 12:
//~AccDesktopCleanFinishActivity~ //~ScanResultFragment~                 ScanResultFragment.handleClick((ScanResultFragment) target, v);
//~AccDesktopCleanFinishActivity~ //~ScanResultFragment~                 return;
//~AccDesktopCleanFinishActivity~ //~NewCleanFinishPlusActivity~             case 13:
//~AccDesktopCleanFinishActivity~ //~NewCleanFinishPlusActivity~                 NewCleanFinishPlusActivity.handleClick((NewCleanFinishPlusActivity) target, v);
//~AccDesktopCleanFinishActivity~ //~NewCleanFinishPlusActivity~                 return;
//~AccDesktopCleanFinishActivity~ //~PopPushActivity~             case 14:
//~AccDesktopCleanFinishActivity~ //~PopPushActivity~                 PopPushActivity.handleClick((PopPushActivity) target, v);
//~AccDesktopCleanFinishActivity~ //~PopPushActivity~                 return;
//~AccDesktopCleanFinishActivity~ //~CleanMusicManageActivity~             case 15:
//~AccDesktopCleanFinishActivity~ //~CleanMusicManageActivity~                 CleanMusicManageActivity.handleClick((CleanMusicManageActivity) target, v);
//~AccDesktopCleanFinishActivity~ //~CleanMusicManageActivity~                 return;
//~AccDesktopCleanFinishActivity~ //~ImageActivity~             case 16:
//~AccDesktopCleanFinishActivity~ //~ImageActivity~                 ImageActivity.handleClick((ImageActivity) target, v);
//~AccDesktopCleanFinishActivity~ //~ImageActivity~                 return;
//~AccDesktopCleanFinishActivity~ //~PreviewImageActivity~             case 17:
//~AccDesktopCleanFinishActivity~ //~PreviewImageActivity~                 PreviewImageActivity.handleClick((PreviewImageActivity) target, v);
//~AccDesktopCleanFinishActivity~ //~PreviewImageActivity~                 return;
//~AccDesktopCleanFinishActivity~ //~SoftManageActivity~             case 18:
//~AccDesktopCleanFinishActivity~ //~SoftManageActivity~                 SoftManageActivity.handleClick((SoftManageActivity) target, v);
//~AccDesktopCleanFinishActivity~ //~SoftManageActivity~                 return;
//~AccDesktopCleanFinishActivity~ //~WhiteListSpeedAddActivity~             case 19:
//~AccDesktopCleanFinishActivity~ //~WhiteListSpeedAddActivity~                 WhiteListSpeedAddActivity.handleClick((WhiteListSpeedAddActivity) target, v);
//~AccDesktopCleanFinishActivity~ //~WhiteListSpeedAddActivity~                 return;
//~AccDesktopCleanFinishActivity~ //~QQImgFragment~             case 20:
//~AccDesktopCleanFinishActivity~ //~QQImgFragment~                 QQImgFragment.handleClick((QQImgFragment) target, v);
//~AccDesktopCleanFinishActivity~ //~QQImgFragment~                 return;
//~AccDesktopCleanFinishActivity~ //~WXImgCameraFragment~             case 21:
//~AccDesktopCleanFinishActivity~ //~WXImgCameraFragment~                 WXImgCameraFragment.handleClick((WXImgCameraFragment) target, v);
//~AccDesktopCleanFinishActivity~ //~WXImgCameraFragment~                 return;
//~AccDesktopCleanFinishActivity~ //~DeleteConfirmDialog~             case 22:
//~AccDesktopCleanFinishActivity~ //~DeleteConfirmDialog~                 ((DeleteConfirmDialog) target).dismissAllowingStateLoss();
//~AccDesktopCleanFinishActivity~ //~DeleteConfirmDialog~                 return;
//~AccDesktopCleanFinishActivity~ //~BottomConfirmDialog~             case 23:
//~AccDesktopCleanFinishActivity~ //~BottomConfirmDialog~                 ((BottomConfirmDialog) target).dismissAllowingStateLoss();
//~AccDesktopCleanFinishActivity~ //~BottomConfirmDialog~                 return;
//~AccDesktopCleanFinishActivity~ //~VideoPlayDialog~             case 24:
//~AccDesktopCleanFinishActivity~ //~VideoPlayDialog~                 ((VideoPlayDialog) target).dismissAllowingStateLoss();
//~AccDesktopCleanFinishActivity~ //~VideoPlayDialog~                 return;
            case 25:
                // clicks on the clean animation are swallowed
                return;
//~CleanedAnimView~             case 26:
//~CleanedAnimView~                 CleanedAnimView.OnAnimClickListener al = ((CleanedAnimView) target).animClickListener;
//~CleanedAnimView~                 if (al != null) {
//~CleanedAnimView~                     ((CleanedAnimClickHandler) al).onClick();
//~CleanedAnimView~                 }
//~CleanedAnimView~                 return;
//~LorviBexFragment~             case 27:
//~LorviBexFragment~                 LorviBexFragment.onAllKillVirusClick((LorviBexFragment) target, v);
//~LorviBexFragment~                 return;
//~NewCleanSecurityFinishPlusActivity~             case 28:
//~NewCleanSecurityFinishPlusActivity~                 NewCleanSecurityFinishPlusActivity.handleClick((NewCleanSecurityFinishPlusActivity) target, v);
//~NewCleanSecurityFinishPlusActivity~                 return;
            default:
//~SoftCheckStartFragment~                 SoftCheckStartFragment.handleBackClick((SoftCheckStartFragment) target, v);
                return;
        }
    }
}
