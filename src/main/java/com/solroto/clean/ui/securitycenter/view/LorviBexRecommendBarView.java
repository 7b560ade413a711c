/*
 * Clickable bar that inflates security_view_recommend_bar, holds one recommended item and a click
 * listener, and sends taps anywhere on the view to a ClickDispatcher built around this view.
 */
package com.solroto.clean.ui.securitycenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.neighbor.cutin1.R;

import app.anim.ClickDispatcher;

// the security centre's bar that recommends the next due check (SecurityHomePresenter.loadRecommend)
public final class LorviBexRecommendBarView extends LinearLayout {
    /**
     * Static, so one value is shared by every instance of the bar.
     */
    public static int MODE;
    public LorviBexFunctionGridView.RecommendItem recommendItem;
    private OnRecommendClickListener listener;

    public LorviBexRecommendBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.security_view_recommend_bar, this, true);
        setOnClickListener(new ClickDispatcher(this));
    }

    public final OnRecommendClickListener getListener() {
        return listener;
    }

    public final void setListener(OnRecommendClickListener listener) {
        this.listener = listener;
    }

    // the item shown: its btnPosition is the function the bar opens
    public final LorviBexFunctionGridView.ItemModel getModel() {
        // Returns recommendItem typed as an ItemModel; it is null until the public field has been
        // set.
        return recommendItem;
    }

    public interface OnRecommendClickListener {
        void onClick(String value);

        /**
         * The default forwards to onClick, so an implementer only writes onClick, and both entry
         * points give the same result.
         */
        default void onRecommendClick(String value) {
            onClick(value);
        }
    }
}
