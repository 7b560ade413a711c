// Stand-in for the TopOn mediation module's TopOnNativeAdapter (see adstub.StubAdapter).
package q0;

import android.app.Activity;
import android.content.Context;

import adstub.StubAdapter;

public class TopOnNativeAdapter extends StubAdapter {
    public TopOnNativeAdapter(Context context, String posId) {
        super(context, posId, VIEW);
    }
}
