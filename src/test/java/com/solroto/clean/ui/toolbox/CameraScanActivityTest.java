package com.solroto.clean.ui.toolbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.solroto.clean.ui.securityfinish.NewCleanSecurityFinishPlusActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.clean.dispatch.DelayedLaunch;

// The scan screen itself cannot start here: its texts are hidden strings that its spans index into.
@RunWith(RobolectricTestRunner.class)
public class CameraScanActivityTest {
    @Test
    public void endOfScanOpensSecurityFinish108AndCloses() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CameraScanFragment fragment = new CameraScanFragment();
        fragment.mActivity = host;
        new DelayedLaunch(fragment).run();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(NewCleanSecurityFinishPlusActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(108, next.getIntExtra(NewCleanSecurityFinishPlusActivity.EXTRA_FROM, 0));
        assertTrue(host.isFinishing());
    }

    // created only, as the scan page cannot start: the saved page comes back and no second one is added
    @Test
    public void restoreKeepsOneScanPage() {
        Bundle saved = new Bundle();
        Robolectric.buildActivity(CameraScanActivity.class).create().saveInstanceState(saved);
        CameraScanActivity activity = Robolectric.buildActivity(CameraScanActivity.class).create(saved).get();
        activity.getSupportFragmentManager().executePendingTransactions();
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
    }
}
