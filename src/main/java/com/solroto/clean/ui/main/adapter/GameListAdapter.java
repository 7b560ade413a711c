/*
 * Lists installed apps in a RecyclerView with a checkbox per row and keeps the ticked apps in its
 * own selected list. Each bind sets the box from that list, and each change updates it and passes
 * the list, together with the row's current position, to the listener.
 */
package com.solroto.clean.ui.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.neighbor.cutin1.R;
import com.solroto.clean.ui.main.bean.AppInfoBean;

import java.util.ArrayList;
import java.util.List;

// rows of installed apps (icon, name, tick); a tick changes the chosen games and tells the listener
public class GameListAdapter extends RecyclerView.Adapter<GameListAdapter.Holder> {

    public interface OnItemsChangedListener {
        void showItems(List list, int position);
    }

    public final List<AppInfoBean> list;
    /**
     * AppInfoBean does not override equals, so contains and remove match only the same object
     * instance that was bound.
     */
    public final List<AppInfoBean> selected = new ArrayList<>();
    public final OnItemsChangedListener listener;

    public GameListAdapter(List<AppInfoBean> list, OnItemsChangedListener listener) {
        this.list = list;
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.tools_item_app_check, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        AppInfoBean app = list.get(position);
        holder.icon.setImageDrawable(app.icon);
        holder.name.setText(app.name);
        // The old listener is removed before setChecked; otherwise a recycled holder's listener
        // from an earlier row would fire and add or remove that other app.
        holder.check.setOnCheckedChangeListener(null);
        holder.check.setChecked(selected.contains(app));
        holder.check.setOnCheckedChangeListener((b, checked) -> {
            if (checked) {
                selected.add(app);
            } else {
                selected.remove(app);
            }
            // The listener receives the live selected list, not a copy, so it sees later ticks
            // too, and the position is read at change time.
            listener.showItems(selected, holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView name;
        public final CheckBox check;

        public Holder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_icon);
            name = itemView.findViewById(R.id.tv_name);
            check = itemView.findViewById(R.id.cb_select);
        }
    }
}
