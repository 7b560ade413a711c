/*
 * Tests the battery check screen in three cases. It shows level, temperature and remaining hours
 * from the sticky battery broadcast. Its one-key optimize runs a countdown to the security finish
 * page with source 109, after which the virus-scan update is no longer due. Recreating it leaves a
 * single info fragment.
 */
package com.solroto.clean.ui.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.BatteryManager;
import android.widget.TextView;

import com.neighbor.cutin1.R;
import com.solroto.clean.ui.securityfinish.NewCleanSecurityFinishPlusActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.util.VirusScanPrefs;
import com.solroto.clean.ui.battery.fragment.BatteryInfoFragment;

@RunWith(RobolectricTestRunner.class)
public class BatteryCheckActivityTest {

    @Test
    public void infoShowsTheReportedBattery() {
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 42).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 315);
        // A sticky broadcast is returned to any later registerReceiver for ACTION_BATTERY_CHANGED,
        // so the activity reads these values during setup.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(battery);

        BatteryCheckActivity activity = Robolectric.buildActivity(BatteryCheckActivity.class).setup().get();
        assertEquals(" 42", ((TextView) activity.findViewById(R.id.tv_surplus_percent)).getText().toString());
        // Temperature arrives in tenths of a degree, so 315 shows as 31.5.
        assertEquals("31.5", ((TextView) activity.findViewById(R.id.tv_temperature)).getText().toString());
        assertEquals(" 10 ", ((TextView) activity.findViewById(R.id.tv_available_hour)).getText().toString());
    }

    @Test
    public void optimizeCountsDownThenSecurityFinish109() throws Exception {
        // The prefs start with an update due; the end of the test checks that the optimize run
        // cleared it.
        assertTrue(VirusScanPrefs.isUpdateDue());
        BatteryCheckActivity activity = Robolectric.buildActivity(BatteryCheckActivity.class).setup().get();
        activity.findViewById(R.id.btn_onkey_optimize).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.findViewById(R.id.tv_numerator) != null);

        Intent next = null;
        // Waits up to 60 seconds of real time, polling every 200 ms while advancing the main
        // looper by the same amount, until the finish page starts.
        long end = System.currentTimeMillis() + 60000;
        while (next == null && System.currentTimeMillis() < end) {
            Thread.sleep(200);
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(NewCleanSecurityFinishPlusActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(109, next.getIntExtra(NewCleanSecurityFinishPlusActivity.EXTRA_FROM, 0));
        assertTrue(activity.isFinishing());
        assertFalse(VirusScanPrefs.isUpdateDue());
    }

    @Test
    public void recreateKeepsOneInfoPage() {
        // recreate destroys and rebuilds the activity while the fragment manager restores its
        // fragments. Exactly one BatteryInfoFragment shows that the rebuilt activity did not add a
        // second.
        BatteryCheckActivity activity = Robolectric.buildActivity(BatteryCheckActivity.class).setup().recreate().get();
        ShadowLooper.idleMainLooper();
        assertEquals(1, activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BatteryInfoFragment).count());
    }
}
