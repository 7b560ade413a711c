// Stand-in for the ad view that every ad SDK (GDT, CSJ, Kuaishou, Baidu, TopOn, GroMore) draws:
// a plain box with the placement id; it reports show (when on screen), click and close.
package adstub;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class StubAdView extends LinearLayout {
    public static final Handler MAIN = new Handler(Looper.getMainLooper());
    public final String placementId;
    public Runnable onShow;
    public Runnable onClick;
    public Runnable onClose;
    public long autoCloseMillis;
    public boolean shown;
    public boolean closed;

    public StubAdView(Context context, String placementId) {
        super(context);
        this.placementId = placementId;
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.rgb(255, 243, 205));
        TextView label = new TextView(context);
        label.setText("AD " + placementId);
        label.setTextColor(Color.BLACK);
        label.setTextSize(20);
        label.setPadding(24, 24, 24, 24);
        label.setOnClickListener(v -> run(onClick));
        addView(label);
        TextView close = new TextView(context);
        close.setText("Close");
        close.setTextColor(Color.DKGRAY);
        close.setPadding(24, 8, 24, 8);
        close.setOnClickListener(v -> close());
        addView(close);
    }

    public StubAdView listen(Runnable onShow, Runnable onClick, Runnable onClose) {
        this.onShow = onShow;
        this.onClick = onClick;
        this.onClose = onClose;
        return this;
    }

    /** The view closes by itself this long after it is shown (a splash's count-down). */
    public StubAdView autoClose(long millis) {
        autoCloseMillis = millis;
        return this;
    }

    public void close() {
        if (closed) return;
        closed = true;
        run(onClose);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (shown) return;
        shown = true;
        run(onShow);
        if (autoCloseMillis > 0) postDelayed(this::close, autoCloseMillis);
    }

    /** Shows the view full screen over the activity (interstitial, full-screen and reward videos). */
    public Dialog showAsDialog(Activity activity) {
        Dialog dialog = new Dialog(activity);
        Runnable close = onClose;
        onClose = () -> {
            dialog.dismiss();
            run(close);
        };
        dialog.setContentView(this);
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    public static boolean isEmpty(String id) {
        return id == null || id.length() == 0;
    }

    public static void later(Runnable r) {
        MAIN.post(r);
    }

    static void run(Runnable r) {
        if (r != null) r.run();
    }
}
