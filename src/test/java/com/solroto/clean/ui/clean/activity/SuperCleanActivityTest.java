/*
 * Drives SuperCleanActivity from its static start helper to its hand-off to
 * NewCleanFinishPlusActivity. start(app, 37) records an intent, and the activity built from that
 * intent must show the count. The test registers itself on the default EventBus to catch a
 * StatusEvent. It holds Lottie's load tasks in a list and drains them, then fires the top
 * animation's end through reflection. That end must post the event, start the finish page and
 * finish the activity.
 */
package com.solroto.clean.ui.clean.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieTask;
import com.airbnb.lottie.utils.BaseLottieAnimator;
import com.solroto.clean.ui.finish.NewCleanFinishPlusActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.clean.AppContextHolder;
import event.StatusEvent;

@RunWith(RobolectricTestRunner.class)
public class SuperCleanActivityTest {
    /**
     * The last StatusEvent received. It stays null until the activity posts one while this test is
     * registered.
     */
    StatusEvent status;

    /**
     * EventBus calls this for each posted StatusEvent, but only between register(this) and
     * unregister(this).
     */
    @Subscribe
    public void onStatus(StatusEvent event) {
        status = event;
    }

    /**
     * Reads a private field with getDeclaredField, which searches only cls itself. So cls must be
     * the class that declares the field, not a subclass.
     */
    static Object field(Object target, Class<?> cls, String name) throws Exception {
        Field field = cls.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }

    @Test
    public void countsDownTheSizeThenOpensTheFinishPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.appContext = app;
        // Robolectric records started activities instead of launching them, so
        // getNextStartedActivity returns the intent that start built.
        SuperCleanActivity.start(app, 37);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(SuperCleanActivity.class.getName(), intent.getComponent().getClassName());

        EventBus.getDefault().register(this);
        // the animations' asset names are hidden: their loads are held back and their failures ignored
        List<Runnable> lottieTasks = new ArrayList<>();
        // Replacing Lottie's static executor with list::add queues every load task, so none runs
        // until the loop below.
        LottieTask.EXECUTOR = lottieTasks::add;
        SuperCleanActivity activity = Robolectric.buildActivity(SuperCleanActivity.class, intent).setup().get();
        assertEquals("37", activity.tv_clean_count.getText().toString());
        LottieAnimationView top = activity.view_lottie_top;
        top.setFailureListener(e -> { });
        activity.view_lottie_bottom.setFailureListener(e -> { });
        // Each queued task runs on the test thread, and the idle step then delivers any result
        // posted to the main looper. A task can queue another, so the loop runs until the list
        // stays empty.
        while (!lottieTasks.isEmpty()) {
            lottieTasks.remove(0).run();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // no composition can load here (hidden asset names; Lottie's JSON parser needs okio): end the count-down by hand
        Object drawable = field(top, LottieAnimationView.class, "lottieDrawable");
        // The animator lives inside the view's drawable, so the drawable's runtime class is used
        // to look it up.
        Object animator = field(drawable, drawable.getClass(), "animator");
        Method notifyEnd = BaseLottieAnimator.class.getDeclaredMethod("notifyEnd", boolean.class);
        notifyEnd.setAccessible(true);
        // notifyEnd is private in BaseLottieAnimator, so it is reached by reflection. It calls the
        // animator's end listeners as if the animation had finished.
        notifyEnd.invoke(animator, false);
        // Runs whatever the end listeners posted to the main looper before the event and the
        // started activity are checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(status);
        Intent finish = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewCleanFinishPlusActivity.class.getName(), finish.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        EventBus.getDefault().unregister(this);
    }
}
