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

import java.util.Collections;
import java.util.List;

import app.prefs.PrefsProvider;

@RunWith(RobolectricTestRunner.class)
public class WhiteListSettingActivityTest {

    // the switch starts on, turned off it stays off on the next visit; the rows open the two white lists;
    // with the switch off the speed-up takes the white-listed app too, with it on it leaves the app out
    @Test
    public void switchIsKeptAndGovernsTheSpeedUpAndRowsOpenTheWhiteLists() {
        WhiteListSettingActivity activity = Robolectric.buildActivity(WhiteListSettingActivity.class).setup().get();
        SwitchButton button = activity.findViewById(R.id.sb_white_list);
        assertTrue(button.isChecked());
        button.toggle(false);
        WhiteListSettingActivity again = Robolectric.buildActivity(WhiteListSettingActivity.class).setup().get();
        assertFalse(((SwitchButton) again.findViewById(R.id.sb_white_list)).isChecked());

        again.findViewById(R.id.tv_speed_white_list).performClick();
        assertEquals(WhiteListSpeedManageActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());

        again.findViewById(R.id.tv_install_white_list).performClick();
        assertEquals(WhiteListInstallPackgeManageActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        WhiteListInstallPackgeManageActivity manage = Robolectric.buildActivity(WhiteListInstallPackgeManageActivity.class).setup().get();
        assertEquals(android.view.View.VISIBLE, manage.mLLEmptyView.getVisibility());

        WhiteListSpeedAddActivityTest.install("com.example.game", "Game");
        // the speed-up white list, under its hidden pref name and key
        PrefsProvider.getPrefs(again, "").edit().putStringSet("", Collections.singleton("com.example.game")).commit();
        assertTrue(speedUpApps().contains("Game"));
        ((SwitchButton) again.findViewById(R.id.sb_white_list)).toggle(false);
        assertFalse(speedUpApps().contains("Game"));
    }

    private static List<String> speedUpApps() {
        return PhoneCleanActivityTest.names(Robolectric.buildActivity(PhoneCleanActivity.class).setup().get().findViewById(R.id.ll_list));
    }
}
