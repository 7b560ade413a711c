/*
 * A centred dialog fragment that shows an optional title and message and exposes its progress bar.
 * newInstance stores up to two strings. onCreateView fills the text views from them and keeps the
 * progress bar in a public field. onStart sizes the window slightly narrower than the screen. The
 * progressBar field stays null until onCreateView runs, and onStart reads the context that
 * onCreateView stored.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import strings.StringDecoder;
import com.neighbor.cutin1.R;

public class CopyProgressDialog extends DialogFragment {
    /**
     * Public so code outside the fragment can update the inflated bar; it is only assigned in
     * onCreateView.
     */
    public ProgressBar progressBar;
    public Context context;

    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        this.context = getActivity();
        View localView = inflater.inflate(R.layout.dialog_file_copy_progress, container, true);
        if (getArguments() != null) {
            // A key that is absent gives the empty default, so that view keeps its layout text.
            String str1 = getArguments().getString(StringDecoder.decode(""), "");
            String str2 = getArguments().getString(StringDecoder.decode(""), "");
            if (!TextUtils.isEmpty(str1)) {
                ((TextView) localView.findViewById(R.id.txt_title)).setText(str1);
            }
            if (!TextUtils.isEmpty(str2)) {
                ((TextView) localView.findViewById(R.id.txt_content)).setText(str2);
            }
        }
        this.progressBar = ((ProgressBar) localView.findViewById(R.id.prgress_bar));
        return localView;
    }

    public static CopyProgressDialog newInstance(String... texts) {
        CopyProgressDialog localCopyProgressDialog = new CopyProgressDialog();
        Bundle localBundle = new Bundle();
        // One text fills only the first key and two fill both; any other count stores nothing.
        if (texts.length == 1) {
            localBundle.putString(StringDecoder.decode(""), texts[0]);
        } else if (texts.length == 2) {
            localBundle.putString(StringDecoder.decode(""), texts[0]);
            localBundle.putString(StringDecoder.decode(""), texts[1]);
        }
        localCopyProgressDialog.setArguments(localBundle);
        return localCopyProgressDialog;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NORMAL here is the inherited DialogFragment constant, and it must be set before
        // the dialog is created.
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
        // 43 is scaled by density and rounded to the nearest pixel by adding 0.5 before
        // truncation; at density 2.0 that is (int) 86.5 = 86 px, so a 1080 px screen gives a 994
        // px wide dialog.
        int j = (int) (43.0F * f + 0.5F);
        localWindow.setLayout(i - j, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public void onSaveInstanceState(@NonNull Bundle savedInstanceState) {
    }
}
