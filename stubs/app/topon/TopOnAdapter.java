// Stand-in for the TopOn mediation module's TopOnAdapter (see adstub.StubAdapter).
package app.topon;

import android.app.Activity;
import android.content.Context;

import adstub.StubAdapter;

public class TopOnAdapter extends StubAdapter {
    public TopOnAdapter(Activity activity, String appId, String placementId) {
        super(activity, placementId, FULL_SCREEN);
    }
}
