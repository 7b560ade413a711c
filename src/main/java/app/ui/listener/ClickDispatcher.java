package app.ui.listener;

// Lines starting "//~Name~ " name classes not yet in the build: when Name compiles, drop that prefix on
// all its lines (import, constructor, case) in the same step.

import android.app.Activity;
import android.view.View;

//~CleanedAnimClickHandler~ import anim.CleanedAnimClickHandler;

import app.dialog.BottomConfirmDialog;
import app.dialog.DeleteConfirmDialog;
import app.dialog.VideoPlayDialog;

//~WifiDetailActivity~ import cn.solroto.wifi.ui.WifiDetailActivity;
//~CommonTitleLayout~ import cn.solroto.wifi.widget.CommonTitleLayout;

//~StatefulActivity~ import com.solroto.base.stateful.StatefulActivity;
import com.solroto.clean.tool.notify.activity.GalreRaDetailActivity;
import com.solroto.clean.tool.notify.activity.GalreRaGuideActivity;
//~NotityCleanAnimView~ import com.solroto.clean.tool.notify.activity.NotityCleanAnimView;
//~QQCleanFileActivity~ import com.solroto.clean.tool.qq.activity.QQCleanFileActivity;
//~AccDesktopCleanFinishActivity~ import com.solroto.clean.ui.cybetro.AccDesktopCleanFinishActivity;
 import com.solroto.clean.ui.battery.fragment.BatteryInfoFragment;
import com.solroto.clean.ui.clean.activity.SpeedUpResultActivity;
import com.solroto.clean.ui.clean.adapter.SpeedUpResultAdapter;
//~ScanResultFragment~ import com.solroto.clean.ui.clean.fragment.ScanResultFragment;
 import com.solroto.clean.ui.finish.NewCleanFinishPlusActivity;
//~PopPushActivity~ import com.solroto.clean.ui.localpush.PopPushActivity;
//~CleanMusicManageActivity~ import com.solroto.clean.ui.main.activity.CleanMusicManageActivity;
//~ImageActivity~ import com.solroto.clean.ui.main.activity.ImageActivity;
 import com.solroto.clean.ui.main.activity.PreviewImageActivity;
import com.solroto.clean.ui.main.activity.SoftManageActivity;
//~WhiteListSpeedAddActivity~ import com.solroto.clean.ui.main.activity.WhiteListSpeedAddActivity;
//~QQImgFragment~ import com.solroto.clean.ui.main.fragment.QQImgFragment;
//~WXImgCameraFragment~ import com.solroto.clean.ui.main.fragment.WXImgCameraFragment;
//~CleanAnimView~ import com.solroto.clean.ui.main.widget.CleanAnimView;
//~CleanedAnimView~ import com.solroto.clean.ui.main.widget.CleanedAnimView;
//~LorviBexFragment~ import com.solroto.clean.ui.securitycenter.LorviBexFragment;
 import com.solroto.clean.ui.securityfinish.NewCleanSecurityFinishPlusActivity;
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

     public ClickDispatcher(BatteryInfoFragment host) {
         this.kind = 9;
         this.target = host;
     }

    public ClickDispatcher(SpeedUpResultActivity host) {
        this.kind = 10;
        this.target = host;
    }

    public ClickDispatcher(SpeedUpResultAdapter.ContentViewHolder host) {
        this.kind = 11;
        this.target = host;
    }

//~ScanResultFragment~     public ClickDispatcher(ScanResultFragment host) {
//~ScanResultFragment~         this.kind = 12;
//~ScanResultFragment~         this.target = host;
//~ScanResultFragment~     }

     public ClickDispatcher(NewCleanFinishPlusActivity host) {
         this.kind = 13;
         this.target = host;
     }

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

     public ClickDispatcher(PreviewImageActivity host) {
         this.kind = 17;
         this.target = host;
     }

    public ClickDispatcher(SoftManageActivity host) {
        this.kind = 18;
        this.target = host;
    }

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

     public ClickDispatcher(NewCleanSecurityFinishPlusActivity host) {
         this.kind = 28;
         this.target = host;
     }

//~SoftCheckStartFragment~     public ClickDispatcher(SoftCheckStartFragment host) {
//~SoftCheckStartFragment~         this.kind = 29;
//~SoftCheckStartFragment~         this.target = host;
//~SoftCheckStartFragment~     }

    public ClickDispatcher(ExitDialog dialog) {
        this.kind = 2;
        this.target = dialog;
    }

    public ClickDispatcher(DeleteConfirmDialog host) {
        this.kind = 22;
        this.target = host;
    }

    public ClickDispatcher(BottomConfirmDialog host) {
        this.kind = 23;
        this.target = host;
    }

    public ClickDispatcher(VideoPlayDialog host) {
        this.kind = 24;
        this.target = host;
    }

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
             case 9:
                 BatteryInfoFragment.onBackClick((BatteryInfoFragment) target, v);
                 return;
            case 10:
                SpeedUpResultActivity.handleClick((SpeedUpResultActivity) target, v);
                return;
            case 11:
                SpeedUpResultAdapter.ContentViewHolder holder = (SpeedUpResultAdapter.ContentViewHolder) target;
                holder.childView.setVisibility(holder.childView.getVisibility() == View.GONE ?
                        View.VISIBLE : View.GONE);
                return;
//~ScanResultFragment~             case 12:
//~ScanResultFragment~                 ScanResultFragment.handleClick((ScanResultFragment) target, v);
//~ScanResultFragment~                 return;
             case 13:
                 NewCleanFinishPlusActivity.handleClick((NewCleanFinishPlusActivity) target, v);
                 return;
//~PopPushActivity~             case 14:
//~PopPushActivity~                 PopPushActivity.handleClick((PopPushActivity) target, v);
//~PopPushActivity~                 return;
//~CleanMusicManageActivity~             case 15:
//~CleanMusicManageActivity~                 CleanMusicManageActivity.handleClick((CleanMusicManageActivity) target, v);
//~CleanMusicManageActivity~                 return;
//~ImageActivity~             case 16:
//~ImageActivity~                 ImageActivity.handleClick((ImageActivity) target, v);
//~ImageActivity~                 return;
             case 17:
                 PreviewImageActivity.handleClick((PreviewImageActivity) target, v);
                 return;
            case 18:
                SoftManageActivity.handleClick((SoftManageActivity) target, v);
                return;
//~WhiteListSpeedAddActivity~             case 19:
//~WhiteListSpeedAddActivity~                 WhiteListSpeedAddActivity.handleClick((WhiteListSpeedAddActivity) target, v);
//~WhiteListSpeedAddActivity~                 return;
//~QQImgFragment~             case 20:
//~QQImgFragment~                 QQImgFragment.handleClick((QQImgFragment) target, v);
//~QQImgFragment~                 return;
//~WXImgCameraFragment~             case 21:
//~WXImgCameraFragment~                 WXImgCameraFragment.handleClick((WXImgCameraFragment) target, v);
//~WXImgCameraFragment~                 return;
            case 22:
                ((DeleteConfirmDialog) target).dismissAllowingStateLoss();
                return;
            case 23:
                ((BottomConfirmDialog) target).dismissAllowingStateLoss();
                return;
            case 24:
                ((VideoPlayDialog) target).dismissAllowingStateLoss();
                return;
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
             case 28:
                 NewCleanSecurityFinishPlusActivity.handleClick((NewCleanSecurityFinishPlusActivity) target, v);
                 return;
            default:
//~SoftCheckStartFragment~                 SoftCheckStartFragment.handleBackClick((SoftCheckStartFragment) target, v);
                return;
        }
    }
}
