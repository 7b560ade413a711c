/*
 * Binds CleanWxChildInfo rows with the WeChat row layout and keeps the selection in its own
 * selected list rather than in the items. A row's mark is on when selected contains it. A click
 * removes the item if it was there and adds it otherwise, redraws that row and passes the live
 * selected list to the listener.
 */
package com.solroto.clean.tool.wechat.adapter;

import android.text.format.Formatter;

import com.neighbor.cutin1.R;
import com.solroto.clean.tool.wechat.bean.CleanWxChildInfo;

import java.util.ArrayList;
import java.util.List;

import app.wechat.model.CleanWxBaseInfo;

// rows of WeChat files (name, size, selected); a click toggles the row and hands the selected entries to the listener
public class WechatCleanFileAdapter extends FileRowAdapter<CleanWxBaseInfo> {

    public interface OnResultListener {
        void onResult(Object obj);
    }

    public final List<CleanWxBaseInfo> selected = new ArrayList<>();
    public final OnResultListener listener;

    public WechatCleanFileAdapter(List<CleanWxBaseInfo> list, OnResultListener listener) {
        super(list, R.layout.wechat_item_clean_file, R.id.tv_wx_name, R.id.tv_wx_size, R.id.tv_wx_select);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The cast requires every entry to be a CleanWxChildInfo, as WechatCleanFileActivity
        // builds them; any other type throws ClassCastException.
        CleanWxChildInfo info = (CleanWxChildInfo) list.get(position);
        holder.name.setText(info.file.getName());
        holder.size.setText(Formatter.formatFileSize(holder.itemView.getContext(), info.file.length()));
        holder.select.setSelected(selected.contains(info));
        holder.itemView.setOnClickListener(v -> {
            CleanWxBaseInfo item = list.get(holder.getAdapterPosition());
            // remove returns false when the item was not selected, so the add runs only then and
            // one click toggles.
            if (!selected.remove(item)) {
                selected.add(item);
            }
            notifyItemChanged(holder.getAdapterPosition());
            // The same list object is passed every time, so a listener that keeps it sees later
            // changes.
            listener.onResult(selected);
        });
    }
}
