// Stand-in for the TopOn mediation module's TopOnInterstitialAdapter (see adstub.StubAdapter).
package q0;

import android.app.Activity;
import android.content.Context;

import adstub.StubAdapter;

public class TopOnInterstitialAdapter extends StubAdapter {
    public TopOnInterstitialAdapter(Activity activity, String posId) {
        super(activity, posId, FULL_SCREEN);
    }
}
