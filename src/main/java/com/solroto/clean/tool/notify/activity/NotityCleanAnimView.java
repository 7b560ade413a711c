/*
 * Custom view that inflates layout_cleaned_anim into itself and routes the back arrow's click
 * through ClickDispatcher.
 */
package com.solroto.clean.tool.notify.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.neighbor.cutin1.R;

import app.ui.listener.ClickDispatcher;

/**
 * The notification cleaner's finished-clean view; its back arrow tells the listener.
 */
public class NotityCleanAnimView extends FrameLayout {
    /**
     * Set by the host view or screen; nothing in this class invokes it, and it stays null until it
     * is set.
     */
    public OnAnimClickListener animClickListener;

    public interface OnAnimClickListener {
        void onClick();
    }

    public NotityCleanAnimView(Context context) {
        // Construction from code passes null attributes to the two-argument constructor, which
        // does the inflating.
        this(context, null);
    }

    public NotityCleanAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_cleaned_anim, this, true);
        findViewById(R.id.iv_back).setOnClickListener(new ClickDispatcher(this));
    }
}
