package com.solroto.clean.tool.wechat.adapter;

import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.neighbor.cutin1.R;
import com.solroto.clean.tool.wechat.bean.CleanWxItemInfo;

import java.util.List;

// rows of WeChat voice files (name, size, checked); a click on a row toggles it and tells the listener
public class WechatCleanAudAdapter extends RecyclerView.Adapter<WechatCleanAudAdapter.Holder> {

    public interface OnItemsChangedListener {
        void showItems(List list, int position);
    }

    public final List<CleanWxItemInfo> list;
    public final OnItemsChangedListener listener;

    public WechatCleanAudAdapter(List<CleanWxItemInfo> list, OnItemsChangedListener listener) {
        this.list = list;
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.wechat_item_clean_file, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        CleanWxItemInfo info = list.get(position);
        holder.name.setText(info.getFile().getName());
        holder.size.setText(Formatter.formatFileSize(holder.itemView.getContext(), info.getFileSize()));
        holder.select.setSelected(info.isChecked());
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            list.get(pos).setChecked(!list.get(pos).isChecked());
            notifyItemChanged(pos);
            listener.showItems(list, pos);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView size;
        public final TextView select;

        public Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_wx_name);
            size = itemView.findViewById(R.id.tv_wx_size);
            select = itemView.findViewById(R.id.tv_wx_select);
        }
    }
}
