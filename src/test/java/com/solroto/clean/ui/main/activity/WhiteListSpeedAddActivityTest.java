/*
 * Exercises the speed-up white list end to end across three activities. It registers two labelled
 * packages with Robolectric's shadow package manager and runs IO work on the calling thread. It
 * then ticks "Game" on the add page, reached through the manage page's intent. On return the
 * manage page must list it, a fresh add page must show one row fewer, and the phone clean page
 * must list "Chat" but not "Game".
 */
package com.solroto.clean.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class WhiteListSpeedAddActivityTest {

    /**
     * Sets the package name on both PackageInfo and ApplicationInfo. The label goes into
     * nonLocalizedLabel, so the pages show "Game" or "Chat" directly rather than through a string
     * resource.
     */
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
        // Removes the trampoline IO handler installed by the test so it does not carry into other
        // test classes.
        RxJavaPlugins.reset();
    }

    // the white list's "add" opens the add page; the ticked app goes into the white list: it leaves the add list,
    // the white list page shows it on return, and the next speed-up leaves it out
    @Test
    public void addedAppShowsInTheWhiteListAndIsLeftOutOfTheSpeedUp() {
        // Trampoline runs IO-scheduled work at once on the subscribing thread, so the app lists
        // are built before the looper idles below.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        install("com.example.game", "Game");
        install("com.example.chat", "Chat");
        ActivityController<WhiteListSpeedManageActivity> manage = Robolectric.buildActivity(WhiteListSpeedManageActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        LinearLayout white = manage.get().findViewById(R.id.ll_list);
        assertEquals(0, white.getChildCount());
        manage.get().findViewById(R.id.tv_add).performClick();
        // Pops the intent the add click recorded, and the add page is built from that same intent
        // so any extras it carries arrive.
        Intent intent = shadowOf(manage.get()).getNextStartedActivity();
        assertEquals(WhiteListSpeedAddActivity.class.getName(), intent.getComponent().getClassName());
        // Pausing now lets the later resume() run the manage page's resume path again, which is
        // where its list must pick up the new entry.
        manage.pause();

        WhiteListSpeedAddActivity add = Robolectric.buildActivity(WhiteListSpeedAddActivity.class, intent).setup().get();
        LinearLayout list = add.findViewById(R.id.ll_list);
        // Baseline row count with nothing white-listed, reused below to prove exactly one row
        // disappears.
        int before = list.getChildCount();
        View row = null;
        // Keeps the row whose name reads "Game". If none matches, row stays null and setChecked
        // throws, failing the test.
        for (int i = 0; i < before; i++) {
            if ("Game".equals(((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText().toString())) row = list.getChildAt(i);
        }
        ((CheckBox) row.findViewById(R.id.cb_select)).setChecked(true);
        add.findViewById(R.id.tv_add).performClick();
        // Finishing shows the add button both applied the choice and closed the page.
        assertTrue(add.isFinishing());

        manage.resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, white.getChildCount());
        assertEquals("Game", ((TextView) white.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        WhiteListSpeedAddActivity again = Robolectric.buildActivity(WhiteListSpeedAddActivity.class).setup().get();
        // Built without the intent: a fresh add page still leaves out the white-listed app, so 2
        // installed apps give before - 1 rows.
        assertEquals(before - 1, ((LinearLayout) again.findViewById(R.id.ll_list)).getChildCount());

        List<String> sped = PhoneCleanActivityTest.names(Robolectric.buildActivity(PhoneCleanActivity.class).setup().get().findViewById(R.id.ll_list));
        assertTrue(sped.contains("Chat"));
        assertFalse(sped.contains("Game"));
    }
}
