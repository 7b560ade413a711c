/*
 * Opens the tools tab (pager item 1) of the main screen under Robolectric and clicks tool-list
 * rows, found by their visible title, checking which activity each row starts. For the three
 * battery tools it goes on: it builds the started activity from the recorded intent and advances
 * the main looper five seconds. It then expects the progress bar drawn at its full width, the
 * tool's toast shown and the activity finishing.
 */
package cn.solroto.wifi.v2.ui.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import com.neighbor.cutin1.R;
import com.solroto.app.databinding.ActivityMainBinding;
import com.solroto.app.ui.main.MainActivity;
import com.solroto.clean.ui.main.activity.GameListActivity;
import com.solroto.clean.ui.main.activity.PhoneThinActivity;
import com.solroto.clean.ui.toolbox.WiFiSecurityScanActivity;
import com.solroto.widget.MyProgressBar;

@RunWith(RobolectricTestRunner.class)
public class WiFiToolFragmentTest {

    @Test
    public void toolsTabOpensEachBatteryToolWhichEndsWithItsToast() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ActivityMainBinding) main.getBinding()).viewPager.setCurrentItem(1, false);
        // Draining the looper lets the pager attach the fragment for item 1 before the fragments
        // are searched.
        shadowOf(Looper.getMainLooper()).idle();
        WiFiToolFragment tools = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof WiFiToolFragment) tools = (WiFiToolFragment) f;
        }
        assertNotNull(tools);
        LinearLayout list = tools.getView().findViewById(R.id.toolList);
        // Wi-Fi security goes through FeatureLauncher.openWifiSecurity (never run before: the scan is due)
        row(list, main.getString(R.string.wifi_tool_security)).performClick();
        assertEquals(WiFiSecurityScanActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The three arrays are parallel: index i pairs a row title, the activity that row must
        // start, and the toast that activity must show at the end.
        int[] titles = {R.string.wifi_tool_battery_opt, R.string.wifi_tool_battery_cold, R.string.wifi_tool_battery_repair};
        @SuppressWarnings("unchecked") Class<? extends android.app.Activity>[] screens = new Class[]{BatteryOptActivity.class, BatteryColdActivity.class, BatteryRepairActivity.class};
        String[] toasts = {"电池优化成功", "电池降温成功", "电池修复成功"};
        for (int i = 0; i < titles.length; i++) {
            row(list, main.getString(titles[i])).performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            // Building the tool from the recorded intent gives it exactly the extras the row
            // passed.
            ActivityController<?> tool = Robolectric.buildActivity(screens[i], intent).setup();
            // Right after setup the tool is still running; finishing is only expected after its
            // timed work has played out.
            assertTrue(!tool.get().isFinishing());
            // The checks below assume five seconds of virtual time let the tool's posted work
            // reach its toast and its finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            // the bar was drawn full before the toast
            MyProgressBar bar = tool.get().findViewById(R.id.myProgressBar);
            assertTrue(bar.getWidth() > 0);
            // progressPx must equal the laid-out width within half a pixel, i.e. the bar is full;
            // a width of 900 accepts 899.5 to 900.5.
            assertEquals(bar.getWidth(), bar.progressPx, 0.5f);
            // ShadowToast reports only the latest toast, so it is read before the next loop pass
            // can show another one.
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            assertTrue(tool.get().isFinishing());
        }
    }

    // phone slimming and the game list open from their rows (their jobs: PhoneThinActivityTest, GameListActivityTest)
    @Test
    public void toolsTabOpensPhoneSlimmingAndTheGameList() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ActivityMainBinding) main.getBinding()).viewPager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        // Here the list is found through the activity's view tree rather than the fragment, which
        // needs the pager to have attached the tools page.
        LinearLayout list = main.findViewById(R.id.toolList);
        row(list, main.getString(R.string.tools_phone_thin)).performClick();
        assertEquals(PhoneThinActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        row(list, main.getString(R.string.tools_game_list)).performClick();
        assertEquals(GameListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Returns the first child whose text equals title. Every child is cast to TextView, so any
     * other kind of row throws ClassCastException. A missing title fails the test with that title
     * in the message.
     */
    private static View row(LinearLayout list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (title.equals(((TextView) list.getChildAt(i)).getText().toString())) return list.getChildAt(i);
        }
        throw new AssertionError("no tool " + title);
    }
}
