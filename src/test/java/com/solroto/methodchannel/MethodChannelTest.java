/*
 * Drives MainActivity's tab switch through MethodChannel.invokeMethod and checks both the pager
 * page and the single answer passed to the callback.
 */
package com.solroto.methodchannel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.solroto.app.databinding.ActivityMainBinding;
import com.solroto.app.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class MethodChannelTest {

    @Test
    public void tabSelectCallSelectsTheTabAndAnswers() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        List<Result> results = new ArrayList<>();
        // the tab-select method's name is hidden (decode("") == ""); its argument is the tab id (7 = mine)
        MethodChannel.invokeMethod("", 7, result -> {
            results.add(result);
            return Unit.INSTANCE;
        });
        // The call is handled through the main looper, so results stays empty and the page
        // unchanged until it is idled.
        shadowOf(Looper.getMainLooper()).idle();
        // Tab id 7 must land on pager index 2.
        assertEquals(2, ((ActivityMainBinding) activity.getBinding()).viewPager.getCurrentItem());
        assertEquals(new Result.Success(true), results.get(0));
        // Runs the activity through its remaining lifecycle to destroy once the checks are done.
        controller.destroy();
    }
}
