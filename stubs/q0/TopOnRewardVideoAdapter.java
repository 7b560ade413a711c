// Stand-in for the TopOn mediation module's TopOnRewardVideoAdapter (see adstub.StubAdapter).
package q0;

import android.app.Activity;
import android.content.Context;

import adstub.StubAdapter;

public class TopOnRewardVideoAdapter extends StubAdapter {
    public TopOnRewardVideoAdapter(Activity activity, String posId) {
        super(activity, posId, REWARD);
    }
}
