/*
 * Sets an activity's status bar colour and flips only the light-status-bar bit, so the other
 * system UI visibility flags stay as they were.
 */
package statusbar;

import android.app.Activity;
import android.view.View;
import android.view.Window;

public class StatusBarHelper {

    // colours the status bar; dark = dark icons on a light bar
    public static void setStatusBarColor(Activity activity, int color, boolean dark) {
        Window window = activity.getWindow();
        window.setStatusBarColor(color);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        // OR sets the bit; AND with its complement clears it.
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
