/*
 * A centred confirmation dialog with a single title string and cancel and delete buttons.
 * newInstance stores only the first text. onCreateView shows that text if it is non-empty and
 * hands this fragment to both button listeners. onStart sets the window width to the screen width
 * minus a density-scaled margin, reading the context field that onCreateView stored, so it depends
 * on that lifecycle order.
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

public class DeleteConfirmDialog extends DialogFragment {
    public static final int STYLE_NORMAL = 0;
    public OnConfirmListener listener;
    public Context context;

    public static DeleteConfirmDialog newInstance(String... texts) {
        DeleteConfirmDialog localDeleteConfirmDialog = new DeleteConfirmDialog();
        Bundle localBundle = new Bundle();
        // Any non-empty call is accepted and every text after the first is ignored; a call with no
        // texts leaves the bundle empty.
        if (texts.length > 0) {
            localBundle.putString(StringDecoder.decode(""), texts[0]);
        }
        localDeleteConfirmDialog.setArguments(localBundle);
        return localDeleteConfirmDialog;
    }

    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        this.context = getActivity();
        View localView = inflater.inflate(R.layout.dialog_del, container, true);
        if (getArguments() != null) {
            // A missing title comes back as the empty default, so the layout's own title is kept.
            String str = getArguments().getString(StringDecoder.decode(""), "");
            if (!TextUtils.isEmpty(str)) {
                ((TextView) localView.findViewById(R.id.txt_title)).setText(str);
            }
        }
        Button localButton1 = (Button) localView.findViewById(R.id.btn_cancel);
        Button localButton2 = (Button) localView.findViewById(R.id.btn_del);
        // Both buttons receive listeners that hold this fragment.
        localButton1.setOnClickListener(new ClickDispatcher(this));
        localButton2.setOnClickListener(new DeleteClickListener(this));
        return localView;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is applied in onCreate so it is in place before the dialog window is built.
        setStyle(STYLE_NORMAL, R.style.common_dialog_style);
    }

    public void onStart() {
        super.onStart();
        getDialog().getWindow().setGravity(Gravity.CENTER);
        Window localWindow = getDialog().getWindow();
        Context localContext = this.context;
        DisplayMetrics localDisplayMetrics = new DisplayMetrics();
        WindowManager localWindowManager = (WindowManager) localContext.getSystemService(StringDecoder.decode(""));
        localWindowManager.getDefaultDisplay().getMetrics(localDisplayMetrics);
        int i = localDisplayMetrics.widthPixels;
        float f = this.context.getResources().getDisplayMetrics().density;
        // At density 3.0 the margin is (int) 129.5 = 129 px, so a 1440 px screen gives a 1311 px
        // wide window.
        int j = (int) (43.0F * f + 0.5F);
        localWindow.setLayout(i - j, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * The empty override skips the superclass step, so nothing is written to the bundle here.
     */
    public void onSaveInstanceState(@NonNull Bundle savedInstanceState) {
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
