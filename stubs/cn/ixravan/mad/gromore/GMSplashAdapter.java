// Stand-in for the GroMore mediation module's GMSplashAdapter (see adstub.StubAdapter).
package cn.ixravan.mad.gromore;

import android.app.Activity;
import android.content.Context;

import adstub.StubAdapter;

public class GMSplashAdapter extends StubAdapter {
    public GMSplashAdapter(Activity activity, String posId) {
        super(activity, posId, SPLASH);
    }
}
