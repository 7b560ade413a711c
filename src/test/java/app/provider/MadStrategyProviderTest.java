/*
 * Tests the MadStrategyProvider.INSTANCE singleton, which is asked for a native ad by id and
 * answers through an AdListener. go() sends a request and advances the main looper 100 ms so
 * callbacks posted to it have run before the test reads the Calls record. One test shows that a
 * slot already shown is returned again as the same object; the other switches ads off through the
 * global AdConfig and expects an error and no slot.
 */
package app.provider;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import adcallback.AdListener;
import app.config.AdConfig;
import app.text.AdType;
import app.text.ViewSlot;

@RunWith(RobolectricTestRunner.class)
public class MadStrategyProviderTest {
    /**
     * Calls keeps only the last loaded slot and the error code; the error message is dropped.
     */
    static class Calls extends AdListener {
        ViewSlot loaded;
        String error;

        @Override
        public void onAdLoaded(ViewSlot slot) {
            loaded = slot;
        }

        @Override
        public void onAdError(String code, String msg) {
            error = code;
        }
    }

    static Calls go(String id) {
        Calls calls = new Calls();
        MadStrategyProvider.INSTANCE.go(id, AdType.NATIVE, calls);
        // Advancing the main looper by 100 ms runs callbacks the provider posted, so the Calls
        // fields are set before the result is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return calls;
    }

    /** An ad shown less than 30 minutes ago is handed out again without a new load. */
    @Test
    public void shownSlotIsServedFromTheCache() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        Calls first = go("3001");
        // The slot only reports itself visible after being attached to a container that sits in an
        // activity's content view and the looper has run.
        first.loaded.attachTo(container);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(first.loaded.visible);
        // assertSame requires the very same slot object, not an equal one, for the second request
        // under the same id.
        assertSame(first.loaded, go("3001").loaded);
    }

    @Test
    public void switchedOffAdsFail() {
        // AdConfig.config is global; the finally block restores totalOpen so later tests are not
        // left with ads switched off.
        AdConfig.config.totalOpen = false;
        try {
            Calls calls = go("3002");
            assertNull(calls.loaded);
            assertNotNull(calls.error);
        } finally {
            AdConfig.config.totalOpen = true;
        }
    }
}
