package ads;

import android.app.Activity;
import android.view.ViewGroup;

/** The one base of the ad adapters: MadStrategyProvider sets {@link #listener}, then calls {@link #load()}. */
public abstract class AdAdapter {
    public AdListener listener;

    public abstract void load();

    public void show() {
    }

    public void show(Activity activity) {
    }

    public void renderInto(ViewGroup container) {
    }
}
