// Stand-in for the TopOn mediation module's TopOnBannerAdapter (see adstub.StubAdapter).
package q0;

import android.app.Activity;
import android.content.Context;

import adstub.StubAdapter;

public class TopOnBannerAdapter extends StubAdapter {
    public TopOnBannerAdapter(Context context, String appId, String posId) {
        super(context, posId, VIEW);
    }
}
