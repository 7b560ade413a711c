/*
 * A bottom-anchored confirmation dialog fragment. newInstance packs up to two strings into the
 * arguments bundle. onCreateView inflates the layout, copies the non-empty strings into the title
 * and content views, and wires the cancel and delete buttons. onStart then stretches the window to
 * the full screen width. The context field is shared state: onCreateView stores the activity in it
 * and onStart reads it, which relies on the fragment lifecycle running onCreateView before
 * onStart.
 */
package app.dialog;

import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.clean.dispatch.DeleteClickListener;
import strings.StringDecoder;
import com.neighbor.cutin1.R;
import app.ui.listener.ClickDispatcher;

public class BottomConfirmDialog extends DialogFragment {
    /**
     * Set to 0, the same value as DialogFragment.STYLE_NORMAL, which this constant shadows inside
     * the class.
     */
    public static final int STYLE_NORMAL = 0;
    /**
     * Public so callers can assign a callback; the interface declares a single no-argument
     * onConfirm.
     */
    public OnConfirmListener listener;
    public Context context;

    public static BottomConfirmDialog newInstance(String... texts) {
        BottomConfirmDialog localBottomConfirmDialog = new BottomConfirmDialog();
        Bundle localBundle = new Bundle();
        // Only exactly one or two texts are stored; a call with none or with three or more leaves
        // the bundle empty, so the layout's own texts stay in place.
        if (texts.length == 1) {
            localBundle.putString(StringDecoder.decode(""), texts[0]);
        } else if (texts.length == 2) {
            localBundle.putString(StringDecoder.decode(""), texts[0]);
            localBundle.putString(StringDecoder.decode(""), texts[1]);
        }
        localBottomConfirmDialog.setArguments(localBundle);
        return localBottomConfirmDialog;
    }

    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        this.context = getActivity();
        View localView = inflater.inflate(R.layout.dialog_del_style, container, true);
        if (getArguments() != null) {
            // A missing key yields the default empty string, which the isEmpty checks below skip,
            // so the layout text is kept.
            String str1 = getArguments().getString(StringDecoder.decode(""), "");
            String str2 = getArguments().getString(StringDecoder.decode(""), "");
            if (!TextUtils.isEmpty(str1)) {
                ((TextView) localView.findViewById(R.id.txt_title)).setText(str1);
            }
            if (!TextUtils.isEmpty(str2)) {
                ((TextView) localView.findViewById(R.id.txt_content)).setText(str2);
            }
        }
        Button localButton1 = (Button) localView.findViewById(R.id.btn_cancel);
        Button localButton2 = (Button) localView.findViewById(R.id.btn_del);
        // Both listeners are built around this fragment itself rather than around any text or
        // callback.
        localButton1.setOnClickListener(new ClickDispatcher(this));
        localButton2.setOnClickListener(new DeleteClickListener(this));
        return localView;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run here, before the dialog is created, or the theme is not applied to
        // it.
        setStyle(STYLE_NORMAL, R.style.common_dialog_style_c);
    }

    public void onStart() {
        super.onStart();
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        Window localWindow = getDialog().getWindow();
        Context localContext = this.context;
        DisplayMetrics localDisplayMetrics = new DisplayMetrics();
        // The decoded service name is cast to WindowManager so the default display's size can be
        // read.
        WindowManager localWindowManager = (WindowManager) localContext.getSystemService(StringDecoder.decode(""));
        localWindowManager.getDefaultDisplay().getMetrics(localDisplayMetrics);
        int i = localDisplayMetrics.widthPixels;
        // Uses the full pixel width with height wrapped to content; on a 1080 px wide screen the
        // dialog is 1080 px wide at the bottom edge.
        localWindow.setLayout(i, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * The empty body with no super call means this override adds nothing to the saved bundle.
     */
    public void onSaveInstanceState(@NonNull Bundle savedInstanceState) {
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
