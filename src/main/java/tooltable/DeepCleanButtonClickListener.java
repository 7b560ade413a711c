/*
 * Keeps the tool table view and, on any click, whichever view was clicked, calls
 * HomeToolTableView.dispatchItemClick with that view and tool 5.
 */
package tooltable;

import android.view.View;

import com.solroto.clean.ui.view.HomeToolTableView;

/** A click on the tool table: tool 5. */
public final class DeepCleanButtonClickListener implements View.OnClickListener {
    public final HomeToolTableView view;

    public DeepCleanButtonClickListener(HomeToolTableView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        HomeToolTableView.dispatchItemClick(view, 5);
    }
}
