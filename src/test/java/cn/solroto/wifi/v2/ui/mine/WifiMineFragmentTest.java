/*
 * Switches the main screen to its third tab under Robolectric and checks the mine page. It checks
 * the version row's text and that the consent switch writes the stored consent setting both ways.
 * It also checks that three rows each start their activity. Consent is set to true before the
 * activity is built, and each switch click is checked by reading the same delegate back.
 */
package cn.solroto.wifi.v2.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.context.CacheSettings;

import com.ixnovik.privacy.ui.PrivacySettingsActivity;
import com.neighbor.cutin1.R;
import com.solroto.app.databinding.ActivityMainBinding;
import com.solroto.app.ui.main.MainActivity;
import com.solroto.clean.ui.main.activity.WhiteListSettingActivity;
import com.solroto.clean.ui.toolbox.WiFiSecurityScanActivity;
import com.solroto.widget.SettingItem;

@RunWith(RobolectricTestRunner.class)
public class WifiMineFragmentTest {

    @Test
    public void showsTheVersionAndConsentSwitchWithdrawsAndGivesConsentAndItemsOpenTheirScreens() {
        // Stores consent as granted before MainActivity exists, so the switch is built checked;
        // the assertTrue on the switch relies on this value.
        CacheSettings.userClickProtocolDelegate.setValue(CacheSettings.INSTANCE, CacheSettings.PROPERTIES[2], Boolean.TRUE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ActivityMainBinding) main.getBinding()).viewPager.setCurrentItem(2, false);
        // Draining the main looper lets the pager create and attach the fragment for item 2 before
        // the fragment manager is searched.
        shadowOf(Looper.getMainLooper()).idle();
        WifiMineFragment mine = null;
        // Scans every fragment instead of looking one up by tag; if several match, the last one
        // found is kept.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof WifiMineFragment) mine = (WifiMineFragment) f;
        }
        assertNotNull(mine);
        assertEquals("1.0", ((SettingItem) mine.getView().findViewById(R.id.mineVersion)).getRightText().toString());
        SettingItem consent = mine.getView().findViewById(R.id.mineConsent);
        assertTrue(consent.getSwitch().isChecked());
        // Each click flips the switch once: the first must write FALSE to the setting and the
        // second TRUE again.
        consent.getSwitch().performClick();
        assertEquals(Boolean.FALSE, CacheSettings.userClickProtocolDelegate.getValue(CacheSettings.INSTANCE, CacheSettings.PROPERTIES[2]));
        consent.getSwitch().performClick();
        assertEquals(Boolean.TRUE, CacheSettings.userClickProtocolDelegate.getValue(CacheSettings.INSTANCE, CacheSettings.PROPERTIES[2]));

        mine.getView().findViewById(R.id.mineWifiSecurity).performClick();
        // Robolectric records each started intent on the activity, and getNextStartedActivity pops
        // them in order, so each click is matched to the next recorded start.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(WiFiSecurityScanActivity.class.getName(), intent.getComponent().getClassName());
        mine.getView().findViewById(R.id.minePrivacy).performClick();
        assertEquals(PrivacySettingsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        mine.getView().findViewById(R.id.mineWhiteList).performClick();
        assertEquals(WhiteListSettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
