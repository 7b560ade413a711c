/*
 * A click listener bound to one dialog or screen at construction. kind records which constructor
 * was used, and onClick switches on it. For BottomConfirmDialog, DeleteConfirmDialog and
 * VideoPlayDialog, a click dismisses the dialog and then calls its listener's onConfirm if a
 * listener is set. MemoryFullDialog is only dismissed. For the four screens, the click and view go
 * to that class's static handler.
 */
package app.clean.dispatch;

import android.view.View;

import app.dialog.BottomConfirmDialog;
import app.dialog.DeleteConfirmDialog;
import app.dialog.MemoryFullDialog;
import app.dialog.VideoPlayDialog;
import com.solroto.clean.ui.accountdetection.fragment.AccountDetectionFragment;
import com.solroto.clean.ui.autov.AutomaticVirusActivity;
import com.solroto.clean.ui.battery.fragment.BatteryInfoFragment;
import com.solroto.clean.ui.cybetro.AccDesktopCleanFinishActivity;

// the confirm button of a dialog: closes it and hands the confirmation to its listener
public final class DeleteClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public DeleteClickListener(BottomConfirmDialog host) {
        this.kind = 0;
        this.target = host;
    }

    public DeleteClickListener(DeleteConfirmDialog host) {
        this.kind = 1;
        this.target = host;
    }

    public DeleteClickListener(VideoPlayDialog host) {
        this.kind = 2;
        this.target = host;
    }

    public DeleteClickListener(MemoryFullDialog host) {
        this.kind = 3;
        this.target = host;
    }

    public DeleteClickListener(BatteryInfoFragment host) {
        this.kind = 31;
        this.target = host;
    }

    public DeleteClickListener(AutomaticVirusActivity host) {
        this.kind = 32;
        this.target = host;
    }

    public DeleteClickListener(AccDesktopCleanFinishActivity host) {
        this.kind = 33;
        this.target = host;
    }

    public DeleteClickListener(AccountDetectionFragment host) {
        this.kind = 30;
        this.target = host;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 31:
                BatteryInfoFragment.onOptimizeClick((BatteryInfoFragment) target, v);
                return;
            case 32:
                AutomaticVirusActivity.onOpenPermissionClick((AutomaticVirusActivity) target, v);
                return;
            case 33:
                AccDesktopCleanFinishActivity.onCloseClick((AccDesktopCleanFinishActivity) target, v);
                return;
            case 30:
                AccountDetectionFragment.onBackClick((AccountDetectionFragment) target, v);
                return;
            case 0: {
                BottomConfirmDialog dialog = (BottomConfirmDialog) target;
                // Dismissing with state loss allowed avoids the exception a plain dismiss throws
                // once the host's state has been saved. The dialog closes before its listener
                // runs.
                dialog.dismissAllowingStateLoss();
                // With a null listener, the confirm click only closes the dialog.
                if (dialog.listener != null) dialog.listener.onConfirm();
                return;
            }
            case 1: {
                DeleteConfirmDialog dialog = (DeleteConfirmDialog) target;
                dialog.dismissAllowingStateLoss();
                if (dialog.listener != null) dialog.listener.onConfirm();
                return;
            }
            case 2: {
                VideoPlayDialog dialog = (VideoPlayDialog) target;
                dialog.dismissAllowingStateLoss();
                if (dialog.listener != null) dialog.listener.onConfirm();
                return;
            }
            // Kind 3 reaches default, so any kind without its own case is treated as a
            // MemoryFullDialog and only dismissed.
            default:
                ((MemoryFullDialog) target).dismissAllowingStateLoss();
        }
    }
}
