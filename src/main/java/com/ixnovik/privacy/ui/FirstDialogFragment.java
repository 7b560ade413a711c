/*
 * A dialog with a message and two buttons that cannot be cancelled. Each button dismisses the
 * dialog and then runs its optional callback, which is set through the setters before the dialog
 * is shown.
 */
package com.ixnovik.privacy.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.neighbor.cutin1.R;
import com.solroto.base.base.BaseDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import strings.StringDecoder;

/** The privacy consent dialog: shows the message argument; agree and disagree run their listeners. */
public final class FirstDialogFragment extends BaseDialogFragment {
    private Function0<Unit> mOnAgree;
    private Function0<Unit> mOnDisagree;

    public void setMOnAgree(Function0<Unit> onAgree) {
        this.mOnAgree = onAgree;
    }

    public void setMOnDisagree(Function0<Unit> onDisagree) {
        this.mOnDisagree = onDisagree;
    }

    @Override
    public int layoutId() {
        return R.layout.privacy_dialog_first;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Not cancelable, so back presses and outside taps cannot close it; only the two buttons
        // can.
        setCancelable(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            // Runs in onStart, when the dialog's window exists, to make the dialog full width with
            // height fitted to its content.
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        ((TextView) view.findViewById(R.id.privacy_message)).setText(args == null ? "" : args.getString(StringDecoder.decode("")));
        view.findViewById(R.id.privacy_agree).setOnClickListener(v -> {
            // Dismisses before invoking the callback, allowing state loss so a click after state
            // is saved does not throw. A null callback just closes the dialog.
            dismissAllowingStateLoss();
            if (mOnAgree != null) {
                mOnAgree.invoke();
            }
        });
        view.findViewById(R.id.privacy_disagree).setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (mOnDisagree != null) {
                mOnDisagree.invoke();
            }
        });
    }
}
