/*
 * Click listener for the time picker's confirm button. It passes its activity, the hour and minute
 * holders and the clicked view to AutomaticVirusActivity.onConfirmTimeClick, and does not read the
 * holders itself.
 */
package app.clean;

import android.view.View;

import com.solroto.clean.ui.autov.AutomaticVirusActivity;

import reflect.impl.IntRef;

// the time picker's confirm button: adds the picked time
public final class JunkCleanTask implements View.OnClickListener {
    public final AutomaticVirusActivity activity;
    public final IntRef hour;
    public final IntRef minute;

    public JunkCleanTask(AutomaticVirusActivity activity, IntRef hour, IntRef minute) {
        this.activity = activity;
        this.hour = hour;
        this.minute = minute;
    }

    @Override
    public void onClick(View v) {
        AutomaticVirusActivity.onConfirmTimeClick(activity, hour, minute, v);
    }
}
