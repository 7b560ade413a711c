/*
 * Shows a list of ContentRef entries in a RecyclerView, binding each row through
 * BindAccountDetection with the entry's name, its position, and an icon and state text chosen from
 * its callback value. Callers fill the list with setPayData. They then switch single rows to the
 * SAFE or SCANNING state with updateItemSafe and updateItemScan, each of which changes the held
 * entry in place and asks RecyclerView to rebind only that row.
 */
package com.solroto.clean.ui.toolbox.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.neighbor.cutin1.R;
import com.solroto.clean.databinding.BindAccountDetection;

import java.util.ArrayList;
import java.util.List;

import app.wifi.model.Callback;
import app.wifi.model.ContentRef;

import strings.StringDecoder;

public final class AccountDetectionAdapter extends RecyclerView.Adapter<AccountDetectionAdapter.AccountDetectionViewHolder> {
    private Context mContext;
    /**
     * Rows in display order, so adapter position n is index n of this list.
     */
    private final List<ContentRef> mPayItemData = new ArrayList<>();

    @Override
    public int getItemCount() {
        return mPayItemData.size();
    }

    /**
     * Appends every entry of list to the held rows and reports list.size() rows inserted starting
     * at position 0.
     */
    public final void setPayData( List<ContentRef> list) {
        mPayItemData.addAll(list);
        notifyItemRangeInserted(0, list.size());
    }

    /**
     * position must be a valid index into the held rows, or List.get throws
     * IndexOutOfBoundsException. The ContentRef object itself is changed, so any other reference
     * to it sees the new callback.
     */
    public final void updateItemSafe(int position) {
        mPayItemData.get(position).setCallback(Callback.SAFE);
        this.notifyItemChanged(position);
    }

    public final void updateItemScan(int position) {
        mPayItemData.get(position).setCallback(Callback.SCANNING);
        this.notifyItemChanged(position);
    }

    @Override
    public void onBindViewHolder( AccountDetectionViewHolder holder, int position) {
        ContentRef data = mPayItemData.get(position);
        holder.getMBind().setName(data.name);
        holder.getMBind().setPos(position);
        // The look is picked by ordinal, so the cases follow Callback's declaration order: ordinal
        // 0 gets the scan_safe icon, 1 gets scan_scan and 2 gets scan_waiting. Any other ordinal
        // sets only the name and position.
        switch (data.callback.ordinal()) {
            case 0:
                holder.getMBind().icon.setImageResource(R.mipmap.scan_safe);
                holder.getMBind().setState(StringDecoder.decode(""));
                holder.getMBind().setStateColor(StringDecoder.decode(""));
                break;
            case 1:
                holder.getMBind().icon.setImageResource(R.mipmap.scan_scan);
                holder.getMBind().setState(StringDecoder.decode(""));
                holder.getMBind().setStateColor(StringDecoder.decode(""));
                break;
            case 2:
                holder.getMBind().icon.setImageResource(R.mipmap.scan_waiting);
                holder.getMBind().setState(StringDecoder.decode(""));
                holder.getMBind().setStateColor(StringDecoder.decode(""));
                break;

        }
    }

    @Override
    public AccountDetectionViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        mContext = context;
        // Inflated with the parent's context so the row takes the parent's theme; attachToRoot is
        // false because RecyclerView attaches the row itself.
        BindAccountDetection mBind = BindAccountDetection.inflate(
                LayoutInflater.from(
                        mContext
                ),
                parent,
                false
        );
        return new AccountDetectionViewHolder(mBind);
    }

    public final static  class AccountDetectionViewHolder extends RecyclerView.ViewHolder {
        private final BindAccountDetection mBind;


        public AccountDetectionViewHolder( BindAccountDetection mBind) {
            super(mBind.getRoot());
            this.mBind = mBind;

        }

        public final BindAccountDetection getMBind() {
            return this.mBind;
        }
    }

}
