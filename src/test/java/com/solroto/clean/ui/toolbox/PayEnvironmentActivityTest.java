/*
 * Tests the pay environment check and its adapter. The activity must show five rows. It is then
 * polled with real 200 ms sleeps plus 200 ms of looper time until it starts the security finish
 * page with 102 and finishes. The adapter test checks that setting the same data twice leaves the
 * rows replaced, not appended.
 */
package com.solroto.clean.ui.toolbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.neighbor.cutin1.R;
import com.solroto.clean.ui.toolbox.adapter.PayEnvironmentAdapter;
import com.solroto.clean.ui.securityfinish.NewCleanSecurityFinishPlusActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.wifi.model.Callback;
import app.wifi.model.ContentRef;

@RunWith(RobolectricTestRunner.class)
public class PayEnvironmentActivityTest {

    @Test
    public void fiveRowsThenSecurityFinish102() throws Exception {
        PayEnvironmentActivity activity = Robolectric.buildActivity(PayEnvironmentActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(5, ((RecyclerView) activity.findViewById(R.id.recycle_view)).getAdapter().getItemCount());

        Intent next = null;
        // 15 s of wall-clock time bounds the wait. If nothing starts, next stays null and the
        // class check throws, failing the test.
        long end = System.currentTimeMillis() + 15000;
        while (next == null && System.currentTimeMillis() < end) {
            // The real sleep gives work on other threads time to run, and the idle then delivers
            // whatever they posted while moving the main clock 200 ms.
            Thread.sleep(200);
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(NewCleanSecurityFinishPlusActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(102, next.getIntExtra(NewCleanSecurityFinishPlusActivity.EXTRA_FROM, 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void secondPayDataReplacesTheRows() {
        PayEnvironmentAdapter adapter = new PayEnvironmentAdapter();
        List<ContentRef> rows = Arrays.asList(new ContentRef(0, "a", Callback.WAITING), new ContentRef(1, "b", Callback.WAITING));
        adapter.setPayData(rows);
        adapter.setPayData(rows);
        // Two rows set twice give 2, not 4.
        assertEquals(2, adapter.getItemCount());
    }
}
