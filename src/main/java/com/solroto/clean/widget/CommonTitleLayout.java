package com.solroto.clean.widget;

import android.graphics.Color;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.neighbor.cutin1.R;

import app.ui.listener.ClickDispatcher;

/**
 * Title bar of a screen: a back arrow and a title. The back arrow finishes the activity
 * (finishOnBack) or tells the listener.
 */
public class CommonTitleLayout extends LinearLayout {
    public final Context context;
    public boolean finishOnBack = true;
    public OnBackListener listener;
    public ImageView backView;
    public TextView titleView;

    public interface OnBackListener {
        void onBack();
    }

    public CommonTitleLayout(Context context) {
        this(context, null);
    }

    public CommonTitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_common_title, this, true);
        backView = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_title);
        backView.setOnClickListener(new ClickDispatcher(this));
    }

    // back to a bare bar: no back arrow, no title, no colour
    public void reset() {
        backView.setVisibility(View.GONE);
        titleView.setText("");
        setBackgroundColor(Color.TRANSPARENT);
    }

    public void setBackgroundRes(int colorRes) {
        setBackgroundColor(getResources().getColor(colorRes));
    }
}
