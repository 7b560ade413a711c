/*
 * Installs three test packages, lays out the recycler so its rows exist as child views, clicks the
 * first row and presses clean. The finish text must count one app fewer than the adapter held, and
 * the adapter must be left with a single row.
 */
package com.solroto.clean.ui.main.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.neighbor.cutin1.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhoneSuperPowerDetailActivityTest {

    // all apps start ticked; an unticked one stays in the list, the ticked ones are stopped and counted
    @Test
    public void stopsTheTickedAppsOnly() {
        for (int i = 0; i < 3; i++) WhiteListSpeedAddActivityTest.install("com.example.app" + i, "App" + i);
        PhoneSuperPowerDetailActivity activity = Robolectric.buildActivity(PhoneSuperPowerDetailActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycle_view);
        // A RecyclerView creates child views only during layout, so measure and a 600 by 2000
        // layout are needed before getChildAt(0) returns a row.
        list.measure(0, 0);
        list.layout(0, 0, 600, 2000);
        int count = list.getAdapter().getItemCount();
        list.getChildAt(0).performClick();
        activity.findViewById(R.id.tv_clean).performClick();
        TextView result = activity.findViewById(R.id.tv_finish);
        assertEquals(View.VISIBLE, result.getVisibility());
        // One of count rows was clicked, so count - 1 apps are reported; with the three test apps
        // as the whole list that is 2.
        assertEquals(activity.getString(R.string.tools_power_saved, count - 1), result.getText().toString());
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
