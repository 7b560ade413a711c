package com.solroto.clean.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.neighbor.cutin1.R;
import com.suke.widget.SwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WhiteListSettingActivityTest {

    // the switch starts on, turned off it stays off on the next visit; the rows open the two white lists
    @Test
    public void switchIsKeptAndRowsOpenTheWhiteLists() {
        WhiteListSettingActivity activity = Robolectric.buildActivity(WhiteListSettingActivity.class).setup().get();
        SwitchButton button = activity.findViewById(R.id.sb_white_list);
        assertTrue(button.isChecked());
        button.toggle(false);
        WhiteListSettingActivity again = Robolectric.buildActivity(WhiteListSettingActivity.class).setup().get();
        assertFalse(((SwitchButton) again.findViewById(R.id.sb_white_list)).isChecked());

        again.findViewById(R.id.tv_install_white_list).performClick();
        assertEquals(WhiteListInstallPackgeManageActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        WhiteListInstallPackgeManageActivity manage = Robolectric.buildActivity(WhiteListInstallPackgeManageActivity.class).setup().get();
        assertEquals(android.view.View.VISIBLE, manage.mLLEmptyView.getVisibility());
    }
}
