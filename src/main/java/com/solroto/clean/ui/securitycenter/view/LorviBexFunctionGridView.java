/*
 * Shows six security functions in a three-column GridView backed by the fixed functionItems array.
 * Two FunctionBar objects tie items 0 and 1 to a due check that sets their red mark, and refresh()
 * re-checks both and redraws the grid. Clicks go through GridItemClickListener built with this
 * view; the listener set with setOnItemClickListener receives a function id string.
 */
package com.solroto.clean.ui.securitycenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.neighbor.cutin1.R;

import app.util.VirusScanPrefs;
import lorvibex.GridItemClickListener;
import prefs.PrefsProvider;
import strings.StringDecoder;

// the security centre's grid of checks; a click hands the function id to LorviBexFragment.functionViewClick
public final class LorviBexFunctionGridView extends LinearLayout {
    /**
     * Static and not final; the constructor reads it once, so a change only affects grids created
     * afterwards.
     */
    public static int columnCount = 3;
    /**
     * Runs during field setup, after super(context, attrs), so getContext() is already usable. The
     * order matters, because the two bars below take items 0 and 1; every tip is left empty.
     */
    public FunctionItem[] functionItems = {
        new FunctionItem(StringDecoder.decode(""), R.drawable.icon_security_soft_check, "", getContext().getString(R.string.tool_soft_check)),
        new FunctionItem(StringDecoder.decode(""), R.drawable.icon_security_auto_kill, "", getContext().getString(R.string.tool_automatic_virus)),
        new FunctionItem(StringDecoder.decode(""), R.drawable.icon_security_virus_update, "", getContext().getString(R.string.title_virus_library_update)),
        new FunctionItem(StringDecoder.decode(""), R.drawable.icon_security_rcmd_account_detection, "", getContext().getString(R.string.tool_account_detection)),
        new FunctionItem(StringDecoder.decode(""), R.drawable.icon_security_rcmd_pay_detection, "", getContext().getString(R.string.title_pay_environment)),
        new FunctionItem(StringDecoder.decode(""), R.drawable.icon_security_rcmd_wifi_detection, "", getContext().getString(R.string.title_wifi_safe))
    };
    private final BaseAdapter adapter = new FunctionAdapter();
    // soft detection is marked while due; auto kill until its page was first opened
    public final FunctionBar softDetectionBar = new FunctionBar(functionItems[0]) {
        @Override
        boolean isDue() {
            return VirusScanPrefs.isBannerDue();
        }
    };
    public final FunctionBar autoKillBar = new FunctionBar(functionItems[1]) {
        @Override
        boolean isDue() {
            // Due while the stored long is zero, which is also what a missing value reads as.
            return PrefsProvider.getPrefs(getContext(), StringDecoder.decode("")).getLong(StringDecoder.decode(""), 0L) == 0L;
        }
    };
    private OnItemClickListener onItemClickListener;

    public LorviBexFunctionGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GridView grid = new GridView(context) {
            // laid out in full inside the centre's scroll view
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                // An AT_MOST spec with a very large height makes the grid measure all of its rows
                // instead of scrolling. Shifting by 2 keeps the size within the 30 bits a
                // MeasureSpec size can hold.
                super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
            }
        };
        grid.setNumColumns(columnCount);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new GridItemClickListener(this));
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public final OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public final void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public final void refresh() {
        // Only the first two items can be marked; the other four keep marked as false.
        softDetectionBar.refresh();
        autoKillBar.refresh();
    }

    public abstract class FunctionBar {
        public final FunctionItem item;

        FunctionBar(FunctionItem item) {
            this.item = item;
        }

        abstract boolean isDue();

        public final void refresh() {
            // Marks start false until the first refresh; each call re-checks the condition and
            // redraws the whole grid.
            item.marked = isDue();
            adapter.notifyDataSetChanged();
        }
    }

    private final class FunctionAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return functionItems.length;
        }

        @Override
        public Object getItem(int position) {
            return functionItems[position];
        }

        @Override
        public long getItemId(int position) {
            // The position serves as the id, since the array never changes order.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses the cell the grid hands back; otherwise it inflates against the parent
            // without attaching.
            View cell = convertView != null ? convertView : LayoutInflater.from(parent.getContext()).inflate(R.layout.security_item_function, parent, false);
            FunctionItem item = functionItems[position];
            ((ImageView) cell.findViewById(R.id.function_icon)).setImageResource(item.function.iconRes);
            ((TextView) cell.findViewById(R.id.function_title)).setText(item.function.title);
            // GONE rather than INVISIBLE, so an unmarked cell keeps no space for the mark.
            cell.findViewById(R.id.function_mark).setVisibility(item.marked ? View.VISIBLE : View.GONE);
            return cell;
        }
    }

    public interface OnItemClickListener {
        /**
         * type is the function id of the clicked cell.
         */
        void onItemClick(String type);
    }

    public interface OnFunctionItemClickListener extends OnItemClickListener {
    }

    // what a bar opens: btnPosition is the function id
    public static class ItemModel {
        public final String btnPosition;

        public ItemModel(String btnPosition) {
            this.btnPosition = btnPosition;
        }
    }

    public static final class RecommendItem extends ItemModel {
        public final String id;
        public final int iconRes;
        public final String title;

        public RecommendItem(String id, int iconRes, String title) {
            // The id is also passed as btnPosition, so both fields hold the same string.
            super(id);
            this.id = id;
            this.iconRes = iconRes;
            this.title = title;
        }
    }

    public static final class FunctionItem {
        public final RecommendItem function;
        public final String tip;
        public boolean marked;

        /**
         * The id, icon and title are wrapped in a RecommendItem; marked starts false until a
         * FunctionBar refresh sets it.
         */
        public FunctionItem(String id, int iconRes, String tip, String title) {
            this.function = new RecommendItem(id, iconRes, title);
            this.tip = tip;
        }
    }
}
