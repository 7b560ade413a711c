// Stand-in for the GroMore mediation module's GMNativeAdapter (see adstub.StubAdapter).
package cn.ixravan.mad.gromore;

import android.app.Activity;
import android.content.Context;

import adstub.StubAdapter;

public class GMNativeAdapter extends StubAdapter {
    public GMNativeAdapter(Context context, String posId) {
        super(context, posId, VIEW);
    }
}
