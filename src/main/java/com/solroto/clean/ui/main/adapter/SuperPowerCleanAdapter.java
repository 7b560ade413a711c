/*
 * Shows power-draining apps with a tick drawn from each entry's allchecked flag; a row tap flips
 * that flag and redraws just that row. clean() stops the process of every ticked entry, removes
 * those entries from the shared list, refreshes the view and passes the removed entries to the
 * listener.
 */
package com.solroto.clean.ui.main.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solroto.clean.databinding.ItemPowerCleanGroupBinding;
import com.solroto.clean.ui.main.bean.FirstJunkInfo;

import java.util.ArrayList;
import java.util.List;

import app.clean.util.CleanUtils;

// rows of the apps that drain power (icon, name, tick); clean() stops the ticked ones and hands them to the listener
public class SuperPowerCleanAdapter extends RecyclerView.Adapter<SuperPowerCleanAdapter.Holder> {

    public interface OnResultListener {
        void onResult(Object obj);
    }

    public final List<FirstJunkInfo> list;
    public final OnResultListener listener;

    public SuperPowerCleanAdapter(List<FirstJunkInfo> list, OnResultListener listener) {
        this.list = list;
        this.listener = listener;
    }

    public void clean() {
        // Entries are gathered first and removed after the loop, because removing from list while
        // iterating it would throw ConcurrentModificationException.
        List<FirstJunkInfo> stopped = new ArrayList<>();
        for (FirstJunkInfo info : list) {
            if (info.isAllchecked()) {
                // Each ticked entry is stopped by its package name and stored pid, so the pid must
                // be set before clean runs.
                CleanUtils.killProcess(info.getAppPackageName(), info.getPid());
                stopped.add(info);
            }
        }
        // FirstJunkInfo does not override equals, so removeAll drops exactly the collected
        // instances.
        list.removeAll(stopped);
        notifyDataSetChanged();
        // The listener is called even when nothing was ticked, in which case it receives an empty
        // list.
        listener.onResult(stopped);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(ItemPowerCleanGroupBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        FirstJunkInfo info = list.get(position);
        holder.binding.ivIcon.setImageDrawable(info.getGarbageIcon());
        holder.binding.tvTitle.setText(info.getAppName());
        holder.binding.tvDesc.setText(info.getAppPackageName());
        // ivExpand shows the platform's on or off checkbox drawable instead of an expand arrow.
        holder.binding.ivExpand.setImageResource(info.isAllchecked()
                ? android.R.drawable.checkbox_on_background : android.R.drawable.checkbox_off_background);
        holder.itemView.setOnClickListener(v -> {
            info.setAllchecked(!info.isAllchecked());
            // Only the tapped row is rebound, using its position at click time, which redraws the
            // tick from the flipped flag.
            notifyItemChanged(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ItemPowerCleanGroupBinding binding;

        public Holder(ItemPowerCleanGroupBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
