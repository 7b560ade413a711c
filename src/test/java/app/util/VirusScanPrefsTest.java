/*
 * Tests the static due gates of VirusScanPrefs by writing a single last-run timestamp through
 * PreferencesProvider and checking which gates open. lastRunAgo stores the current time minus the
 * given age, so each check reads an age just below or just above a limit. Robolectric gives each
 * test fresh preferences, which is what the never-run case relies on.
 */
package app.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.clean.dispatch.PreferencesProvider;
import app.clean.AppContextHolder;
import strings.StringDecoder;

// the "due" gates: a tool runs again only when its timestamp is old enough
@RunWith(RobolectricTestRunner.class)
public class VirusScanPrefsTest {

    private static void lastRunAgo(long ms) {
        // commit writes synchronously, so the timestamp is in place before the gate methods read
        // it.
        PreferencesProvider.getEditor("", AppContextHolder.getContext())
                .putLong(StringDecoder.decode(""), System.currentTimeMillis() - ms).commit();
    }

    @Test
    public void dueWhenNeverRun() {
        // With no timestamp stored, both gates report due.
        assertTrue(VirusScanPrefs.isBannerDue());
        assertTrue(VirusScanPrefs.isLongSyncDue());
    }

    @Test
    public void shortGatesOpenAfterThreeMinutes() {
        // 170 s and 190 s straddle three minutes: both short gates stay closed at the first age
        // and open at the second.
        lastRunAgo(170_000L);
        assertFalse(VirusScanPrefs.isBannerDue());
        assertFalse(VirusScanPrefs.canCleanMemory());
        lastRunAgo(190_000L);
        assertTrue(VirusScanPrefs.isBannerDue());
        assertTrue(VirusScanPrefs.canCleanMemory());
    }

    @Test
    public void longGatesOpenAfterThirtyMinutes() {
        // At 20 minutes the virus-scan gate is already open while the long gates still wait for
        // the 30 minute mark.
        lastRunAgo(20 * 60_000L);
        assertTrue(VirusScanPrefs.isVirusScanDue());
        assertFalse(VirusScanPrefs.isLongSyncDue());
        assertFalse(VirusScanPrefs.canKillVirus());
        // 31 minutes is past the limit, so the long sync gate opens.
        lastRunAgo(31 * 60_000L);
        assertTrue(VirusScanPrefs.isLongSyncDue());
    }
}
