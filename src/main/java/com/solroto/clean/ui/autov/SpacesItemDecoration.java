/*
 * Adds vertical spacing between RecyclerView rows: 20 px below every item and 20 px above the
 * first, with no side insets.
 */
package com.solroto.clean.ui.autov;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    public SpacesItemDecoration() {
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        outRect.left = 0;
        outRect.right = 0;
        outRect.bottom = 20;
        // Only the first position gets top space, so the gap between rows stays 20 px instead of
        // 40.
        if (parent.getChildPosition(view) == 0) {
            outRect.top = 20;
        }
    }
}
