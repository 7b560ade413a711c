/*
 * Shows the QQ received files from WxClearCache.mediaInfoList in four collapsible date groups,
 * lets the user select per group or all at once, and deletes the selected files. initView fills
 * the shared list on first use, gathers the view fields into four-slot arrays ordered today,
 * yesterday, month, older, and gives each group its own list and adapter. fillGroups sorts the
 * files into those lists, and showSelection updates the marks and the delete button. Every change
 * of selection ends in showSelection, and a delete reruns fillGroups.
 */
package com.solroto.clean.tool.qq.activity;

import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.neighbor.cutin1.R;
import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.tool.qq.adapter.QQCleanAudAdapter;
import com.solroto.clean.tool.qq.bean.CleanWxClearInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.cache.WxClearCache;
import app.inject.ActivityInjector;
import app.junk.ViewContract;
import app.ui.listener.ClickDispatcher;
import app.util.FileUtils;
import strings.StringDecoder;

// QQ received files by date (today, yesterday, this month, older): open a group, select, delete the selected
public class QQCleanFileActivity extends BaseMvpActivity<ViewContract> {
    public RecyclerView recycleViewToday;
    public RecyclerView recycleViewYestoday;
    public RecyclerView recycleViewMonth;
    public RecyclerView recycleViewHalfyear;
    public TextView cb_checkall;
    public TextView tv_delete;
    public TextView tvSelectToday;
    public TextView tvSizeToday;
    public TextView tvSizeYestoday;
    public TextView tvSizeMonth;
    public TextView tvSizeHalfyear;
    public TextView tvSelectYestoday;
    public TextView tvSelectMonth;
    public TextView tvSelectHalfyear;
    public ImageView ivArrowToday;
    public ImageView ivArrowHalfyear;
    public ImageView ivArrowYestoday;
    public ImageView ivArrowMonth;
    public ConstraintLayout consToday;
    public ConstraintLayout consYestoday;
    public ConstraintLayout consMonth;
    public ConstraintLayout consHalfyear;
    public LinearLayout layoutNotNet;
    public ScrollView scrollView;

    /**
     * One list per date group: index 0 today, 1 yesterday, 2 within 30 days, 3 older; every array
     * below uses the same order.
     */
    public final List<CleanWxClearInfo>[] groups = new List[4];
    public final QQCleanAudAdapter[] adapters = new QQCleanAudAdapter[4];
    public RecyclerView[] recycleViews;
    public TextView[] selectViews;
    public TextView[] sizeViews;
    public ImageView[] arrowViews;
    public View[] consViews;

    @Override
    public int getLayoutId() {
        return R.layout.qq_activity_clean_file;
    }

    @Override
    public void inject(ActivityInjector activityInjector) {
        activityInjector.injectQQCleanFile(this);
    }

    @Override
    public void initView() {
        if (WxClearCache.mediaInfoList == null) {
            // Kept in a static field, so the files and their selections persist across visits.
            WxClearCache.mediaInfoList = WxClearCache.collect(Environment.getExternalStorageDirectory() + StringDecoder.decode(""));
        }
        // The order in each array must match groups, because every loop pairs them by index.
        recycleViews = new RecyclerView[]{recycleViewToday, recycleViewYestoday, recycleViewMonth, recycleViewHalfyear};
        selectViews = new TextView[]{tvSelectToday, tvSelectYestoday, tvSelectMonth, tvSelectHalfyear};
        sizeViews = new TextView[]{tvSizeToday, tvSizeYestoday, tvSizeMonth, tvSizeHalfyear};
        arrowViews = new ImageView[]{ivArrowToday, ivArrowYestoday, ivArrowMonth, ivArrowHalfyear};
        consViews = new View[]{consToday, consYestoday, consMonth, consHalfyear};
        for (int i = 0; i < 4; i++) {
            groups[i] = new ArrayList<>();
            // Each adapter's callback ignores its arguments and recomputes all selection marks and
            // the delete button.
            adapters[i] = new QQCleanAudAdapter(groups[i], (list, position) -> showSelection());
            recycleViews[i].setLayoutManager(new LinearLayoutManager(this));
            recycleViews[i].setAdapter(adapters[i]);
        }
        // cb_checkall goes through ClickDispatcher, which reaches handleClick.
        cb_checkall.setOnClickListener(new ClickDispatcher(this));
        fillGroups();
    }

    @Override
    public void netError() {
    }

