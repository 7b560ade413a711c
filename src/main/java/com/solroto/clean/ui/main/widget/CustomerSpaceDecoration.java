/*
 * Adds spacing around RecyclerView items: the item at adapter position 0 gets a 16dp left inset
 * and all others none, and every item gets a 27dp right inset, converted to pixels by DensityUtil.
 */
package com.solroto.clean.ui.main.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DensityUtil;

public class CustomerSpaceDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // For a view without a position, getChildAdapterPosition returns RecyclerView.NO_POSITION
        // (-1), which takes the zero-left branch.
        int position=parent.getChildAdapterPosition(view);
        if(position==0){
            outRect.left=DensityUtil.dpToPx(16.0F);
        }else {
            outRect.left=0;
        }
        outRect.right= DensityUtil.dpToPx(27.0F);
    }
}
