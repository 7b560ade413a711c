/*
 * Drives the security centre screen in one test. It checks the starting state: the account-check
 * recommendation and an orange header. Three entries must each start their own activity, the
 * camera scan only after a connected Wi-Fi network is set. Saving a time and starting the security
 * finish page with 107 must turn the header green.
 */
package com.solroto.clean.ui.securitycenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.neighbor.cutin1.R;
import com.solroto.clean.ui.battery.BatteryCheckActivity;
import com.solroto.clean.ui.toolbox.CameraScanActivity;
import com.solroto.clean.ui.securityfinish.NewCleanSecurityFinishPlusActivity;
import com.solroto.clean.ui.securitycenter.view.LorviBexRecommendBarView;
import com.solroto.clean.ui.viruskilloverall.VirusKillOverallActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class LorviBexFragmentTest {

    @Test
    public void centreOpensItsToolsAndTurnsGreenWhenTheVirusKillEnds() {
        SecurityCenterActivity centre = Robolectric.buildActivity(SecurityCenterActivity.class).setup().get();
        // nothing checked yet: the first recommendation is the account check, the head is orange
        LorviBexRecommendBarView recommend = centre.findViewById(R.id.recommend_bar);
        assertEquals(R.drawable.icon_security_rcmd_account_detection, recommend.recommendItem.iconRes);
        // The header background must be a plain ColorDrawable, otherwise the cast fails the test.
        assertEquals(centre.getColor(R.color.color_FFFF7526), ((ColorDrawable) centre.findViewById(R.id.tv_security_title).getBackground()).getColor());

        centre.findViewById(R.id.bar_battery).performClick();
        // getNextStartedActivity pops the latest launch, so each check sees only the click just
        // made.
        assertEquals(BatteryCheckActivity.class.getName(), shadowOf(centre).getNextStartedActivity().getComponent().getClassName());
        // the camera scan needs Wi-Fi
        shadowOf(centre.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        centre.findViewById(R.id.bar_camera).performClick();
        assertEquals(CameraScanActivity.class.getName(), shadowOf(centre).getNextStartedActivity().getComponent().getClassName());
        centre.findViewById(R.id.tv_allKillVirus).performClick();
        assertEquals(VirusKillOverallActivity.class.getName(), shadowOf(centre).getNextStartedActivity().getComponent().getClassName());

        // the virus kill saves its time and opens its finish page, which tells the centre
        centre.getSharedPreferences("", 0).edit().putLong("", System.currentTimeMillis()).commit();
        NewCleanSecurityFinishPlusActivity.Companion.start(centre, 107, true);
        // No looper idle sits between start and this check, so the header is recoloured during the
        // start call itself.
        assertEquals(centre.getColor(R.color.color_28D0AA), ((ColorDrawable) centre.findViewById(R.id.tv_security_title).getBackground()).getColor());
    }
}
