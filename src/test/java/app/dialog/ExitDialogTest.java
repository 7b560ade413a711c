/*
 * Shows an ExitDialog in a live activity and idles 100 ms. The ad container must then hold a stub
 * ad view labelled with the placement. Cancel must dismiss the dialog and leave the activity
 * running. Exit, on a second dialog, must finish the activity.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.neighbor.cutin1.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ExitDialogTest {
    /** The back-press dialog shows the ad_app_back ad; Cancel stays on the screen, Exit closes it. */
    @Test
    public void showsTheAdThenCancelsOrExits() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String placement = activity.getString(R.string.ad_app_back);
        ExitDialog dialog = new ExitDialog(activity, placement);
        dialog.show();
        // Idling lets the ad that show requested be added to the container before the container is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        FrameLayout ad = dialog.findViewById(R.id.ads_exit_ad_container);
        TextView label = (TextView) ((LinearLayout) ad.getChildAt(0)).getChildAt(0);
        assertEquals("AD " + placement, label.getText().toString());

        dialog.findViewById(R.id.ads_exit_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // A new dialog is needed because Cancel dismissed the first.
        ExitDialog again = new ExitDialog(activity, placement);
        again.show();
        again.findViewById(R.id.ads_exit_ok).performClick();
        // No idle comes first, so the activity must finish inside the click itself.
        assertTrue(activity.isFinishing());
    }
}
