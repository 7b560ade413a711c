/*
 * Binds CleanWxItemInfo voice entries into FileRowAdapter rows with the WeChat row layout. Each
 * row shows the file name, its size formatted with the row's context and the checked mark. A click
 * flips the item's checked flag, redraws that row and passes the list and position to the
 * listener.
 */
package com.solroto.clean.tool.wechat.adapter;

import android.text.format.Formatter;

import com.neighbor.cutin1.R;
import com.solroto.clean.tool.wechat.bean.CleanWxItemInfo;

import java.util.List;

// rows of WeChat voice files (name, size, checked); a click on a row toggles it and tells the listener
public class WechatCleanAudAdapter extends FileRowAdapter<CleanWxItemInfo> {

    public interface OnItemsChangedListener {
        void showItems(List list, int position);
    }

    public final OnItemsChangedListener listener;

    public WechatCleanAudAdapter(List<CleanWxItemInfo> list, OnItemsChangedListener listener) {
        super(list, R.layout.wechat_item_clean_file, R.id.tv_wx_name, R.id.tv_wx_size, R.id.tv_wx_select);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        CleanWxItemInfo info = list.get(position);
        holder.name.setText(info.getFile().getName());
        holder.size.setText(Formatter.formatFileSize(holder.itemView.getContext(), info.getFileSize()));
        holder.select.setSelected(info.isChecked());
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the click happens, since the position given at bind time
            // can be stale after rows change.
            int pos = holder.getAdapterPosition();
            list.get(pos).setChecked(!list.get(pos).isChecked());
            notifyItemChanged(pos);
            listener.showItems(list, pos);
        });
    }
}
