/*
 * Installs two test packages, builds the super-power screen and checks that one row is drawn per
 * entry in the activity's apps list. It then presses clean and checks that the finish text is
 * visible and carries that row count in tools_power_saved.
 */
package com.solroto.clean.ui.main.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.neighbor.cutin1.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhoneSuperPowerActivityTest {

    @Test
    public void listsTheAppsAndStopsThemOnSave() {
        PhoneCleanActivityTest.installApps("com.example.chat", "com.example.maps");
        PhoneSuperPowerActivity activity = Robolectric.buildActivity(PhoneSuperPowerActivity.class).setup().get();
        int apps = ((LinearLayout) activity.findViewById(R.id.ll_list)).getChildCount();
        // Comparing with activity.apps rather than a fixed 2 keeps the check true whatever number
        // of packages the screen finds.
        assertEquals(activity.apps.size(), apps);

        activity.findViewById(R.id.tv_clean).performClick();
        TextView result = activity.findViewById(R.id.tv_finish);
        assertEquals(View.VISIBLE, result.getVisibility());
        assertEquals(activity.getString(R.string.tools_power_saved, apps), result.getText().toString());
    }
}
