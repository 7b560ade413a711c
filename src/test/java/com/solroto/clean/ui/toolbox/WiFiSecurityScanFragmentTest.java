/*
 * Uses a loopback server socket as the latency probe target for the Wi-Fi scan, with one probe
 * round. The intent carries code 105. The test waits in real time for the fragment's delay to fall
 * below 10 ms, then polls until the scan jumps to WiFiSecurityResultActivity. The result page,
 * built from that intent, must show four groups, a summary made from the saved delay, and the
 * no-device label. A last test checks TitledRef hashing with a null title.
 */
package com.solroto.clean.ui.toolbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import com.neighbor.cutin1.R;

import app.util.VirusScanPrefs;
import app.wifi.model.Callback;
import app.wifi.model.TitledRef;
import app.wifi.list.WifiExpandableAdapter;
import evrovia.LatencyProbe;
import strings.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class WiFiSecurityScanFragmentTest {
    @After
    public void tearDown() {
        // Restores the static probe settings changed by the test.
        LatencyProbe.port = 80;
        LatencyProbe.intervalMs = 3000;
    }

    @Test
    public void scanMeasuresLatencyOnLocalServerAndResultListsItsGroups() throws Exception {
        try (ServerSocket server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))) {
            LatencyProbe.port = server.getLocalPort();
            LatencyProbe.intervalMs = 600000; // one round: the saved delay is the page's
            // The code 105 rides in the intent the activity is built from.
            Intent intent = new Intent().putExtra(StringDecoder.decode(""), 105);
            ActivityController<WiFiSecurityScanActivity> controller =
                    Robolectric.buildActivity(WiFiSecurityScanActivity.class, intent).setup();
            WiFiSecurityScanActivity activity = controller.get();
            WiFiSecurityScanFragment fragment = (WiFiSecurityScanFragment) activity.getSupportFragmentManager()
                    .findFragmentById(R.id.fragment_container);
            assertNotNull(fragment);
            // the random start delay is 10..1000 ms; a connect to the local server takes less
            long deadline = System.currentTimeMillis() + 10000;
            // Only sleeps, without idling the main looper, so the measured value reaches the
            // fragment without main-looper help.
            while (fragment.getMNetDelay() >= 10 && System.currentTimeMillis() < deadline) {
                Thread.sleep(50);
            }
            assertTrue("measured " + fragment.getMNetDelay(), fragment.getMNetDelay() < 10);
            // six rows 900 ms apart on Rx's clock, then the jump 800 ms later on the main looper
            Intent next = null;
            deadline = System.currentTimeMillis() + 15000;
            while (next == null && System.currentTimeMillis() < deadline) {
                Thread.sleep(100);
                // Six rows × 900 ms = 5,400 ms on Rx's clock plus the 800 ms jump gives about 6.2
                // s, inside the 15 s bound.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                next = shadowOf(activity).getNextStartedActivity();
            }
            assertNotNull(next);
            assertEquals(WiFiSecurityResultActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(activity.isFinishing());
            // one probe round: the saved Batch holds its value at the jump
            long measured = VirusScanPrefs.getVirusCache().timeMillis;
            assertTrue("saved " + measured, measured < 10);

            // Built from the jump's intent, so the result page gets the extras the scan page set.
            WiFiSecurityResultActivity result = Robolectric.buildActivity(WiFiSecurityResultActivity.class, next).setup().get();
            ExpandableListView list = result.findViewById(R.id.result_list);
            WifiExpandableAdapter adapter = (WifiExpandableAdapter) list.getExpandableListAdapter();
            assertEquals(4, adapter.getGroupCount());
            String summary = ((TextView) result.findViewById(R.id.result_summary)).getText().toString();
            // The summary is the delay format applied to the same saved value.
            assertEquals(result.getString(R.string.wifi_result_delay, measured), summary);
            // no ARP table on this device: the device group says so
            assertEquals(result.getString(R.string.wifi_result_no_device), adapter.groups.get(1).label);
        }
    }

    @Test
    public void rowWithoutTitleHashesLikeItsEqual() {
        // Two rows with equal fields and a null title must hash the same, so hashCode must accept
        // a null title.
        assertEquals(new TitledRef(0, null, Callback.WAITING).hashCode(), new TitledRef(0, null, Callback.WAITING).hashCode());
    }
}
