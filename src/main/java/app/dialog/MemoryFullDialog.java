/*
 * A bottom-anchored dialog with fixed layout text and one wired button. onCreateView inflates the
 * layout, stores the activity in context, and attaches a DeleteClickListener holding this fragment
 * to the delete button. onStart places the window at the bottom with a width equal to the screen
 * width minus a density-scaled margin, and it depends on context having been set in onCreateView
 * first.
 */
package app.dialog;

import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.clean.dispatch.DeleteClickListener;
import strings.StringDecoder;
import com.neighbor.cutin1.R;

public class MemoryFullDialog extends DialogFragment {
    public static final int STYLE_NORMAL = 0;
    public Context context;

    public static MemoryFullDialog newInstance(String... texts) {
        MemoryFullDialog localMemoryFullDialog = new MemoryFullDialog();
        Bundle localBundle = new Bundle();
        // One or two texts are stored; any other count leaves the bundle empty.
        if (texts.length == 1) {
            localBundle.putString(StringDecoder.decode(""), texts[0]);
        } else if (texts.length == 2) {
            localBundle.putString(StringDecoder.decode(""), texts[0]);
            localBundle.putString(StringDecoder.decode(""), texts[1]);
        }
        localMemoryFullDialog.setArguments(localBundle);
        return localMemoryFullDialog;
    }

    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        this.context = getActivity();
        View localView = inflater.inflate(R.layout.dialog_memory_full, container, true);
        ((Button) localView.findViewById(R.id.btn_del)).setOnClickListener(new DeleteClickListener(this));
        return localView;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses common_dialog_style_c, the style these dialogs pair with bottom gravity.
        setStyle(STYLE_NORMAL, R.style.common_dialog_style_c);
    }

    public void onStart() {
        super.onStart();
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        Window localWindow = getDialog().getWindow();
        Context localContext = this.context;
        DisplayMetrics localDisplayMetrics = new DisplayMetrics();
        WindowManager localWindowManager = (WindowManager) localContext.getSystemService(StringDecoder.decode(""));
        localWindowManager.getDefaultDisplay().getMetrics(localDisplayMetrics);
        int i = localDisplayMetrics.widthPixels;
        float f = this.context.getResources().getDisplayMetrics().density;
        // At density 1.5 the margin is (int) (64.5 + 0.5) = 65 px, so a 720 px screen gives a 655
        // px wide window.
        int j = (int) (43.0F * f + 0.5F);
        localWindow.setLayout(i - j, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public void onSaveInstanceState(@NonNull Bundle savedInstanceState) {
    }
}
