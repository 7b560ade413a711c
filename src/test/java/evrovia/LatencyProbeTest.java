/*
 * Tests LatencyProbe, which measures a TCP connect time and reports it with a level through
 * ProbeCallback, or reports an error. Each test builds a probe, starts it by sending message 0 to
 * its handler, and blocks on a latch that either callback counts down. The static port is pointed
 * at a local ServerSocket and reset to 80 afterwards, and the probe is released so its work stops
 * between tests.
 */
package evrovia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import java.net.ServerSocket;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LatencyProbeTest {
    private LatencyProbe probe;

    @After
    public void tearDown() {
        if (probe != null) probe.release();
        // port is static, so without this reset one test's port would carry into the next.
        LatencyProbe.port = 80;
    }

    private LatencyProbe start(CountDownLatch done, AtomicLong latency, AtomicReference<String> error) {
        Context context = RuntimeEnvironment.getApplication();
        probe = new LatencyProbe(context, "", new LatencyProbe.ProbeCallback() {
            @Override
            public void onLatency(long value, int level) {
                latency.set(value);
                done.countDown();
            }

            @Override
            public void onError(String message) {
                error.set(message);
                done.countDown();
            }
        });
        // The test thread then only waits on the latch, so the probe's work and callbacks must run
        // without this thread idling a looper.
        probe.handler.sendEmptyMessage(0);
        return probe;
    }

    @Test
    public void measuresTcpConnectTimeToTheHostOfTheSetting() throws Exception {
        // Bound to loopback with a backlog of 50; the OS completes the connect into the backlog
        // even though accept is never called.
        try (ServerSocket server = new ServerSocket(0, 50, java.net.InetAddress.getByName("127.0.0.1"))) {
            LatencyProbe.port = server.getLocalPort();
            CountDownLatch done = new CountDownLatch(1);
            AtomicLong latency = new AtomicLong(-1);
            AtomicReference<String> error = new AtomicReference<>();
            start(done, latency, error);
            assertTrue(done.await(10, TimeUnit.SECONDS));
            assertEquals("127.0.0.1", probe.host);
            assertEquals(null, error.get());
            // A loopback connect must take under 10 ms; the measured value is shown if the check
            // fails.
            assertTrue("local connect in ms: " + latency.get(), latency.get() >= 0 && latency.get() < 10);
        }
    }

    @Test
    public void latencyLevels() {
        // Levels: up to 100 gives 1, 101 to 200 gives 2, 201 gives 3; each upper bound belongs to
        // the lower level.
        assertEquals(1, LatencyProbe.levelOf(0));
        assertEquals(1, LatencyProbe.levelOf(100));
        assertEquals(2, LatencyProbe.levelOf(101));
        assertEquals(2, LatencyProbe.levelOf(200));
        assertEquals(3, LatencyProbe.levelOf(201));
    }

    @Test
    public void noNetworkCallsOnError() throws Exception {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(cm).setActiveNetworkInfo(null);
        CountDownLatch done = new CountDownLatch(1);
        AtomicLong latency = new AtomicLong(-1);
        AtomicReference<String> error = new AtomicReference<>();
        start(done, latency, error);
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertTrue(error.get() != null);
        // Latency keeps its start value -1, so onLatency was never called.
        assertEquals(-1, latency.get());
    }

    @Test
    public void refusedConnectionsGiveNoLatency() throws Exception {
        int closedPort;
        // The socket is closed again right away, so nothing listens on that port and connects are
        // refused.
        try (ServerSocket server = new ServerSocket(0)) {
            closedPort = server.getLocalPort();
        }
        LatencyProbe.port = closedPort;
        CountDownLatch done = new CountDownLatch(1);
        AtomicLong latency = new AtomicLong(-1);
        AtomicReference<String> error = new AtomicReference<>();
        start(done, latency, error);
        // Neither callback may fire within 2 s; the refused attempt shows only as -2 at index 1 of
        // latencies.
        assertTrue(!done.await(2, TimeUnit.SECONDS));
        assertEquals(-2, probe.latencies[1]);
    }
}