    // sorts the files into the four date groups by their last change
    public void fillGroups() {
        Calendar day = Calendar.getInstance();
        // Truncating to the start of the hour, minute, second and millisecond gives midnight at
        // the start of today in the device's time zone.
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        long today = day.getTimeInMillis();
        // 86400000 ms is one day, so the bounds are yesterday's midnight and the midnight 30 days
        // before today.
        long yesterday = today - 86400000L;
        long month = today - 30 * 86400000L;
        // The groups are cleared first, so refilling after a delete does not duplicate entries.
        for (List<CleanWxClearInfo> group : groups) {
            group.clear();
        }
        for (Object o : WxClearCache.mediaInfoList) {
            CleanWxClearInfo info = (CleanWxClearInfo) o;
            long time = info.getTime();
            // A file goes into the first group whose lower bound its time reaches: with today's
            // midnight T, a time of T minus 2 hours is at least yesterday, so it goes to group 1,
            // and T minus 40 days falls through to group 3; times after T land in group 0.
            groups[time >= today ? 0 : time >= yesterday ? 1 : time >= month ? 2 : 3].add(info);
        }
        for (int i = 0; i < 4; i++) {
            sizeViews[i].setText(FileUtils.formatFileSize(WxClearCache.totalSize(groups[i])));
            // An empty group hides its header row.
            consViews[i].setVisibility(groups[i].isEmpty() ? View.GONE : View.VISIBLE);
            adapters[i].notifyDataSetChanged();
        }
        boolean empty = WxClearCache.mediaInfoList.isEmpty();
        // layoutNotNet shows only when there are no files at all, and the scroll view shows
        // otherwise.
        layoutNotNet.setVisibility(empty ? View.VISIBLE : View.GONE);
        scrollView.setVisibility(empty ? View.GONE : View.VISIBLE);
        // Runs last, so the marks reflect the regrouped lists.
        showSelection();
    }

    // a group is marked when all its files are selected; the delete button shows the selected size
    public void showSelection() {
        for (int i = 0; i < 4; i++) {
            // isAllSelected is false for an empty group, so an empty group is never marked.
            selectViews[i].setSelected(isAllSelected(groups[i]));
        }
        cb_checkall.setSelected(isAllSelected(WxClearCache.mediaInfoList));
        long size = 0;
        for (Object o : WxClearCache.mediaInfoList) {
            if (((CleanWxClearInfo) o).getIsSelect()) {
                size += ((CleanWxClearInfo) o).getSize();
            }
        }
        // The button is enabled by selected size rather than by count, so selected files whose
        // sizes add up to zero leave delete disabled.
        tv_delete.setEnabled(size > 0);
        tv_delete.setBackgroundResource(size > 0 ? R.drawable.delete_select_bg : R.drawable.delete_unselect_bg);
        tv_delete.setText(getString(R.string.tools_delete) + " " + FileUtils.formatFileSize(size));
    }

    /**
     * True only when the list is non-empty and every item is selected; the loop returns at the
     * first unselected item.
     */
    public static boolean isAllSelected(List list) {
        for (Object o : list) {
            if (!((CleanWxClearInfo) o).getIsSelect()) {
                return false;
            }
        }
        return !list.isEmpty();
    }

    public void onClickView(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_delete) {
            // Deletes the selected files of all groups at once from the shared list, then regroups
            // so the lists and sizes match what remains.
            WxClearCache.deleteSelected(WxClearCache.mediaInfoList);
            fillGroups();
        } else {
            // Other views are matched by identity against each group's select text and header; a
            // view that is neither does nothing.
            for (int i = 0; i < 4; i++) {
                if (v == selectViews[i]) {
                    // Flips the group from its current mark: a fully selected group is cleared,
                    // and any other group is selected in full.
                    WxClearCache.selectAll(groups[i], !selectViews[i].isSelected());
                    adapters[i].notifyDataSetChanged();
                    showSelection();
                } else if (v == consViews[i]) {
                    // A header click toggles its list, and the arrow points up while the list is
                    // open.
                    boolean open = recycleViews[i].getVisibility() != View.VISIBLE;
                    recycleViews[i].setVisibility(open ? View.VISIBLE : View.GONE);
                    arrowViews[i].setImageResource(open ? R.drawable.icon_arrow_up : R.drawable.icon_arrow_down);
                }
            }
        }
    }

    // select all / none (cb_checkall, through ClickDispatcher)
    public static void handleClick(QQCleanFileActivity activity, View v) {
        // Same rule as a group toggle but over every file; then all four adapters redraw.
        WxClearCache.selectAll(WxClearCache.mediaInfoList, !activity.cb_checkall.isSelected());
        for (QQCleanAudAdapter adapter : activity.adapters) {
            adapter.notifyDataSetChanged();
        }
        activity.showSelection();
    }
}
