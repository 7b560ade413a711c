/*
 * Hosts the start fragment in a container with id frame_layout, the container its start action
 * targets. Start is triggered twice, once by click and once through the static handler, and
 * exactly one SoftCheckingFragment must result. Its back control must finish the host.
 */
package com.solroto.clean.ui.softwarecheck.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.neighbor.cutin1.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SoftCheckStartFragmentTest {

    @Test
    public void startPutsTheCheckingPageOnTopOnceAndBackLeaves() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout frame = new FrameLayout(host);
        // The id must match the container the fragment is added to and that the checking page goes
        // into.
        frame.setId(R.id.frame_layout);
        host.setContentView(frame);
        SoftCheckStartFragment start = new SoftCheckStartFragment();
        // commitNow makes getView() non-null before the clicks below.
        host.getSupportFragmentManager().beginTransaction().add(R.id.frame_layout, start).commitNow();

        start.getView().findViewById(R.id.start_check).performClick();
        ShadowLooper.idleMainLooper();
        // A second start with the same fragment and view, standing in for a double tap.
        SoftCheckStartFragment.handleStartClick(start, start.getView());
        ShadowLooper.idleMainLooper();
        // Counts all fragments of that type. Exactly one proves the repeated start adds no second
        // page.
        assertEquals(1, host.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof SoftCheckingFragment).count());

        start.getView().findViewById(R.id.img_back).performClick();
        assertTrue(host.isFinishing());
    }
}
