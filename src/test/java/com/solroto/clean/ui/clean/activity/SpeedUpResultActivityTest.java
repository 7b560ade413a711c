/*
 * Checks how SpeedUpResultActivity filters, lists and totals one cache junk group that the test
 * places in the shared JunkCache. The group holds seven installed packages and one package that is
 * not installed. The test reads the presenter's kept list, the adapter's item count and the two
 * size labels. It then clicks the group's title row to untick it and then to collapse it.
 */
package com.solroto.clean.ui.clean.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import com.neighbor.cutin1.R;
import com.solroto.clean.model.ScanningResultType;
import com.solroto.clean.ui.main.bean.FirstJunkInfo;
import com.solroto.clean.ui.main.bean.JunkGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import app.clean.util.CleanUtils;
import app.clean.AppContextHolder;
import app.junk.JunkCache;
import app.util.AppContext;

@RunWith(RobolectricTestRunner.class)
public class SpeedUpResultActivityTest {
    /**
     * One mebibyte, 1,048,576 bytes. Each fake entry is exactly this size, so every size in the
     * test counts entries: 5 * MB means five entries.
     */
    static final long MB = 1024 * 1024;

    @Test
    public void keepsFiveNonSystemAppsPerGroupAndCountsTheTickedOnes() {
        Application app = RuntimeEnvironment.getApplication();
        // Both static context holders are set to the test application before the activity is
        // built, so code that reads them during setup finds a context.
        AppContext.context = app;
        AppContextHolder.appContext = app;
        JunkGroup group = new JunkGroup();
        group.mName = "Cache";
        group.isExpand = true;
        group.mSize = 7 * MB;
        for (int i = 0; i < 7; i++) {
            PackageInfo p = new PackageInfo();
            p.packageName = "com.example.a" + i;
            p.applicationInfo = new ApplicationInfo();
            p.applicationInfo.packageName = p.packageName;
            // Registering the package with the shadow package manager makes it count as installed.
            // Only these seven get that treatment.
            shadowOf(app.getPackageManager()).installPackage(p);
            group.mChildren.add(junk(p.packageName));
        }
        // Inserting at index 0 puts the uninstalled entry first among eight children. The kept
        // list must skip it and still stop at five.
        group.mChildren.add(0, junk("com.not.installed")); // counts as a system app
        // JunkCache is a process-wide singleton, so it is cleared first. That way only this group,
        // under CACHE_JUNK, reaches the activity.
        JunkCache.getInstance().junkGroups.clear();
        JunkCache.getInstance().junkGroups.put(ScanningResultType.CACHE_JUNK, group);

        SpeedUpResultActivity activity = Robolectric.buildActivity(SpeedUpResultActivity.class).setup().get();

        ArrayList<FirstJunkInfo> kept = activity.mPresenter.junkInfosByType.get(ScanningResultType.CACHE_JUNK);
        // Seven installed candidates are present, but only five survive.
        assertEquals(5, kept.size());
        for (FirstJunkInfo info : kept) {
            assertFalse(info.getAppPackageName().equals("com.not.installed"));
        }
        assertEquals(6, activity.adapter.getItemCount()); // the group title and its five apps
        // The total label shows the group's own mSize of 7 MB, not the sum of the kept children.
        // The checked label shows 5 MB: five kept, ticked entries of 1 MB each.
        assertEquals(CleanUtils.toCountEntity(7 * MB).getTotalSize(), ((TextView) activity.findViewById(R.id.tv_total)).getText().toString());
        TextView checked = activity.findViewById(R.id.tv_checked);
        assertEquals(CleanUtils.toCountEntity(5 * MB).getResultSize(), checked.getText().toString());

        // Index 0 of getAllDataList is the group title row. The second argument to onItemClick
        // picks the action on it.
        activity.onItemClick(activity.adapter.getAllDataList().get(0), 0); // untick the group
        assertEquals(CleanUtils.toCountEntity(0).getResultSize(), checked.getText().toString());
        activity.onItemClick(activity.adapter.getAllDataList().get(0), 1); // collapse it
        // Once the group is collapsed, only its title row remains in the adapter.
        assertEquals(1, activity.adapter.getItemCount());
    }

    /**
     * Builds a ticked entry of exactly one MB, with its app name equal to its package name.
     */
    static FirstJunkInfo junk(String pkg) {
        FirstJunkInfo info = new FirstJunkInfo();
        info.setAppPackageName(pkg);
        info.setAppName(pkg);
        info.setTotalSize(MB);
        info.setAllchecked(true);
        return info;
    }
}
