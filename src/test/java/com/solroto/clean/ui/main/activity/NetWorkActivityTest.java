/*
 * Checks the network screen's text in two states. With Robolectric's default active network, the
 * text is tools_network filled with that network's type name and the "on" label. Once the shadow
 * ConnectivityManager's active network is cleared, a newly built screen shows tools_network_none.
 */
package com.solroto.clean.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.neighbor.cutin1.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NetWorkActivityTest {

    @Test
    public void showsTheActiveConnectionOrNone() {
        NetWorkActivity activity = Robolectric.buildActivity(NetWorkActivity.class).setup().get();
        TextView text = activity.findViewById(R.id.tv_network);
        // The expected text is built from the active network the system reports, so the check
        // holds whatever type name Robolectric's default network has.
        assertEquals(activity.getString(R.string.tools_network,
                ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo().getTypeName(),
                activity.getString(R.string.tools_on)), text.getText().toString());

        // The network is cleared before a second screen is built, so that screen's setup sees no
        // active connection; the first screen has already drawn its text.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        NetWorkActivity offline = Robolectric.buildActivity(NetWorkActivity.class).setup().get();
        assertEquals(activity.getString(R.string.tools_network_none), ((TextView) offline.findViewById(R.id.tv_network)).getText().toString());
    }
}
