// Stand-in for the Baidu interstitial adapter (v4), whose source is not in the tree (see adstub.StubAdapter).
package v4;

import android.app.Activity;

import adstub.StubAdapter;

public class BaiduInterstitialAdapter extends StubAdapter {
    public BaiduInterstitialAdapter(Activity activity, String appId, String posId) {
        super(activity, posId, FULL_SCREEN);
    }
}
