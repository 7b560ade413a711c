/*
 * Renders a list of labels as one Button per row and reports a click as the row's index. The
 * listener never sees the label itself, only the position it had when clicked.
 */
package com.solroto.clean.ui.main.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.neighbor.cutin1.R;

import java.util.List;

// a column of buttons (their labels); a click tells the listener which one
public class PhoneAccessBelowAdapter extends RecyclerView.Adapter<PhoneAccessBelowAdapter.Holder> {

    public interface ButtonClickListener {
        void onButtonClick(int what);
    }

    public final List<String> labels;
    public final ButtonClickListener listener;

    public PhoneAccessBelowAdapter(List<String> labels, ButtonClickListener listener) {
        this.labels = labels;
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout's root view must itself be a Button, or this cast throws ClassCastException.
        return new Holder((Button) LayoutInflater.from(parent.getContext()).inflate(R.layout.tools_item_button, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.button.setText(labels.get(position));
        // getAdapterPosition is read at click time, so the reported index follows the row even
        // after items shift.
        holder.button.setOnClickListener(v -> listener.onButtonClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return labels.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final Button button;

        public Holder(Button button) {
            super(button);
            this.button = button;
        }
    }
}
