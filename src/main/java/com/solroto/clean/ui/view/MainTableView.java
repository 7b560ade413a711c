/*
 * RecyclerView that lays items out in a four-column grid with its own adapter. setData replaces
 * the adapter's list and redraws every cell. Each cell is a padded TextView showing the item's
 * title. Its holder keeps the adapter and sets an ActionHandler as the click listener, while
 * onItemClick is a public field the click path can reach.
 */
package com.solroto.clean.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.clean.ActionHandler;

/** A grid of tool items; a click hands the item to onItemClick. */
public class MainTableView extends RecyclerView {

    public OnItemClick onItemClick;
    /**
     * The field initializer runs after super but before the constructor body, so the adapter
     * already holds this table when setAdapter is called.
     */
    public final RecycleViewAdapter adapter = new RecycleViewAdapter(this);

    public MainTableView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Four spans per row, so for example nine items fill two full rows and put one item on a
        // third.
        setLayoutManager(new GridLayoutManager(context, 4));
        setAdapter(adapter);
    }

    public void setData(List<TableItem> items) {
        // Clear then addAll copies the items, so later changes to the caller's list do not appear
        // until setData is called again; items must be non-null.
        adapter.mData.clear();
        adapter.mData.addAll(items);
        // notifyDataSetChanged rebinds every visible cell without item animations.
        adapter.notifyDataSetChanged();
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void onClick(TableItem item);
    }

    public static class TableItem {
        public final int id;
        public final String title;

        public TableItem(int id, String title) {
            this.id = id;
            this.title = title;
        }
    }

    public static class RecycleViewAdapter extends RecyclerView.Adapter<RecycleViewAdapter.ItemHolder> {
        public final MainTableView table;
        public final List<TableItem> mData = new ArrayList<>();

        public RecycleViewAdapter(MainTableView table) {
            this.table = table;
        }

        @NonNull
        @Override
        public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Cells are plain TextViews created in code, with no layout file.
            TextView view = new TextView(parent.getContext());
            view.setPadding(16, 24, 16, 24);
            return new ItemHolder(view, this);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
            ((TextView) holder.itemView).setText(mData.get(position).title);
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }

        public static class ItemHolder extends RecyclerView.ViewHolder {
            public final RecycleViewAdapter adapter;

            public ItemHolder(@NonNull TextView itemView, RecycleViewAdapter adapter) {
                super(itemView);
                this.adapter = adapter;
                // The ActionHandler is created once, when the holder is created, and stays with
                // that holder as it is recycled for other positions.
                itemView.setOnClickListener(new ActionHandler(this)::accept);
            }
        }
    }
}
