/*
 * Points LatencyProbe at a local server socket on a free port and sets a long interval so it
 * probes once. The scan activity, opened with an empty intent, must host the measure fragment.
 * Polling then waits for the NewCleanFinishPlusActivity launch with the network speed string. The
 * saved delay must equal the fragment's and be under 10 ms. A second test checks that recreating
 * the activity keeps a single fragment.
 */
package com.solroto.clean.ui.toolbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.neighbor.cutin1.R;
import com.solroto.clean.ui.finish.NewCleanFinishPlusActivity;

import app.util.VirusScanPrefs;
import evrovia.LatencyProbe;
import strings.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class WiFiSecurityMeasureFragmentTest {
    @After
    public void tearDown() {
        // port and intervalMs are static, so tearDown puts back 80 and 3000 for later tests.
        LatencyProbe.port = 80;
        LatencyProbe.intervalMs = 3000;
    }

    @Test
    public void measureSavesTheProbedDelayAndEndsOnTheFinishPage() throws Exception {
        try (ServerSocket server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))) {
            LatencyProbe.port = server.getLocalPort();
            LatencyProbe.intervalMs = 600000; // one round: the saved delay is the page's
            WiFiSecurityScanActivity activity = Robolectric.buildActivity(WiFiSecurityScanActivity.class, new Intent()).setup().get();
            // With an empty intent the container holds the measure fragment. The cast fails the
            // test if it holds another.
            WiFiSecurityMeasureFragment fragment = (WiFiSecurityMeasureFragment) activity.getSupportFragmentManager()
                    .findFragmentById(R.id.fragment_container);
            assertNotNull(fragment);
            Intent next = null;
            long deadline = System.currentTimeMillis() + 20000;
            // Real sleeps let the probe thread work, and idleFor moves the main clock 100 ms per
            // pass within a 20 s bound.
            while (next == null && System.currentTimeMillis() < deadline) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                next = shadowOf(activity).getNextStartedActivity();
            }
            assertNotNull(next);
            assertEquals(NewCleanFinishPlusActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(activity.getString(R.string.network_speed_check), next.getStringExtra(StringDecoder.decode("")));
            // the saved delay is the probe's local measurement, not the random 10..1000 start
            long saved = VirusScanPrefs.getVirusCache().timeMillis;
            // The stored delay must be the fragment's own value, not another copy.
            assertEquals(fragment.getMNetDelay(), saved);
            assertTrue("saved " + saved, saved < 10);
        }
    }

    @Test
    public void recreateKeepsOneMeasurePage() {
        // recreate() destroys and rebuilds the activity from saved state. The restored fragment
        // must not be joined by a second one.
        WiFiSecurityScanActivity activity = Robolectric.buildActivity(WiFiSecurityScanActivity.class, new Intent())
                .setup().recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
        activity.finish();
    }
}
