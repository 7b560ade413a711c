// Stand-in for the GroMore mediation module's GMInterstitialAdapter (see adstub.StubAdapter).
package cn.ixravan.mad.gromore;

import android.app.Activity;
import android.content.Context;

import adstub.StubAdapter;

public class GMInterstitialAdapter extends StubAdapter {
    public GMInterstitialAdapter(Activity activity, String posId) {
        super(activity, posId, FULL_SCREEN);
    }
}
