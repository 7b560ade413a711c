/*
 * Base RecyclerView adapter for file rows: it holds the list, the row layout and three view ids,
 * inflates rows and looks the views up once per holder. Subclasses only implement
 * onBindViewHolder, filling the name, size and select views. The list is the caller's own object,
 * so changes made to it elsewhere need a notify call before the rows show them.
 */
package com.solroto.clean.tool.wechat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

// rows of files (name, size, selected) in the given row layout with its three text views; the subclass binds a row
public abstract class FileRowAdapter<E> extends RecyclerView.Adapter<FileRowAdapter.Holder> {
    public final List<E> list;
    public final int layoutId;
    /**
     * Needs at least three ids, in the order name, size, select; fewer throws
     * ArrayIndexOutOfBoundsException when a holder is created.
     */
    public final int[] textIds;

    public FileRowAdapter(List<E> list, int layoutId, int... textIds) {
        this.list = list;
        this.layoutId = layoutId;
        this.textIds = textIds;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is passed so
        // the row's layout params apply.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false), textIds);
    }

    @Override
    public int getItemCount() {
        // The row count follows the shared list directly, so it changes as soon as the list does.
        return list.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView size;
        public final TextView select;

        public Holder(View itemView, int[] textIds) {
            super(itemView);
            name = itemView.findViewById(textIds[0]);
            size = itemView.findViewById(textIds[1]);
            select = itemView.findViewById(textIds[2]);
        }
    }
}
