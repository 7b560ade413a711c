/*
 * Cancel-button handler for the audio delete dialog: it dismisses the dialog before calling the
 * callback's onCancel, so the dialog is gone whatever the callback then does.
 */
package app.wechat.scan;

import android.app.AlertDialog;
import android.view.View;

import app.clean.media.ImagePresenter;

public class WechatAudioCancelClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final ImagePresenter.TaskCallback callback;

    public WechatAudioCancelClickListener(WechatAudioPresenter presenter,AlertDialog dialog, ImagePresenter.TaskCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override public void onClick(View v) {
        dialog.dismiss();
        callback.onCancel();
    }
}
