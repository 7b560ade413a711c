/*
 * Routes one screen's clicks to static handlers of AutomaticVirusActivity, choosing the handler by
 * a kind fixed at construction and passing the activity and the clicked view.
 */
package com.solroto.clean.ui.autov;

import android.view.View;

// clicks of the automatic-virus screen: 0 back, 1 the bottom button
public final class ActivityClickListener implements View.OnClickListener {
    public final AutomaticVirusActivity activity;
    public final int kind;

    public ActivityClickListener(AutomaticVirusActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            AutomaticVirusActivity.onBackClick(activity, v);
        } else {
            AutomaticVirusActivity.onBottomButtonClick(activity, v);
        }
    }
}
