// Stand-in for the ad adapters of the mediation modules (TopOn, GroMore) that the app loads by class:
// a splash goes into its container and closes after 5 s, a banner or native ad hands its view over,
// an interstitial or reward video shows over the activity; an empty placement id fails.
package adstub;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import ads.AdAdapter;
import ads.AdError2;

public class StubAdapter extends AdAdapter {
    public static final int SPLASH = 0, VIEW = 1, FULL_SCREEN = 2, REWARD = 3;
    public final Context context;
    public final String placementId;
    public final int kind;

    public StubAdapter(Context context, String placementId, int kind) {
        this.context = context;
        this.placementId = placementId;
        this.kind = kind;
    }

    @Override
    public void load() {
        StubAdView.later(() -> {
            if (listener == null) return;
            if (StubAdView.isEmpty(placementId)) listener.onAdError(new AdError2(-1, "no placement id"));
            else if (kind == VIEW) listener.onNativeViewLoaded(newView());
            else listener.onAdLoaded();
        });
    }

    StubAdView newView() {
        return new StubAdView(context, placementId).listen(() -> listener.onAdShow(0), () -> listener.onAdClick(), () -> {
            if (kind == REWARD) listener.onRewardVerify();
            listener.onAdClose();
        });
    }

    @Override
    public void renderInto(ViewGroup container) {
        container.removeAllViews();
        container.addView(newView().autoClose(kind == SPLASH ? 5000 : 0));
    }

    @Override
    public void show() {
        if (context instanceof Activity) show((Activity) context);
    }

    @Override
    public void show(Activity activity) {
        newView().showAsDialog(activity);
    }
}
