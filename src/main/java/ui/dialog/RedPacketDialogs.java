/*
 * Builds a modal two-button dialog from a custom layout, fills in the tip, content, button texts
 * and button colours, and routes the buttons to a DialogActionHandler. OK calls onLeave and cancel
 * calls onStay, each after the dialog is dismissed. The caller always gets the dialog back; when
 * the activity is finishing, it is returned without being shown.
 */
package ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.neighbor.cutin1.R;
import listener.DialogActionHandler;

public class RedPacketDialogs {
    /**
     * The context must be an Activity, because it is cast before use; any other context throws
     * ClassCastException.
     */
    public static AlertDialog showSendDialog(Context con,
                                             String tip,
                                             String content,
                                             String okTxt,
                                             String canceTxt,
                                             DialogActionHandler listener,
                                             int okTxtColor,
                                             int canceTxtColor
    ) {
        AlertDialog dialog = (new AlertDialog.Builder(con)).create();
        if (((Activity) con).isFinishing()) {
            return dialog;
        } else {
            // The dialog is shown before its window content is replaced, because AlertDialog sets
            // up its own content when show first creates it; a layout set earlier would be
            // overwritten.
            dialog.show();
            // Back presses and touches outside do not close the dialog, so only the two buttons
            // end it.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            window.setContentView(R.layout.alite_redp_send_dialog);
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.gravity = Gravity.CENTER;
            window.setAttributes(lp);
            // Replaces the window's default background with transparency, so only what the layout
            // draws is visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            TextView btnOk = window.findViewById(R.id.btnOk);
            btnOk.setTextColor(okTxtColor);
            TextView canlce = window.findViewById(R.id.btnCancle);
            canlce.setTextColor(canceTxtColor);
            // The tip argument goes to the view with id tipTxt and the content argument to the
            // view with id content, whatever the local names suggest.
            TextView showContent = window.findViewById(R.id.tipTxt);
            TextView showTip = window.findViewById(com.neighbor.cutin1.R.id.content);
            showContent.setText(tip);
            showTip.setText(content);
            btnOk.setText(okTxt);
            canlce.setText(canceTxt);
            btnOk.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    // Dismisses before calling the handler, so the handler runs with the dialog
                    // already closed.
                    dialog.dismiss();
                    listener.onLeave();
                }
            });
            canlce.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    dialog.dismiss();
                    listener.onStay();
                }
            });
            return dialog;
        }
    }
}
