/*
 * Vertical list of seven TextViews built in code from ITEM_TITLES, each of which sends its 1-based
 * number to the listener when clicked. initViewState resets every item to the normal colour, and
 * the three used-style methods grey out only the first three items.
 */
package com.solroto.clean.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.neighbor.cutin1.R;

/** The clean home's table of seven tools; a click hands the item's number (1-7) to the listener. */
public class HomeMainTableView extends LinearLayout {

    /**
     * The order fixes the number each item sends; for example, the virus entry at index 1 sends 2.
     */
    public static final int[] ITEM_TITLES = {R.string.tool_one_key_speed, R.string.clean_table_virus,
            R.string.tool_super_power_saving, R.string.tool_chat_clear, R.string.tool_tik_tok_clear,
            R.string.tool_gif_show_clear, R.string.clean_table_network};
    public final TextView[] items = new TextView[ITEM_TITLES.length];
    public InstallPresenter listener;

    public HomeMainTableView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        for (int i = 0; i < ITEM_TITLES.length; i++) {
            // Each pass copies i+1 into its own final so every lambda captures its own number,
            // from 1 up to 7.
            final int index = i + 1;
            TextView item = new TextView(context);
            item.setGravity(Gravity.CENTER_VERTICAL);
            // Padding is given in raw pixels, not dp.
            item.setPadding(24, 24, 24, 24);
            item.setText(ITEM_TITLES[i]);
            // The listener is read at click time, so it can be set after construction; while it is
            // null, clicks are ignored.
            item.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(index);
                }
            });
            items[i] = item;
            addView(item);
        }
    }

    /** Every item in its normal, not yet used style. */
    public void initViewState() {
        for (TextView item : items) {
            item.setTextColor(Color.parseColor("#333333"));
        }
    }

    public void setOnItemClickListener(InstallPresenter listener) {
        this.listener = listener;
    }

    public void oneKeySpeedUsedStyle() {
        // items[0] is the first tool, the one that sends number 1.
        items[0].setTextColor(Color.parseColor("#999999"));
    }

    public void killVirusUsedStyle() {
        items[1].setTextColor(Color.parseColor("#999999"));
    }

    public void electricUsedStyle() {
        items[2].setTextColor(Color.parseColor("#999999"));
    }

    public interface InstallPresenter {
        void onItemClick(int index);
    }
}
