package toast;

import android.widget.Toast;

// shows a toast (the thread-shadow helper the code calls around Toast.show)
public final class ToastCanceller {
    public static void show(Toast toast) {
        toast.show();
    }
}
