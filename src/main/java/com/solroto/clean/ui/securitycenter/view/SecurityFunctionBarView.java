/*
 * Bar that shows one SecurityItem and reports that item's action string when it is tapped.
 * setViewData stores the item and fills the icon, title, description and tip views. The
 * constructor routes clicks on the whole view to a ClickDispatcher. handleClick is the static
 * entry that hands the stored action to the listener.
 */
package com.solroto.clean.ui.securitycenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.neighbor.cutin1.R;

import app.anim.ClickDispatcher;

import app.security.SecurityItems;

// one bar of the security centre (camera, battery): icon, title, description, tip and its action
public final class SecurityFunctionBarView extends LinearLayout {
    private SecurityItems.SecurityItem item;
    private OnBarClickListener listener;

    public SecurityFunctionBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.security_view_function_bar, this, true);
        setOnClickListener(new ClickDispatcher(this));
    }

    public final void setListener(OnBarClickListener listener) {
        this.listener = listener;
    }

    public final void setViewData(SecurityItems.SecurityItem item) {
        // The item is kept so handleClick can read its action later. It must be non-null, because
        // its fields are read immediately below.
        this.item = item;
        ((ImageView) findViewById(R.id.bar_icon)).setImageResource(item.iconRes);
        ((TextView) findViewById(R.id.bar_title)).setText(item.title);
        ((TextView) findViewById(R.id.bar_description)).setText(item.description);
        ((TextView) findViewById(R.id.bar_tip)).setText(item.tip);
    }

    public final void showMark() {
        // This only turns the mark on; nothing in this class hides it again.
        findViewById(R.id.bar_mark).setVisibility(View.VISIBLE);
    }

    public static void handleClick(SecurityFunctionBarView bar, View v) {
        if (bar.listener != null) {
            // Before setViewData runs, the item is null and the listener receives null instead of
            // an action. With no listener set, the click is dropped.
            bar.listener.onClick(bar.item == null ? null : bar.item.action);
        }
    }

    public interface OnBarClickListener {
        void onClick(String type);
    }
}
