/*
 * A centred dialog describing one video, with title, size, duration and source text views plus
 * cancel and delete buttons. newInstance always stores all four strings. onCreateView reads four
 * values back and fills the views. onStart sizes the window to the screen width less a
 * density-scaled margin. The context field set in onCreateView is read in onStart, and both
 * buttons get listeners that hold this fragment.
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

public class VideoPlayDialog extends DialogFragment {
    public static final int STYLE_NORMAL = 0;
    public Context context;
    /**
     * Public so a caller can attach a callback; the interface declares a single no-argument
     * onConfirm.
     */
    public OnConfirmListener listener;

    public static VideoPlayDialog newInstance(String title, String size, String path, String from) {
        VideoPlayDialog localVideoPlayDialog = new VideoPlayDialog();
        Bundle localBundle = new Bundle();
        // All four strings are stored even when null; Bundle.getString with a default returns that
        // default for a null value, so the reads below see the empty string instead.
        localBundle.putString(StringDecoder.decode(""), title);
        localBundle.putString(StringDecoder.decode(""), size);
        localBundle.putString(StringDecoder.decode(""), path);
        localBundle.putString(StringDecoder.decode(""), from);
        localVideoPlayDialog.setArguments(localBundle);
        return localVideoPlayDialog;
    }

    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        this.context = getActivity();
        View localView1 = inflater.inflate(R.layout.dialog_video_play, container, true);
        // Every view is looked up before the arguments check, so the buttons are wired even when
        // the fragment has no arguments.
        TextView localTextView1 = (TextView) localView1.findViewById(R.id.txt_title);
        Button localButton1 = (Button) localView1.findViewById(R.id.btn_cancel);
        Button localButton2 = (Button) localView1.findViewById(R.id.btn_del);
        TextView localTextView2 = (TextView) localView1.findViewById(R.id.txt_size);
        TextView localTextView3 = (TextView) localView1.findViewById(R.id.txt_duration);
        TextView localTextView4 = (TextView) localView1.findViewById(R.id.txt_from);
        if (getArguments() != null) {
            String str1 = getArguments().getString(StringDecoder.decode(""), "");
            String str2 = getArguments().getString(StringDecoder.decode(""), "");
            String str3 = getArguments().getString(StringDecoder.decode(""), "");
            String str4 = getArguments().getString(StringDecoder.decode(""), "");
            // Only the title is guarded; the other three views are always overwritten, so an empty
            // value clears their layout text.
            if (!TextUtils.isEmpty(str1)) {
                localTextView1.setText(str1);
            }
            // The size and source values are each the single argument to a decoded format pattern,
            // while the third value goes to txt_duration unchanged.
            localTextView2.setText(String.format(StringDecoder.decode(""), str2));
            localTextView3.setText(str3);
            localTextView4.setText(String.format(StringDecoder.decode(""), str4));
        }
        localButton1.setOnClickListener(new ClickDispatcher(this));
        // The cancel and delete listeners both receive this fragment.
        localButton2.setOnClickListener(new DeleteClickListener(this));
        return localView1;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        // At density 2.0 the margin is (int) 86.5 = 86 px, so a 1080 px screen gives a 994 px wide
        // window.
        int j = (int) (43.0F * f + 0.5F);
        localWindow.setLayout(i - j, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public void onSaveInstanceState(@NonNull Bundle savedInstanceState) {
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
