/*
 * Shows image files as RecyclerView tiles, each with a checkbox. A tap on the picture reports the
 * tile's current position to the listener; the checkbox writes straight into the FileEntity's
 * isSelect, so the selection lives on the data rather than on the views.
 */
package com.solroto.clean.ui.main.adapter;

import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.neighbor.cutin1.R;
import com.solroto.clean.ui.main.bean.FileEntity;

import java.util.List;

// image tiles (picture, tick); a tap on the picture goes to the listener, the tick selects the file
public class ImagePreviewAdapter extends RecyclerView.Adapter<ImagePreviewAdapter.Holder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public final List<FileEntity> list;
    public final OnItemClickListener listener;

    public ImagePreviewAdapter(List<FileEntity> list, OnItemClickListener listener) {
        this.list = list;
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.tools_item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        FileEntity file = list.get(position);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A sample size of 8 decodes every eighth pixel in each direction; a 4000x3000 photo
        // becomes 500x375, about 1/64 of the memory.
        options.inSampleSize = 8;
        // decodeFile returns null for a missing or unreadable file, which leaves the tile showing
        // no image.
        holder.image.setImageBitmap(BitmapFactory.decodeFile(file.path, options));
        holder.image.setOnClickListener(v -> listener.onItemClick(holder.getAdapterPosition()));
        // Detaching the listener first keeps setChecked on a recycled holder from writing this
        // file's state into the previously bound entity.
        holder.check.setOnCheckedChangeListener(null);
        holder.check.setChecked(file.isSelect);
        holder.check.setOnCheckedChangeListener((b, checked) -> file.isSelect = checked);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final CheckBox check;

        public Holder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_image);
            check = itemView.findViewById(R.id.cb_select);
        }
    }
}
