/*
 * Routes clicks from many screens, views, a view holder and dialogs through one listener class.
 * Each constructor stores its host in target along with a fixed kind code, and onClick switches on
 * kind to cast target back and run that host's handler. Codes 0, 3, 14 and 20 appear only on
 * prefixed lines, so while those lines stay inactive no constructor produces them. Any code
 * without its own case falls to default, which treats the target as a SoftCheckStartFragment;
 * among the active constructors, only kind 29 reaches it.
 */
package app.ui.listener;

// Lines starting "//~Name~ " name classes not yet in the build: when Name compiles, drop that prefix on
// all its lines (import, constructor, case) in the same step.

import android.app.Activity;
import android.view.View;

import anim.CleanedAnimClickHandler;

import app.dialog.BottomConfirmDialog;
import app.dialog.DeleteConfirmDialog;
import app.dialog.VideoPlayDialog;

//~WifiDetailActivity~ import cn.solroto.wifi.ui.WifiDetailActivity;
import com.solroto.clean.widget.CommonTitleLayout;

//~StatefulActivity~ import com.solroto.base.stateful.StatefulActivity;
import com.solroto.clean.tool.notify.activity.GalreRaDetailActivity;
import com.solroto.clean.tool.notify.activity.GalreRaGuideActivity;
import com.solroto.clean.tool.notify.activity.NotityCleanAnimView;
import com.solroto.clean.tool.qq.activity.QQCleanFileActivity;
import com.solroto.clean.ui.cybetro.AccDesktopCleanFinishActivity;
 import com.solroto.clean.ui.battery.fragment.BatteryInfoFragment;
import com.solroto.clean.ui.clean.activity.SpeedUpResultActivity;
import com.solroto.clean.ui.clean.adapter.SpeedUpResultAdapter;
import com.solroto.clean.ui.clean.fragment.ScanResultFragment;
 import com.solroto.clean.ui.finish.NewCleanFinishPlusActivity;
//~PopPushActivity~ import com.solroto.clean.ui.localpush.PopPushActivity;
import com.solroto.clean.ui.main.activity.CleanMusicManageActivity;
import com.solroto.clean.ui.main.activity.ImageActivity;
 import com.solroto.clean.ui.main.activity.PreviewImageActivity;
import com.solroto.clean.ui.main.activity.SoftManageActivity;
import com.solroto.clean.ui.main.activity.WhiteListSpeedAddActivity;
//~QQImgFragment~ import com.solroto.clean.ui.main.fragment.QQImgFragment;
import com.solroto.clean.ui.main.fragment.WXImgCameraFragment;
import com.solroto.clean.ui.main.widget.CleanAnimView;
import com.solroto.clean.ui.main.widget.CleanedAnimView;
import com.solroto.clean.ui.securitycenter.LorviBexFragment;
 import com.solroto.clean.ui.securityfinish.NewCleanSecurityFinishPlusActivity;
import com.solroto.clean.ui.softwarecheck.fragment.SoftCheckStartFragment;

import app.dialog.ExitDialog;

/**
 * Shared click listener; the constructor used decides which target handles the click.
 */
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Dispatch code fixed by the constructor. Values in use are 1, 2, 4 to 13, 15 to 19 and 21 to
     * 29, each tied to exactly one host type. A new host needs an unused code plus its own case
     * above default; otherwise its clicks land in default and the cast to SoftCheckStartFragment
     * throws ClassCastException.
     */
    public final int kind;
    /**
     * Kept as Object and cast back in onClick according to kind, so kind and target must always be
     * set by the same constructor, as each one here does.
     */
    public final Object target;

//~WifiDetailActivity~     public ClickDispatcher(WifiDetailActivity host) {
//~WifiDetailActivity~         this.kind = 0;
//~WifiDetailActivity~         this.target = host;
//~WifiDetailActivity~     }

    public ClickDispatcher(CommonTitleLayout host) {
        // For this title bar, a click either finishes the hosting screen or reports a back press,
        // depending on the layout's own flag.
        this.kind = 1;
        this.target = host;
    }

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

    public ClickDispatcher(NotityCleanAnimView host) {
        this.kind = 6;
        this.target = host;
    }

    public ClickDispatcher(QQCleanFileActivity host) {
        this.kind = 7;
        this.target = host;
    }

    public ClickDispatcher(AccDesktopCleanFinishActivity host) {
        this.kind = 8;
        this.target = host;
    }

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

    public ClickDispatcher(ScanResultFragment host) {
        this.kind = 12;
        this.target = host;
    }

     public ClickDispatcher(NewCleanFinishPlusActivity host) {
         this.kind = 13;
         this.target = host;
     }

//~PopPushActivity~     public ClickDispatcher(PopPushActivity host) {
//~PopPushActivity~         this.kind = 14;
//~PopPushActivity~         this.target = host;
//~PopPushActivity~     }

    public ClickDispatcher(CleanMusicManageActivity host) {
        this.kind = 15;
        this.target = host;
    }

    public ClickDispatcher(ImageActivity host) {
        this.kind = 16;
        this.target = host;
    }

     public ClickDispatcher(PreviewImageActivity host) {
         this.kind = 17;
         this.target = host;
     }

    public ClickDispatcher(SoftManageActivity host) {
        this.kind = 18;
        this.target = host;
    }

    public ClickDispatcher(WhiteListSpeedAddActivity host) {
        this.kind = 19;
        this.target = host;
    }

