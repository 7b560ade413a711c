/*
 * Checks the notification cleaner's settings screen and the two screens that lead to it. The
 * switch test first resets the stored enabled flag to false, then toggles twice and reads the flag
 * back after each looper drain. The second test clicks tv_set on the guide and on the detail
 * screen and expects each to start the settings activity.
 */
package com.solroto.clean.tool.notify.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.neighbor.cutin1.R;
import com.suke.widget.SwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.anim.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class GalreRaSetActivityTest {

    @Test
    public void theSwitchTurnsTheNotificationCleanerOnAndOff() {
        // Resetting the flag before the activity is built fixes the switch's starting state, which
        // the first assertion depends on.
        PrefsHelper.setEnabled(false);
        GalreRaSetActivity activity = Robolectric.buildActivity(GalreRaSetActivity.class).setup().get();
        SwitchButton switchButton = activity.findViewById(R.id.sb_notify_clean);
        assertFalse(switchButton.isChecked());

        // toggle(false) flips the switch without animation; the stored flag is read only after the
        // main looper has run the change.
        switchButton.toggle(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PrefsHelper.isEnabled());
        switchButton.toggle(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(PrefsHelper.isEnabled());
    }

    // the cleaner's guide and its notification list both open the settings
    @Test
    public void guideAndCleanerOpenTheSettings() {
        // The guide and detail screens share the id tv_set for their settings button.
        GalreRaGuideActivity guide = Robolectric.buildActivity(GalreRaGuideActivity.class).setup().get();
        guide.findViewById(R.id.tv_set).performClick();
        assertEquals(GalreRaSetActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        GalreRaDetailActivity cleaner = Robolectric.buildActivity(GalreRaDetailActivity.class).setup().get();
        cleaner.findViewById(R.id.tv_set).performClick();
        assertEquals(GalreRaSetActivity.class.getName(), shadowOf(cleaner).getNextStartedActivity().getComponent().getClassName());
    }
}
