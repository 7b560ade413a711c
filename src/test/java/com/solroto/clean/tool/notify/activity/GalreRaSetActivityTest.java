package com.solroto.clean.tool.notify.activity;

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
        PrefsHelper.setEnabled(false);
        GalreRaSetActivity activity = Robolectric.buildActivity(GalreRaSetActivity.class).setup().get();
        SwitchButton switchButton = activity.findViewById(R.id.sb_notify_clean);
        assertFalse(switchButton.isChecked());

        switchButton.toggle(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PrefsHelper.isEnabled());
        switchButton.toggle(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(PrefsHelper.isEnabled());
    }
}
