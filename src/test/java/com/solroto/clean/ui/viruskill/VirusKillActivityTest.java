/*
 * Robolectric tests of VirusKillActivity's result screen: fake packages are installed through the
 * shadow package manager, the activity is built to its resumed state, and the list, the count text
 * and both exits are checked. The done button must start NewCleanFinishPlusActivity, finish the
 * screen and clear the due flag that VirusScanPrefs.isRescanDue reports, while back must finish
 * without starting anything and leave that flag due.
 */
package com.solroto.clean.ui.viruskill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.neighbor.cutin1.R;
import com.solroto.clean.ui.finish.NewCleanFinishPlusActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.VirusScanPrefs;

@RunWith(RobolectricTestRunner.class)
public class VirusKillActivityTest {

    /**
     * Each name becomes an installed package labelled name + ".label", so rows can be matched by
     * text; the activity is built only after the loop, so whatever it reads while being set up
     * already sees these packages.
     */
    private VirusKillActivity startWithApps(String... packages) {
        for (String name : packages) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            info.applicationInfo = new android.content.pm.ApplicationInfo();
            info.applicationInfo.packageName = name;
            info.applicationInfo.nonLocalizedLabel = name + ".label";
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
        return Robolectric.buildActivity(VirusKillActivity.class).setup().get();
    }

    @Test
    public void resultListsTheInstalledAppsAndDoneOpensTheFinishPageAndClosesTheGate() {
        assertTrue(VirusScanPrefs.isRescanDue());
        VirusKillActivity activity = startWithApps("com.example.one", "com.example.two");
        // The expected row count comes from the package manager instead of a fixed 2, since the
        // shadow may list packages besides the two installed here.
        int installed = activity.getPackageManager().getInstalledApplications(0).size();
        LinearLayout list = activity.findViewById(R.id.ll_virus_result_list);
        assertEquals(installed, list.getChildCount());
        StringBuilder names = new StringBuilder();
        // Labels are joined with ';' so the next check matches a whole label, e.g.
        // "com.example.two.label;".
        for (int i = 0; i < list.getChildCount(); i++) names.append(((TextView) list.getChildAt(i).findViewById(R.id.tv_virus_result_item)).getText()).append(';');
        assertTrue(names.toString().contains("com.example.two.label;"));
        assertEquals(activity.getString(R.string.virus_scan_result_count, installed), ((TextView) activity.findViewById(R.id.tv_virus_result_count)).getText().toString());

        activity.findViewById(R.id.btn_virus_result_done).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewCleanFinishPlusActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertFalse(VirusScanPrefs.isRescanDue());
    }

    @Test
    public void backLeavesWithoutResultOrTimestamp() {
        // The back path is checked with no packages added.
        VirusKillActivity activity = startWithApps();
        activity.findViewById(R.id.img_back).performClick();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(VirusScanPrefs.isRescanDue());
    }
}
