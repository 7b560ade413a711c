/*
 * A bottom-anchored result dialog that shows a size text and a formatted message taken from its
 * arguments, with no buttons wired and no width set in code. newInstance stores one or two
 * strings. onCreateView puts the first string into txt_size as it is and passes the second through
 * a decoded format pattern into txt_content.
 */
package app.dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import strings.StringDecoder;
import com.neighbor.cutin1.R;

public class FileSuccessDialog extends DialogFragment {
    public static FileSuccessDialog newInstance(String... texts) {
        FileSuccessDialog localFileSuccessDialog = new FileSuccessDialog();
        Bundle localBundle = new Bundle();
        // Zero texts, or three or more, leave the bundle empty and both views keep their layout
        // text.
        if (texts.length == 1) {
            localBundle.putString(StringDecoder.decode(""), texts[0]);
        } else if (texts.length == 2) {
            localBundle.putString(StringDecoder.decode(""), texts[0]);
            localBundle.putString(StringDecoder.decode(""), texts[1]);
        }
        localFileSuccessDialog.setArguments(localBundle);
        return localFileSuccessDialog;
    }

    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        getActivity();
        View localView = inflater.inflate(R.layout.dialog_del_file_success, container, true);
        if (getArguments() != null) {
            String str1 = getArguments().getString(StringDecoder.decode(""), "");
            String str2 = getArguments().getString(StringDecoder.decode(""), "");
            // Each view is only touched for a non-empty value; otherwise its layout text remains.
            if (!TextUtils.isEmpty(str1)) {
                ((TextView) localView.findViewById(R.id.txt_size)).setText(str1);
            }
            if (!TextUtils.isEmpty(str2)) {
                ((TextView) localView.findViewById(R.id.txt_content)).setText(String.format(StringDecoder.decode(""), str2));
            }
        }
        return localView;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.common_dialog_style_c);
    }

    public void onStart() {
        super.onStart();
        // Only the gravity is changed here, so the window's width and height come from the style
        // and the layout.
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
    }

    public void onSaveInstanceState(@NonNull Bundle savedInstanceState) {
    }
}
