/*
 * Drives the launch screen's consent dialog and what follows it under Robolectric. launch builds
 * the activity and drains the looper so the dialog is up. click presses a button in the latest
 * dialog and drains again. next advances time past the splash and returns the started activity,
 * and consent reads the stored flag. The decline test relies on that flag persisting across
 * launches within one test, since its third launch must skip the dialog. Two smaller tests check
 * that an empty tab bar still measures and that the binding inflater attaches to a given parent.
 */
package com.solroto.app.ui.flash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.neighbor.cutin1.R;
import com.solroto.app.databinding.ActivityFlashBinding;
import com.solroto.app.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.context.CacheSettings;
import app.tabs.SelectableTabBar;
import app.util.ViewBindingInflater;
import cn.solroto.wifi.v2.ui.home.WifiHomeV2Fragment011;
import cn.solroto.wifi.v2.ui.mine.WifiMineFragment;

@RunWith(RobolectricTestRunner.class)
public class FlashActivityTest {

    private static FlashActivity launch() {
        FlashActivity flash = Robolectric.buildActivity(FlashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return flash;
    }

    /**
     * Always acts on the most recently created dialog, which must be showing; it returns that
     * dialog so callers can compare instances.
     */
    private static Dialog click(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    /** Waits out the splash ads (the proxy gives up after 30 s) and returns the activity Flash started. */
    private static Intent next(FlashActivity flash) {
        // Thirty-five seconds leaves a margin past the 30 s limit, so the start happens even when
        // no ad ever arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(35));
        return shadowOf(flash).getNextStartedActivity();
    }

    private static boolean consent() {
        return CacheSettings.userClickProtocolDelegate.getValue(CacheSettings.INSTANCE, CacheSettings.PROPERTIES[2]);
    }

    @Test
    public void agreeLeadsThroughSplashToMainWithThreeTabs() {
        FlashActivity flash = launch();
        click(R.id.privacy_agree);
        assertTrue(consent());
        Intent intent = next(flash);
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // Flash finishes itself once it hands off to MainActivity.
        assertTrue(flash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The tab bar is expected as the first child of navTab.
        SelectableTabBar tabs = (SelectableTabBar) main.getBinding().navTab.getChildAt(0);
        assertEquals(3, tabs.tabs.size());
        // The tags f0 and f2 name the pager's fragments by item id, here positions 0 and 2.
        Fragment home = main.getSupportFragmentManager().findFragmentByTag("f0");
        assertTrue(home instanceof WifiHomeV2Fragment011);
        assertTrue(home.isResumed());

        tabs.tabs.get(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, main.getBinding().viewPager.getCurrentItem());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("f2") instanceof WifiMineFragment);
    }

    @Test
    public void declineAsksAgainThenAgreeGoesOnOrDeclineCloses() {
        FlashActivity first = launch();
        // The first decline replaces the consent dialog with a different one. Declining that one
        // too closes Flash without starting anything and leaves consent false.
        Dialog consentDialog = click(R.id.privacy_disagree);
        Dialog again = click(R.id.privacy_disagree);
        assertNotSame(consentDialog, again);
        assertTrue(first.isFinishing());
        assertFalse(consent());
        assertNull(shadowOf(first).getNextStartedActivity());

        FlashActivity second = launch();
        // On the second launch a single decline keeps Flash open on the follow-up dialog; agreeing
        // there stores consent and lets the splash go on.
        click(R.id.privacy_disagree);
        assertFalse(second.isFinishing());
        click(R.id.privacy_agree);
        assertTrue(consent());
        assertNotNull(next(second));

        // once agreed, a new start shows no dialog and goes straight on
        Dialog last = ShadowDialog.getLatestDialog();
        FlashActivity third = launch();
        // Same instance and not showing means the third launch created no dialog at all.
        assertTrue(ShadowDialog.getLatestDialog() == last && !last.isShowing());
        assertEquals(MainActivity.class.getName(), next(third).getComponent().getClassName());
    }

    @Test
    public void tabBarWithoutTabsStillMeasures() {
        // A freshly built bar has no tabs; measuring it EXACTLY at 300x50 must still yield a width
        // of 300.
        SelectableTabBar bar = new SelectableTabBar(launch());
        bar.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY));
        assertEquals(300, bar.getMeasuredWidth());
    }

    @Test
    public void bindingIsInflatedIntoTheGivenParent() {
        FlashActivity flash = launch();
        FrameLayout parent = new FrameLayout(flash);
        // The final true attaches the inflated root to parent, which getParent then confirms.
        ActivityFlashBinding binding = ViewBindingInflater.inflateViewBinding(flash, flash.getLayoutInflater(), parent, true);
        assertSame(parent, binding.getRoot().getParent());
    }
}
