/*
 * Forwards a click on a title row to the holder's item click listener, passing the stored wrapper
 * and which value.
 */
package clicks;

import android.view.View;

import com.solroto.clean.model.JunkResultWrapper;
import com.solroto.clean.ui.clean.adapter.SpeedUpResultAdapter;

/**
 * A click on a group title row: which 0 = its check box, 1 = expand/collapse.
 */
public final class TitleClickListener implements View.OnClickListener {
    public final SpeedUpResultAdapter.TitleViewHolder holder;
    public final JunkResultWrapper wrapper;
    public final int which;

    public TitleClickListener(SpeedUpResultAdapter.TitleViewHolder holder, JunkResultWrapper wrapper, int which) {
        this.holder = holder;
        this.wrapper = wrapper;
        this.which = which;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at click time, so one set after construction still gets the click.
        // With no listener set, the click is dropped.
        if (holder.clickListener != null) {
            holder.clickListener.onItemClick(wrapper, which);
        }
    }
}
