/*
 * Tests SplashProxy, which requests two splash placements into one container and tells its
 * listener once when the splash should end. Some tests launch the proxy's timeout and load jobs in
 * proxy.scope by hand, as the splash screen does; others feed SplashEvent values straight to a
 * SplashEventCollector. Delayed work is driven by advancing the main looper's clock. Screen counts
 * onAdFinished calls so that ending exactly once can be checked.
 */
package app.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.ads.AdListener;
import app.text.AdType;
import app.text.ViewSlot;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;

@RunWith(RobolectricTestRunner.class)
public class SplashProxyTest {
    /**
     * Counting calls instead of flagging one lets the tests catch a second finish.
     */
    static class Screen extends AdListener {
        int finished;

        @Override
        public void onAdFinished() {
            finished++;
        }
    }

    /**
     * The container is built from the application context; each test gets a new one because JUnit
     * creates a new instance per test.
     */
    final FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
    final Screen screen = new Screen();

    /**
     * Advances the main looper's clock by the given time and runs all work that falls due within
     * it.
     */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    ViewSlot loadedSlot(String id) {
        // A splash-type slot for the given id; the view is set next so the proxy has something to
        // put into the container.
        ViewSlot slot = new ViewSlot(id, AdType.SPLASH, null, null, null, false, false, 0.0d, 252);
        slot.view = new TextView(container.getContext());
        return slot;
    }

    /** As FlashActivity starts it: both placements requested; two failures end the splash once. */
    @Test
    public void twoFailuresFinish() {
        // Both placement ids are empty, and the test expects both requests to fail.
        SplashProxy proxy = new SplashProxy("", "", container, screen);
        // The timeout job is started before the load job so it is already running when the
        // failures arrive and can be cancelled by them.
        proxy.timeoutJob = BuildersKt.launch(proxy.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadAdTimeout(proxy, null));
        proxy.loadJob = BuildersKt.launch(proxy.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new CollectEventsLambda(FlowKt.callbackFlow(new LoadFlowLambda(proxy, null)), proxy, null));
        idle(1000);
        // After 1 s both placements have failed, which ends the splash once and cancels the
        // pending timeout.
        assertEquals(2, proxy.failedCount);
        assertEquals(1, screen.finished);
        assertTrue(proxy.timeoutJob.isCancelled());
        // Moving well past the 30 s timeout shows that the cancelled timeout does not finish the
        // splash a second time.
        idle(30000);
        assertEquals(1, screen.finished);
    }

    @Test
    public void closeShowsThePendingAd() {
        SplashProxy proxy = new SplashProxy("a", "b", container, screen);
        // The collector shares the proxy's scope, so timers it starts run on the same looper the
        // tests advance.
        SplashEventCollector collector = new SplashEventCollector(proxy.scope, proxy);
        ViewSlot first = loadedSlot("a");
        ViewSlot second = loadedSlot("b");
        collector.emit(new SplashProxy.SplashEvent.Loaded(first), null);
        collector.emit(new SplashProxy.SplashEvent.Loaded(second), null);
        // With two ads loaded only the first is shown; the second waits until the first closes.
        assertSame(first.view, container.getChildAt(0));
        // Closing the first ad puts the pending second one into the container without ending the
        // splash.
        collector.emit(new SplashProxy.SplashEvent.Closed(first), null);
        assertSame(second.view, container.getChildAt(0));
        assertEquals(0, screen.finished);
        // Closing the last ad ends the splash once and empties the container.
        collector.emit(new SplashProxy.SplashEvent.Closed(second), null);
        assertEquals(1, screen.finished);
        assertEquals(0, container.getChildCount());
    }

    /** One ad closed and no second one: the splash ends 2 s later; with no ad at all, after 30 s. */
    @Test
    public void timeoutsFinish() {
        SplashProxy proxy = new SplashProxy("a", "b", container, screen);
        SplashEventCollector collector = new SplashEventCollector(proxy.scope, proxy);
        ViewSlot first = loadedSlot("a");
        collector.emit(new SplashProxy.SplashEvent.Loaded(first), null);
        collector.emit(new SplashProxy.SplashEvent.Closed(first), null);
        // 1900 ms and a further 200 ms fall on either side of the 2 s delay after the only ad
        // closed.
        idle(1900);
        assertEquals(0, screen.finished);
        idle(200);
        assertEquals(1, screen.finished);

        Screen other = new Screen();
        // A separate Screen keeps this proxy's finish count apart from the first one's, although
        // both use the same container.
        SplashProxy idleProxy = new SplashProxy("c", "d", container, other);
        idleProxy.timeoutJob = BuildersKt.launch(idleProxy.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadAdTimeout(idleProxy, null));
        // 29 s and a further 1 s straddle the 30 s timeout when no ad event ever arrives.
        idle(29000);
        assertEquals(0, other.finished);
        idle(1000);
        assertEquals(1, other.finished);
    }
}
