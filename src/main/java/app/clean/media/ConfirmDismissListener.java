/*
 * Handles a click by closing its AlertDialog and then running the given TaskCallback in the same
 * click. The ImagePresenter argument is accepted but not stored.
 */
package app.clean.media;

import android.app.AlertDialog;
import android.view.View;

public class ConfirmDismissListener implements View.OnClickListener {
    public final ImagePresenter.TaskCallback callback;
    public final AlertDialog dialog;

    public ConfirmDismissListener(ImagePresenter imagePresenterOuter, AlertDialog dialog, ImagePresenter.TaskCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        callback.run();
    }
}
