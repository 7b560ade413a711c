/*
 * Click listener bound to a Dialog: kind 0 dismisses it, and any other kind passes the dialog and
 * the clicked view to CleanBigFileAdapter.onDialogClick.
 */
package app.ui.listener;

import android.app.Dialog;
import android.view.View;

import com.solroto.clean.ui.main.adapter.CleanBigFileAdapter;

public final class DialogClickListener implements View.OnClickListener {

    public final int kind;
    public final Dialog dialog;

    public DialogClickListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                Dialog inputDdialog = dialog;
                inputDdialog.dismiss();
                return;
            // Every non-zero kind, negative ones included, takes this path.
            default:
                CleanBigFileAdapter.onDialogClick(dialog, v);
                return;
        }
    }
}
