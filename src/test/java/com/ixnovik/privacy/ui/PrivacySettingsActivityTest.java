/*
 * Builds the privacy settings activity with Robolectric and checks that clicking its back image
 * leaves the activity finishing.
 */
package com.ixnovik.privacy.ui;

import static org.junit.Assert.assertTrue;

import com.neighbor.cutin1.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacySettingsActivityTest {
    @Test
    public void backButtonLeavesThePage() {
        PrivacySettingsActivity activity = Robolectric.buildActivity(PrivacySettingsActivity.class).setup().get();
        activity.findViewById(R.id.img_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
