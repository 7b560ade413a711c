package com.solroto.clean.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** Title bar of a tool page: shows the page title. */
public class PageTitleView extends AppCompatTextView {
    public PageTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitleText(CharSequence title) {
        setText(title);
    }
}
