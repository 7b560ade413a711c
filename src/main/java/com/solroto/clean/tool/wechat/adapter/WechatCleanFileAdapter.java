package com.solroto.clean.tool.wechat.adapter;

import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.neighbor.cutin1.R;
import com.solroto.clean.tool.wechat.bean.CleanWxChildInfo;

import java.util.ArrayList;
import java.util.List;

import app.wechat.model.CleanWxBaseInfo;

// rows of WeChat files (name, size, selected); a click toggles the row and hands the selected entries to the listener
public class WechatCleanFileAdapter extends RecyclerView.Adapter<WechatCleanFileAdapter.Holder> {

    public interface OnResultListener {
        void onResult(Object obj);
    }

    public final List<CleanWxBaseInfo> list;
    public final List<CleanWxBaseInfo> selected = new ArrayList<>();
    public final OnResultListener listener;

    public WechatCleanFileAdapter(List<CleanWxBaseInfo> list, OnResultListener listener) {
        this.list = list;
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.wechat_item_clean_file, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        CleanWxChildInfo info = (CleanWxChildInfo) list.get(position);
        holder.name.setText(info.file.getName());
        holder.size.setText(Formatter.formatFileSize(holder.itemView.getContext(), info.file.length()));
        holder.select.setSelected(selected.contains(info));
        holder.itemView.setOnClickListener(v -> {
            CleanWxBaseInfo item = list.get(holder.getAdapterPosition());
            if (!selected.remove(item)) {
                selected.add(item);
            }
            notifyItemChanged(holder.getAdapterPosition());
            listener.onResult(selected);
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
