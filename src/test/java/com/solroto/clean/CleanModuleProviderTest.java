/*
 * Checks what creating the clean module's content provider sets up: the application context in
 * AppContextHolder, a ForegroundTracker instance, and a handler on the method channel. The
 * provider is started by acquiring a client for its authority.
 */
package com.solroto.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProviderClient;
import android.os.Looper;

import com.solroto.methodchannel.MethodChannel;
import com.solroto.methodchannel.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.clean.AppContextHolder;
import app.lifecycle.ForegroundTracker;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class CleanModuleProviderTest {

    @Test
    public void startUpSetsTheContextAndAnswersTheMethodChannel() {
        Application app = RuntimeEnvironment.getApplication();
        // the system starts the provider declared in the manifest
        ContentProviderClient client = app.getContentResolver().acquireContentProviderClient("com.neighbor.cutin1.cleanmodule");
        // Closing releases only the client; the provider's start-up effects stay in place for the
        // assertions.
        client.close();
        assertSame(app, AppContextHolder.getContext());
        assertNotNull(ForegroundTracker.instance);

        // a call on the channel reaches the registered MethodChannelHandler instead of "not implemented"
        List<Result> results = new ArrayList<>();
        // The idle drains whatever the channel posts to the main looper before results are
        // counted; for the method name "any" the expected count is zero.
        MethodChannel.invokeMethod("any", null, r -> { results.add(r); return Unit.INSTANCE; });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, results.size());
    }
}
