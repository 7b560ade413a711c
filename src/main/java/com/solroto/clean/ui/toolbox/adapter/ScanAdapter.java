/*
 * Drives a RecyclerView of TitledRef rows through BindItemScan, where each row shows a title, an
 * icon taken from the entry's count, and a state indicator built from its callback value.
 * setScanData loads the list directly when the adapter is empty and otherwise replaces it through
 * DiffUtil. updateState, removeTopData and addDataAtBottom edit the list at its ends: the first
 * sets the head row from WAITING to SAFE, the second drops the head row and the third appends a
 * row. onCreateViewHolder stores the context used to build indicator views, and binding reads it
 * back through getMContext.
 */
package com.solroto.clean.ui.toolbox.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.neighbor.cutin1.R;
import com.solroto.clean.databinding.BindItemScan;
import com.solroto.clean.widget.RotationLoadingView;

import java.util.ArrayList;
import java.util.List;

import app.wifi.model.Callback;
import app.wifi.model.TitledRef;

import strings.StringDecoder;

public final class ScanAdapter extends RecyclerView.Adapter<ScanAdapter.ScanViewHolder> {
    /**
     * Set from the parent on each onCreateViewHolder call, and null until the first view holder is
     * made.
     */
    public Context mContext;

    public final Context getMContext() {
        Context context = this.mContext;
        // throws when no view holder has been created yet
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
        }

        return context;
    }

    public final void setMContext( Context context) {
        this.mContext = context;
    }

    private final List<TitledRef> mScanData = new ArrayList();

    /**
     * Returns the live list, not a copy, so changing it directly bypasses the adapter's change
     * notices.
     */
    public final List<TitledRef> getMScanData() {
        return this.mScanData;
    }

    @Override
    public int getItemCount() {
        return this.mScanData.size();
    }

    public final void setScanData( List<TitledRef> list) {
        // On an empty adapter the rows are copied and announced as one inserted range, with no
        // diff.
        if(mScanData.size() == 0) {
            mScanData.addAll(list);
            notifyItemRangeInserted(0, list.size());
        } else {
            // Computed before the clear below, since getOldListSize and the comparisons read
            // mScanData as the old list. Items match by title, and a matched item is rebound only
            // if TitledRef.equals reports a difference.
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
                @Override
                public int getOldListSize() {
                    return getMScanData().size();
                }

                @Override
                public int getNewListSize() {
                    return list.size();
                }

                @Override
                public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                    return Intrinsics.areEqual(getMScanData().get(oldItemPosition).title, list.get(newItemPosition).title);
                }

                @Override
                public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                    return Intrinsics.areEqual(list.get(newItemPosition), getMScanData().get(oldItemPosition));
                }
            });

            // Replaced before dispatching so that the adapter already reports the new list when
            // RecyclerView applies the changes.
            mScanData.clear();
            mScanData.addAll(list);
            diffResult.dispatchUpdatesTo(this);
        }

    }

    public final void updateState() {
        // Needs at least one row, or get(0) throws IndexOutOfBoundsException. Only a WAITING head
        // becomes SAFE; any other state is kept, yet row 0 is rebound either way.
        if(mScanData.get(0).callback == Callback.WAITING) {
            mScanData.get(0).callback = Callback.SAFE;
        }
        notifyItemChanged(0);
    }

    public final void removeTopData() {
        // Throws IndexOutOfBoundsException when the list is empty; all later rows shift up by one
        // position.
        mScanData.remove(0);
        notifyItemRemoved(0);
    }

    public final void addDataAtBottom( TitledRef data) {
        mScanData.add(data);
        // After the add, size() - 1 is the new row's index: for example, 4 rows become 5 and
        // position 4 is reported.
        notifyItemInserted(mScanData.size() - 1);
    }

    @Override
    public void onBindViewHolder( ScanViewHolder holder, int position) {
        TitledRef data = mScanData.get(position);
        // Views are recycled, so the indicator from the row's previous binding is removed before a
        // new one is added; without this step, indicators would pile up in the container.
        holder.getMBind().scanStateContainer.removeAllViews();
        // The cases follow Callback's declaration order: ordinal 0 gets a static wifi_safe image,
        // ordinal 3 only turns the title white and adds no indicator, and every other ordinal gets
        // a RotationLoadingView with wifi_wait and startTag set.
        switch (data.callback.ordinal()) {
            case 0:
                AppCompatImageView safe = new AppCompatImageView(getMContext());
                safe.setImageResource(R.mipmap.wifi_safe);
                safe.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                holder.getMBind().scanStateContainer.addView(safe);
                break;
            case 3:
                holder.getMBind().scanName.setTextColor(getMContext().getResources().getColor(com.neighbor.cutin1.R.color.white));
                break;
            default:
                RotationLoadingView loadingView = new RotationLoadingView(getMContext());
                loadingView.setResId(R.mipmap.wifi_wait);
                loadingView.startTag = true;
                loadingView.invalidate();
                loadingView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                holder.getMBind().scanStateContainer.addView(loadingView);
        }
        holder.getMBind().setScanIconRes(data.count);
        holder.getMBind().setScanName(data.title);
        holder.getMBind().setScanState(data.callback);
        // Applies the bound values now instead of on the next frame, so the row is complete before
        // RecyclerView measures and draws it.
        holder.getMBind().executePendingBindings();
    }

    @Override
    public ScanViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        Context parentContext = parent.getContext();
        // Stored before inflating, because getMContext throws while the field is null.
        this.setMContext(parentContext);
        BindItemScan mBind = BindItemScan.inflate(
                LayoutInflater.from(getMContext()),
                parent, false
        );
        return new ScanViewHolder(mBind);
    }

    public final static  class ScanViewHolder extends RecyclerView.ViewHolder {
        private final BindItemScan mBind;
        public ScanViewHolder( BindItemScan mBind) {
            super(mBind.getRoot());
            this.mBind = mBind;
        }

        public final BindItemScan getMBind() {
            return this.mBind;
        }
    }

}
