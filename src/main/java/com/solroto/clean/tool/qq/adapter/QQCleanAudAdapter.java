/*
 * Binds CleanWxClearInfo entries into FileRowAdapter rows using the QQ row layout and its name,
 * size and select views. Each row shows the file name, formatted size and selection mark. A click
 * flips that entry's isSelect, redraws only that row and passes the whole list and the position to
 * the listener, so the owning screen can update its totals.
 */
package com.solroto.clean.tool.qq.adapter;

import com.neighbor.cutin1.R;
import com.solroto.clean.tool.qq.bean.CleanWxClearInfo;
import com.solroto.clean.tool.wechat.adapter.FileRowAdapter;

import java.util.List;

import app.util.FileUtils;

// rows of QQ files (name, size, selected); a click on a row toggles it and tells the listener
public class QQCleanAudAdapter extends FileRowAdapter<CleanWxClearInfo> {

    public interface OnItemsChangedListener {
        void showItems(List list, int position);
    }

    public final OnItemsChangedListener listener;

    public QQCleanAudAdapter(List<CleanWxClearInfo> list, OnItemsChangedListener listener) {
        super(list, R.layout.qq_item_clean_file, R.id.tv_qq_name, R.id.tv_qq_size, R.id.tv_qq_select);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        CleanWxClearInfo info = list.get(position);
        holder.name.setText(info.getFile().getName());
        holder.size.setText(FileUtils.formatFileSize(info.getSize()));
        holder.select.setSelected(info.getIsSelect());
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the click happens, not when the row was bound, so the
            // right entry flips after rows have moved.
            int pos = holder.getAdapterPosition();
            list.get(pos).setIsSelect(!list.get(pos).getIsSelect());
            notifyItemChanged(pos);
            listener.showItems(list, pos);
        });
    }
}
