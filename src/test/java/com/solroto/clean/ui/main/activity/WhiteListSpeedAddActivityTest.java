package com.solroto.clean.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.neighbor.cutin1.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class WhiteListSpeedAddActivityTest {

    public static void install(String pkg, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    // the ticked app goes into the white list: it leaves the add list and the white list page shows it
    @Test
    public void addedAppShowsInTheWhiteList() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        install("com.example.game", "Game");
        WhiteListSpeedAddActivity add = Robolectric.buildActivity(WhiteListSpeedAddActivity.class).setup().get();
        LinearLayout list = add.findViewById(R.id.ll_list);
        int before = list.getChildCount();
        View row = null;
        for (int i = 0; i < before; i++) {
            if ("Game".equals(((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText().toString())) row = list.getChildAt(i);
        }
        ((CheckBox) row.findViewById(R.id.cb_select)).setChecked(true);
        add.findViewById(R.id.tv_add).performClick();
        assertTrue(add.isFinishing());

        WhiteListSpeedManageActivity manage = Robolectric.buildActivity(WhiteListSpeedManageActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        LinearLayout white = manage.findViewById(R.id.ll_list);
        assertEquals(1, white.getChildCount());
        assertEquals("Game", ((TextView) white.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        WhiteListSpeedAddActivity again = Robolectric.buildActivity(WhiteListSpeedAddActivity.class).setup().get();
        assertEquals(before - 1, ((LinearLayout) again.findViewById(R.id.ll_list)).getChildCount());
    }
}
