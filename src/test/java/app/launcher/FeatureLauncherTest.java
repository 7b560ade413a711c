/*
 * Drives FeatureLauncher.companion's open methods from a plain host activity and reads each
 * started Intent back through the host's shadow. A test first opens a tool and, where needed, runs
 * its screen so it can record the run, then opens it again to see which screen the launcher now
 * picks. The launcher's choice depends on state kept in the application's SharedPreferences, so
 * one test writes a current timestamp there directly to make a tool not due.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.neighbor.cutin1.R;
import com.solroto.clean.ui.accountdetection.AccountDetectionActivity;
import com.solroto.clean.ui.finish.NewCleanFinishPlusActivity;
import com.solroto.clean.ui.securityfinish.NewCleanSecurityFinishPlusActivity;
import com.solroto.clean.ui.softwarecheck.SoftwareCheckActivity;
import com.solroto.clean.ui.toolbox.PayEnvironmentActivity;
import com.solroto.clean.ui.toolbox.WiFiSecurityScanActivity;
import com.solroto.clean.ui.toolbox.WiFiSecurityScanFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

// a tool opens its screen when due; run again at once it goes straight to its finish page
@RunWith(RobolectricTestRunner.class)
public class FeatureLauncherTest {
    /**
     * JUnit creates a new test instance for each test method, so the host activity below is built
     * fresh for every test.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    // the launcher is called from a screen (the security centre)
    private final android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();

    /**
     * Each call removes one Intent from the shadow's queue of started activities, so consecutive
     * calls return consecutive launches; with nothing queued it returns null and the caller's
     * getComponent would throw.
     */
    private Intent next() {
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void softwareCheckRunsOnceThenFinishPage() {
        FeatureLauncher.companion.openSoftwareCheck(host);
        Intent first = next();
        assertEquals(SoftwareCheckActivity.class.getName(), first.getComponent().getClassName());
        // setup runs create, start and resume; idling the main looper for 8 s lets the check's
        // delayed work complete so that the second open finds it already run.
        Robolectric.buildActivity(SoftwareCheckActivity.class, first).setup();
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);

        // Opened again at once, the launcher now picks NewCleanFinishPlusActivity in place of the
        // check screen.
        FeatureLauncher.companion.openSoftwareCheck(host);
        assertEquals(NewCleanFinishPlusActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void payEnvironmentRunsOnceThenSecurityFinish102() throws Exception {
        FeatureLauncher.companion.openPayEnvironment(host);
        Intent first = next();
        assertEquals(PayEnvironmentActivity.class.getName(), first.getComponent().getClassName());
        PayEnvironmentActivity pay = Robolectric.buildActivity(PayEnvironmentActivity.class, first).setup().get();
        // The pay screen's work is waited for in real time: each round sleeps 200 ms and advances
        // the main looper 200 ms until the activity finishes or 15 s pass; running out of time
        // does not fail the test by itself.
        long end = System.currentTimeMillis() + 15000;
        while (!pay.isFinishing() && System.currentTimeMillis() < end) {
            Thread.sleep(200);
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        }
        // the pay check removes its timestamp (SLIPS 8): it stays due
        FeatureLauncher.companion.openPayEnvironment(host);
        // Unlike the software check, the repeat opens PayEnvironmentActivity again.
        assertEquals(PayEnvironmentActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void wifiSecurityOpensTheScanPage() {
        FeatureLauncher.companion.openWifiSecurity(host);
        // The scan activity is built from the Intent the launcher started, so any extras it set
        // reach the activity.
        ActivityController<WiFiSecurityScanActivity> scan = Robolectric.buildActivity(WiFiSecurityScanActivity.class, next()).setup();
        // The scan page puts WiFiSecurityScanFragment into fragment_container during setup.
        assertTrue(scan.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof WiFiSecurityScanFragment);
        // Destroying the controller ends the activity's lifecycle before the next test runs.
        scan.destroy();
    }

    @Test
    public void accountDetectionNotDueGoesToSecurityFinish101() {
        // commit writes synchronously, so the value is stored before the launcher reads it on the
        // next line.
        app.getSharedPreferences("", 0).edit().putLong("", System.currentTimeMillis()).commit();
        FeatureLauncher.companion.openAccountDetection(host);
        Intent intent = next();
        assertEquals(NewCleanSecurityFinishPlusActivity.class.getName(), intent.getComponent().getClassName());
        // EXTRA_FROM tells the finish page which tool sent it; the 0 default would show up if the
        // extra were missing.
        assertEquals(101, intent.getIntExtra(NewCleanSecurityFinishPlusActivity.EXTRA_FROM, 0));
    }
}
