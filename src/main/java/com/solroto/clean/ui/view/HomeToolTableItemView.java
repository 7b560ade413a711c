/*
 * Horizontal row built entirely in code: a 64 by 64 icon, then a vertical column with the title
 * above the content. The setters only write to these children, which are also public for direct
 * access.
 */
package com.solroto.clean.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

/** One tool of the home tool table: icon, title and a line of content. */
public class HomeToolTableItemView extends LinearLayout {
    public final ImageView icon;
    public final TextView title;
    public final TextView content;

    public HomeToolTableItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Padding and sizes here are raw pixels, not dp.
        setPadding(24, 16, 24, 16);
        icon = new ImageView(context);
        addView(icon, new LayoutParams(64, 64));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        // The left padding puts a gap between the icon and the text column.
        texts.setPadding(16, 0, 0, 0);
        title = new TextView(context);
        content = new TextView(context);
        texts.addView(title);
        texts.addView(content);
        addView(texts);
    }

    public void setIcon(int resId) {
        icon.setImageResource(resId);
    }

    public void setTitle(CharSequence text) {
        title.setText(text);
    }

    public void setContent(CharSequence text) {
        content.setText(text);
    }

    public void setContentColor(int color) {
        content.setTextColor(color);
    }
}
