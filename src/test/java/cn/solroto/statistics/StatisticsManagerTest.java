/*
 * Opens two tool activities and checks that StatService.events grows by the expected number of
 * events after each one. The count is taken relative to its size before the test, because the list
 * is static and may already hold events from other tests. recorded polls for up to 500 × 20 ms =
 * 10 s of real time and returns whether the count was reached.
 */
package cn.solroto.statistics;

import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import com.baidu.mobstat.StatService;
import com.solroto.clean.ui.softwarecheck.SoftwareCheckActivity;
import com.solroto.clean.ui.toolbox.WiFiSecurityScanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StatisticsManagerTest {

    // the events go out on the IO pool: wait for them to reach the stand-in
    private static boolean recorded(int count) throws InterruptedException {
        // The loop stops as soon as the count is reached, so a fast delivery does not wait the
        // full 10 s.
        for (int i = 0; i < 500 && StatService.events.size() < count; i++) {
            Thread.sleep(20);
        }
        return StatService.events.size() >= count;
    }

    @Test
    public void twoToolsHaveTheirEventsRecorded() throws Exception {
        int before = StatService.events.size();
        Robolectric.buildActivity(WiFiSecurityScanActivity.class).setup();
        // Opening the Wi-Fi scan screen adds at least one event.
        assertTrue(recorded(before + 1));
        Robolectric.buildActivity(SoftwareCheckActivity.class).setup();
        // The software check screen adds at least two more, for a total of at least three above
        // the starting count.
        assertTrue(recorded(before + 3));
    }
}
