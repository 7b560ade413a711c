/*
 * Feeds push intents to GetuiIntentService: a client-id intent must be stored in PrefsProvider
 * preferences, and a click intent must start the activity whose class name is its content, or
 * FlashActivity when the content names no class.
 */
package com.solroto.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.igexin.sdk.GTIntentService;
import com.solroto.app.ui.flash.FlashActivity;
import com.solroto.clean.ui.finish.NewCleanFinishPlusActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import prefs.PrefsProvider;

@RunWith(RobolectricTestRunner.class)
public class GetuiIntentServiceTest {

    /**
     * Creates a new service for each intent and calls onStartCommand with flags 0 and startId 1,
     * so any state one delivery leaves for the next must live outside the service instance.
     */
    private void deliver(Intent intent) {
        Robolectric.buildService(GetuiIntentService.class, intent).create().startCommand(0, 1);
    }

    @Test
    public void clientIdIsSaved() {
        Application app = RuntimeEnvironment.getApplication();
        deliver(new Intent(GTIntentService.ACTION_CLIENT_ID).putExtra(GTIntentService.EXTRA_CLIENT_ID, "cid-42"));
        assertEquals("cid-42", PrefsProvider.getPreferences(app, "").getString("", null));
    }

    @Test
    public void transmittedMessageThenClickOpensTheNamedScreen() {
        Application app = RuntimeEnvironment.getApplication();
        // A transmitted payload arrives first; the click that follows must still open the screen
        // it names.
        deliver(new Intent(GTIntentService.ACTION_TRANSMIT).putExtra(GTIntentService.EXTRA_PAYLOAD, "hello".getBytes()));
        deliver(new Intent(GTIntentService.ACTION_CLICK).putExtra(GTIntentService.EXTRA_TITLE, "Done")
                .putExtra(GTIntentService.EXTRA_CONTENT, NewCleanFinishPlusActivity.class.getName()));
        // The started intent is read from the application's shadow, where the service's
        // startActivity call is recorded.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(NewCleanFinishPlusActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void clickNamingNoScreenOpensTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        deliver(new Intent(GTIntentService.ACTION_CLICK).putExtra(GTIntentService.EXTRA_CONTENT, "news of the day"));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(FlashActivity.class.getName(), started.getComponent().getClassName());
    }
}
