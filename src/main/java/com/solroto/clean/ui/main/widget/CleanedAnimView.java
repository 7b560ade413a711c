package com.solroto.clean.ui.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.neighbor.cutin1.R;

import app.ui.listener.ClickDispatcher;

/**
 * "Already cleaned" page of a clean: a back arrow over the finished state; the back arrow tells
 * the listener.
 */
public class CleanedAnimView extends FrameLayout {
    public static int MODE;
    public OnAnimClickListener animClickListener;

    public interface OnAnimClickListener {
        void onClick();
    }

    // what the screens hand in: a click listener the dispatcher calls as anim.CleanedAnimClickHandler
    public interface AnimCallback extends anim.CleanedAnimClickHandler {
    }

    public CleanedAnimView(Context context) {
        this(context, null);
    }

    public CleanedAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_cleaned_anim, this, true);
        findViewById(R.id.iv_back).setOnClickListener(new ClickDispatcher(this));
        // the page eats the clicks meant for the screen below it
        setOnClickListener(new app.anim.ClickDispatcher(this));
    }
}
