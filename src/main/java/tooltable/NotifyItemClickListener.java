/*
 * Keeps the tool table view and, on any click, whichever view was clicked, calls
 * HomeToolTableView.dispatchItemClick with that view and tool 3.
 */
package tooltable;

import android.view.View;

import com.solroto.clean.ui.view.HomeToolTableView;

/** A click on the tool table: tool 3. */
public final class NotifyItemClickListener implements View.OnClickListener {
    public final HomeToolTableView view;

    public NotifyItemClickListener(HomeToolTableView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        HomeToolTableView.dispatchItemClick(view, 3);
    }
}
