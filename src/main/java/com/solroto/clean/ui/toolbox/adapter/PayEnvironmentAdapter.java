/*
 * Shows ContentRef entries in a RecyclerView through BindPayEnvironment rows, each bound with the
 * entry's name, its position, and an icon and state text chosen by its callback value. setPayData
 * fills the list directly the first time. After that it replaces the list through a DiffUtil
 * comparison, so only rows that were added, removed, moved or changed are animated and rebound.
 * updateItemSafe and updateItemScan change one held entry's callback in place and rebind just that
 * row.
 */
package com.solroto.clean.ui.toolbox.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.neighbor.cutin1.R;
import com.solroto.clean.databinding.BindPayEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.wifi.model.Callback;
import app.wifi.model.ContentRef;

import strings.StringDecoder;

public final class PayEnvironmentAdapter extends RecyclerView.Adapter<PayEnvironmentAdapter.PayEnvironmentViewHolder> {
    private Context mContext;
    private final List<ContentRef> mPayItemData = new ArrayList<>();

    @Override
    public int getItemCount() {
        return mPayItemData.size();
    }

    public final void setPayData( List<ContentRef> list) {
        // A first load on an empty adapter needs no diff: the rows are copied and reported as one
        // inserted range.
        if(mPayItemData.size() == 0) {
            mPayItemData.addAll(list);
            notifyItemRangeInserted(0, list.size());
        } else {
            // The diff must be computed before the held list is cleared below, because this
            // callback reads mPayItemData as the old list; clearing first would make every
            // comparison see an empty old list.
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
                @Override
                public int getOldListSize() {
                    return mPayItemData.size();
                }

                @Override
                public int getNewListSize() {
                    return list.size();
                }

                @Override
                public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                    // Rows count as the same item when their names match, compared null-safely by
                    // Intrinsics.areEqual. For example, old [A, B] and new [B, C] by name gives A
                    // removed, B kept and C inserted.
                    return Intrinsics.areEqual(mPayItemData.get(oldItemPosition).name, list.get(newItemPosition).name);
                }

                @Override
                public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                    // A same-named row is rebound only when ContentRef.equals reports that the old
                    // and new entries differ.
                    return Intrinsics.areEqual(list.get(newItemPosition), mPayItemData.get(oldItemPosition));
                }
            });

            // The data is swapped before dispatching so that getItemCount and onBindViewHolder
            // already see the new list when RecyclerView applies the insert, remove, move and
            // change notices.
            mPayItemData.clear();
            mPayItemData.addAll(list);
            diffResult.dispatchUpdatesTo(this);
        }

    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the held rows; the shared ContentRef
     * object is changed, not a copy.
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
    public void onBindViewHolder( PayEnvironmentViewHolder holder, int position) {
        ContentRef data = mPayItemData.get(position);
        holder.getMBind().setName(data.name);
        holder.getMBind().setPos(position);
        // The cases follow Callback's declaration order: ordinals 0, 1 and 2 set the scan_safe,
        // scan_scan and scan_waiting icons along with their state text and colour.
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
    public PayEnvironmentViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        mContext = context;
        // Inflated with the parent's context and not attached to the parent, since RecyclerView
        // adds the row itself.
        BindPayEnvironment mBind = BindPayEnvironment.inflate(
                LayoutInflater.from(
                        mContext
                ),
                parent,
                false
        );
        return new PayEnvironmentViewHolder(mBind);
    }

    public final static  class PayEnvironmentViewHolder extends RecyclerView.ViewHolder {
        private final BindPayEnvironment mBind;


        public PayEnvironmentViewHolder( BindPayEnvironment mBind) {
            super(mBind.getRoot());
            this.mBind = mBind;

        }

        public final BindPayEnvironment getMBind() {
            return this.mBind;
        }
    }

}
