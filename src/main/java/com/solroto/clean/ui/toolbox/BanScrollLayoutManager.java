package com.solroto.clean.ui.toolbox;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Vertical list whose scrolling is switched off (the scan rows move only as the code adds them).
 */
public final class BanScrollLayoutManager extends LinearLayoutManager {
    private final boolean canScroll;

    public BanScrollLayoutManager(Context context, boolean canScroll) {
        super(context);
        this.canScroll = canScroll;
    }

    @Override
    public boolean canScrollVertically() {
        return canScroll && super.canScrollVertically();
    }
}
