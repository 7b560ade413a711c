/*
 * Tests the clean animation views and their back arrows. Lottie's executor is swapped for a direct
 * one around each test and restored after it. The first test starts CleanAnimView at "300.0" MB
 * and advances the main looper clock 6 s. By then the count must read "0.0", its layout must be
 * gone, the finish layout shown and the callback called once. The second test clicks the back
 * arrows of three animation views and the title bar.
 */
package com.solroto.clean.ui.main.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.airbnb.lottie.LottieTask;
import com.neighbor.cutin1.R;
import com.solroto.clean.ui.main.bean.CountEntity;
import com.solroto.clean.tool.notify.activity.NotityCleanAnimView;
import com.solroto.clean.widget.CommonTitleLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;


@RunWith(RobolectricTestRunner.class)
public class CleanAnimViewTest {

    /**
     * The executor Lottie had before setUp, put back in tearDown so later tests load Lottie off
     * the calling thread again.
     */
    Executor lottieExecutor;

    // Lottie loads on the calling thread here, so a missing asset fails at once (the names are hidden)
    @Before
    public void setUp() {
        lottieExecutor = LottieTask.EXECUTOR;
        LottieTask.EXECUTOR = Runnable::run;
    }

    @After
    public void tearDown() {
        LottieTask.EXECUTOR = lottieExecutor;
    }

    @Test
    public void cleanAnimationCountsTheSizeDownThenTellsTheCallback() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CleanAnimView view = new CleanAnimView(activity);
        // Attaching the view to the activity's window lets its animations run on the looper.
        activity.setContentView(view);
        List<String> finished = new ArrayList<>();
        // Each run appends to the list, so the final check proves the callback fired exactly once.
        view.callback = () -> finished.add("done");
        // CleanUtils.toCountEntity's number format is hidden: the entity is written here as it would make it
        CountEntity size = new CountEntity();
        size.setTotalSize("300.0");
        size.setUnit("MB");
        view.startCleanAnim(size);
        // The count starts from the entity's total as given, with no reformatting.
        assertEquals("300.0", view.countText.getText().toString());

        // Moves the paused looper's clock 6 s forward. The whole count-down and finish sequence
        // must fit in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals("0.0", view.countText.getText().toString());
        assertEquals(View.GONE, view.countLayout.getVisibility());
        // the finish Lottie (a blank one, its asset missing) has played
        assertEquals(View.VISIBLE, view.finishLayout.getVisibility());
        assertEquals(List.of("done"), finished);
    }

    @Test
    public void backArrowsReachTheScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> clicks = new ArrayList<>();
        CleanAnimView clean = new CleanAnimView(activity);
        clean.animCallback = () -> clicks.add("clean");
        // CleanAnimView exposes its back arrow as a field. The other two views are reached through
        // R.id.iv_back.
        clean.backView.performClick();
        CleanedAnimView cleaned = new CleanedAnimView(activity);
        CleanedAnimView.AnimCallback cleanedBack = () -> clicks.add("cleaned");
        cleaned.animClickListener = cleanedBack;
        cleaned.findViewById(R.id.iv_back).performClick();
        NotityCleanAnimView notify = new NotityCleanAnimView(activity);
        notify.animClickListener = () -> clicks.add("notify");
        notify.findViewById(R.id.iv_back).performClick();
        // The order shows each click reached its own view's callback and no other.
        assertEquals(List.of("clean", "cleaned", "notify"), clicks);

        // the title bar's back arrow closes its screen
        CommonTitleLayout title = new CommonTitleLayout(activity);
        title.backView.performClick();
        // The title layout was built with this activity as its context, so its back arrow finishes
        // this activity.
        assertTrue(activity.isFinishing());
    }
}
