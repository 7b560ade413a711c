package clicks;

import android.view.View;

import com.solroto.clean.model.JunkResultWrapper;
import com.solroto.clean.ui.clean.adapter.SpeedUpResultAdapter;

/**
 * A click on an item row: which 0 = its check box, 1 = its uncareful part, 2 = its careful part.
 */
public final class ContentClickListener implements View.OnClickListener {
    public final SpeedUpResultAdapter.ContentViewHolder holder;
    public final JunkResultWrapper wrapper;
    public final int which;

    public ContentClickListener(SpeedUpResultAdapter.ContentViewHolder holder, JunkResultWrapper wrapper, int which) {
        this.holder = holder;
        this.wrapper = wrapper;
        this.which = which;
    }

    @Override
    public void onClick(View v) {
        if (holder.clickListener != null) {
            holder.clickListener.onItemClick(wrapper, which);
        }
    }
}
