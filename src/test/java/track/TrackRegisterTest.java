/*
 * Runs TrackRegister.register against a local JDK HttpServer that records each request body and
 * answers a fixed udid JSON with a status the test can change. A success must post the app's
 * package name and set AppCore's register-blocked flag, so a second call posts nothing; a 500 must
 * leave registration open, so the next call posts again.
 */
package track;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.clean.AppContextHolder;
import core.AppCore;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

@RunWith(RobolectricTestRunner.class)
public class TrackRegisterTest {
    private HttpServer server;
    private final List<String> bodies = new ArrayList<>();
    /**
     * Read by the handler on each request; tests change it between calls.
     */
    private int status = 200;

    @Before
    public void setUp() throws Exception {
        AppContextHolder.appContext = RuntimeEnvironment.getApplication();
        // Port 0 takes a free port and backlog 0 leaves the system default; the registry URL is
        // built from the port actually bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/register", exchange -> {
            bodies.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] answer = "{\"udid\":\"u-1\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        RemoteRegistry.setUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/register");
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private void register() throws Exception {
        // runBlocking passes the continuation c on to the suspend register call and returns only
        // when it completes, so bodies is filled when the asserts run.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> TrackRegister.INSTANCE.register("test", c));
    }

    @Test
    public void deviceRegistersOnceWithTheRegistry() throws Exception {
        register();
        assertEquals(1, bodies.size());
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), new JSONObject(bodies.get(0)).getString("package"));
        assertTrue(AppCore.INSTANCE.isRegisterBlocked());
        register();
        assertEquals(1, bodies.size());
    }

    @Test
    public void failedRegistrationIsRetriedNextTime() throws Exception {
        status = 500;
        register();
        status = 200;
        register();
        assertEquals(2, bodies.size());
        assertTrue(AppCore.INSTANCE.isRegisterBlocked());
    }
}
