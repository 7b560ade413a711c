/*
 * Builds notifications on the cleaning channel and finds the text colours a system notification
 * layout uses. Static fields hold shared style values.
 */
package app.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import com.neighbor.cutin1.R;

public class NotificationStyle {
    public static final String CHANNEL_ID = "notification_clean";
    public static int titleTextColor = 0;
    public static boolean useWhiteText = false;
    public static String contentTitle = "";
    public static String contentText = "";

    /**
     * Each call starts a fresh builder with only the channel and small icon set, and callers add
     * the rest.
     */
    public static NotificationCompat.Builder createBuilder() {
        return new NotificationCompat.Builder(AppContext.getContext(), CHANNEL_ID)
                .setSmallIcon(R.drawable.icon_notify_fast_clean);
    }

    // first two text colours of a system notification layout: [0] title (if unset), [1] body
    public static void findTextColors(ViewGroup group, int[] colors) {
        // The search is depth-first: a nested group is searched fully before its later siblings,
        // so the first two TextViews met fill the slots.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView) {
                int color = ((TextView) child).getCurrentTextColor();
                // A colour of 0 counts as unfilled, so a TextView whose colour is 0 leaves the
                // slot open for the next one.
                if (colors[0] == 0) {
                    colors[0] = color;
                } else if (colors[1] == 0) {
                    colors[1] = color;
                }
            } else if (child instanceof ViewGroup) {
                findTextColors((ViewGroup) child, colors);
            }
        }
    }
}