//~QQImgFragment~     public ClickDispatcher(QQImgFragment host) {
//~QQImgFragment~         this.kind = 20;
//~QQImgFragment~         this.target = host;
//~QQImgFragment~     }

    public ClickDispatcher(WXImgCameraFragment host) {
        this.kind = 21;
        this.target = host;
    }

    public ClickDispatcher(CleanAnimView host) {
        this.kind = 25;
        this.target = host;
    }

    public ClickDispatcher(CleanedAnimView host) {
        this.kind = 26;
        this.target = host;
    }

    public ClickDispatcher(LorviBexFragment host) {
        this.kind = 27;
        this.target = host;
    }

     public ClickDispatcher(NewCleanSecurityFinishPlusActivity host) {
         this.kind = 28;
         this.target = host;
     }

    public ClickDispatcher(SoftCheckStartFragment host) {
        this.kind = 29;
        this.target = host;
    }

    /**
     * Codes do not follow declaration order; the dialog hosts use 2 and 22 to 24.
     */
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
        // Every case ends in return, so no case falls through into the next.
        switch (kind) {
//~WifiDetailActivity~             case 0:
//~WifiDetailActivity~                 WifiDetailActivity.handleClick((WifiDetailActivity) target, v);
//~WifiDetailActivity~                 return;
            case 1:
                CommonTitleLayout ctl = (CommonTitleLayout) target;
                // With finishOnBack set, the layout's context is cast to Activity and finished, so
                // the layout must be created with an Activity context. Otherwise the press goes to
                // the optional OnBackListener, and nothing happens when none is set.
                if (ctl.finishOnBack) {
                    ((Activity) ctl.context).finish();
                } else {
                    CommonTitleLayout.OnBackListener listener = ctl.listener;
                    if (listener != null) {
                        listener.onBack();
                    }
                }
                return;
            case 2:
                ExitDialog dialog = (ExitDialog) target;
                // The exit dialog only closes here; no other action runs.
                dialog.dismiss();
                return;
//~StatefulActivity~             case 3:
//~StatefulActivity~                 StatefulActivity.handleErrorViewClick((StatefulActivity) target, v);
//~StatefulActivity~                 return;
            case 4:
                // Most screen hosts delegate to a static handler on their own class, passing the
                // host and the clicked view.
                GalreRaDetailActivity.handleClick((GalreRaDetailActivity) target, v);
                return;
            case 5:
                GalreRaGuideActivity.handleClick((GalreRaGuideActivity) target, v);
                return;
            case 6:
                // The view's animation listener is optional, and a click with no listener set does
                // nothing.
                NotityCleanAnimView.OnAnimClickListener l = ((NotityCleanAnimView) target).animClickListener;
                if (l != null) {
                    l.onClick();
                }
                return;
            case 7:
                QQCleanFileActivity.handleClick((QQCleanFileActivity) target, v);
                return;
            case 8:
                AccDesktopCleanFinishActivity.onCleanClick((AccDesktopCleanFinishActivity) target, v);
                return;
             case 9:
                 BatteryInfoFragment.onBackClick((BatteryInfoFragment) target, v);
                 return;
            case 10:
                SpeedUpResultActivity.handleClick((SpeedUpResultActivity) target, v);
                return;
            case 11:
                SpeedUpResultAdapter.ContentViewHolder holder = (SpeedUpResultAdapter.ContentViewHolder) target;
                // Toggles the child view: GONE becomes VISIBLE, and any other state becomes GONE.
                // For example, a child left INVISIBLE is hidden on the first click and shown on
                // the second.
                holder.childView.setVisibility(holder.childView.getVisibility() == View.GONE ?
                        View.VISIBLE : View.GONE);
                return;
            case 12:
                ScanResultFragment.handleClick((ScanResultFragment) target, v);
                return;
             case 13:
                 NewCleanFinishPlusActivity.handleClick((NewCleanFinishPlusActivity) target, v);
                 return;
//~PopPushActivity~             case 14:
//~PopPushActivity~                 PopPushActivity.handleClick((PopPushActivity) target, v);
//~PopPushActivity~                 return;
            case 15:
                CleanMusicManageActivity.handleClick((CleanMusicManageActivity) target, v);
                return;
            case 16:
                ImageActivity.handleClick((ImageActivity) target, v);
                return;
             case 17:
                 PreviewImageActivity.handleClick((PreviewImageActivity) target, v);
                 return;
            case 18:
                SoftManageActivity.handleClick((SoftManageActivity) target, v);
                return;
            case 19:
                WhiteListSpeedAddActivity.handleClick((WhiteListSpeedAddActivity) target, v);
                return;
//~QQImgFragment~             case 20:
//~QQImgFragment~                 QQImgFragment.handleClick((QQImgFragment) target, v);
//~QQImgFragment~                 return;
            case 21:
                WXImgCameraFragment.handleClick((WXImgCameraFragment) target, v);
                return;
            // The three dialog hosts close with dismissAllowingStateLoss rather than dismiss.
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
            case 26:
                // The listener is cast to CleanedAnimClickHandler before the call, so any listener
                // set on this view must be of that type or the cast throws ClassCastException.
                CleanedAnimView.OnAnimClickListener al = ((CleanedAnimView) target).animClickListener;
                if (al != null) {
                    ((CleanedAnimClickHandler) al).onClick();
                }
                return;
            case 27:
                // This host's click always goes to its kill-all handler.
                LorviBexFragment.onAllKillVirusClick((LorviBexFragment) target, v);
                return;
             case 28:
                 NewCleanSecurityFinishPlusActivity.handleClick((NewCleanSecurityFinishPlusActivity) target, v);
                 return;
            default:
                // Reached only by kind 29 among the active constructors.
                SoftCheckStartFragment.handleBackClick((SoftCheckStartFragment) target, v);
                return;
        }
    }
}
