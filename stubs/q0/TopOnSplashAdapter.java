// Stand-in for the TopOn mediation module's TopOnSplashAdapter (see adstub.StubAdapter).
package q0;

import android.app.Activity;
import android.content.Context;

import adstub.StubAdapter;

public class TopOnSplashAdapter extends StubAdapter {
    public TopOnSplashAdapter(Activity activity, String posId) {
        super(activity, posId, SPLASH);
    }
}
