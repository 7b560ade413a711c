/*
 * Keeps the tool table view and, on any click, whichever view was clicked, calls the static
 * HomeToolTableView.dispatchItemClick with that view and tool 2.
 */
package tooltable;

import android.view.View;

import com.solroto.clean.ui.view.HomeToolTableView;

/** A click on the tool table: tool 2. */
public final class TemperatureButtonClickListener implements View.OnClickListener {
    public final HomeToolTableView view;

    public TemperatureButtonClickListener(HomeToolTableView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        HomeToolTableView.dispatchItemClick(view, 2);
    }
}
