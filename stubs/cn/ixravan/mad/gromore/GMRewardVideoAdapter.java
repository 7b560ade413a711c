// Stand-in for the GroMore mediation module's GMRewardVideoAdapter (see adstub.StubAdapter).
package cn.ixravan.mad.gromore;

import android.app.Activity;
import android.content.Context;

import adstub.StubAdapter;

public class GMRewardVideoAdapter extends StubAdapter {
    public GMRewardVideoAdapter(Activity activity, String posId) {
        super(activity, posId, REWARD);
    }
}
