/*
 * Shows toasts through one shared Toast, reusing it by updating its text and duration. The display
 * is posted to a main-looper handler and runs 50 ms later through ToastCanceller. Empty text or a
 * missing app context shows nothing.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import app.clean.AppContextHolder;
import toast.ToastCanceller;

/**
 * toast辅助类
 */
public class ToastUtils {
    public static Toast toast;
    public static Handler handler = new Handler(Looper.getMainLooper());

    public static void showToastRes(int res) {
        CharSequence text = AppContextHolder.appContext.getResources().getText(res);
        showToast(text, Toast.LENGTH_SHORT);
    }

    public static void showToast(CharSequence msg, int duration) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if(null==AppContextHolder.appContext){
            return;
        }
        // Only the first call creates the Toast. Every later call rewrites the same instance
        // instead of creating another.
        if (toast == null) {
            toast = Toast.makeText(AppContextHolder.appContext, msg, duration);
        } else {
            toast.setText(msg);
            toast.setDuration(duration);
        }

        // The show runs on the main looper 50 ms after the request. Whatever text was set last by
        // then is what appears.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(null!=toast) {
                    ToastCanceller.show(toast);
                }
            }
        }, 50);



    }
}
