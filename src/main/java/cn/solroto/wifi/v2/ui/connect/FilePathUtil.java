package cn.solroto.wifi.v2.ui.connect;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click helper: a click within the throttle window of the previous one on the same view is ignored.
 */
public final class FilePathUtil {
    private static final long THROTTLE_MS = 500L;

    private FilePathUtil() {
    }

    public static <T extends View> void setClickListener(final T view, final Function1<? super T, Unit> onClick) {
        view.setOnClickListener(v -> {
            long now = android.os.SystemClock.elapsedRealtime();
            Object last = view.getTag(com.neighbor.cutin1.R.id.wifi_last_click);
            if (last instanceof Long && now - (Long) last < THROTTLE_MS) return;
            view.setTag(com.neighbor.cutin1.R.id.wifi_last_click, now);
            onClick.invoke(view);
        });
    }
}
