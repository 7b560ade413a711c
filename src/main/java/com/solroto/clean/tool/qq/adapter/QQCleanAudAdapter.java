package com.solroto.clean.tool.qq.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.neighbor.cutin1.R;
import com.solroto.clean.tool.qq.bean.CleanWxClearInfo;

import java.util.List;

import app.util5.FileUtils;

// rows of QQ files (name, size, selected); a click on a row toggles it and tells the listener
public class QQCleanAudAdapter extends RecyclerView.Adapter<QQCleanAudAdapter.Holder> {

    public interface OnItemsChangedListener {
        void showItems(List list, int position);
    }

    public final List<CleanWxClearInfo> list;
    public final OnItemsChangedListener listener;

    public QQCleanAudAdapter(List<CleanWxClearInfo> list, OnItemsChangedListener listener) {
        this.list = list;
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.qq_item_clean_file, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        CleanWxClearInfo info = list.get(position);
        holder.name.setText(info.getFile().getName());
        holder.size.setText(FileUtils.formatFileSize(info.getSize()));
        holder.select.setSelected(info.getIsSelect());
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            list.get(pos).setIsSelect(!list.get(pos).getIsSelect());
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
            name = itemView.findViewById(R.id.tv_qq_name);
            size = itemView.findViewById(R.id.tv_qq_size);
            select = itemView.findViewById(R.id.tv_qq_select);
        }
    }
}
