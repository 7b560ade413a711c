/*
 * Shows the speed-up scan result from JunkCache as group headers and app rows, built by
 * SpeedUpResultPresenter with APPS_PER_GROUP as the per-group count. A header click toggles the
 * group's expansion or the check of every app in it, an app-row click toggles that app, and every
 * click resubmits the list the presenter rebuilds. The clean button kills the processes of the
 * checked apps, then opens the finish page and closes.
 */
package com.solroto.clean.ui.clean.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.neighbor.cutin1.R;
import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.model.JunkResultWrapper;
import com.solroto.clean.ui.clean.adapter.SpeedUpResultAdapter;
import com.solroto.clean.ui.finish.NewCleanFinishPlusActivity;
import com.solroto.clean.ui.main.bean.FirstJunkInfo;
import com.solroto.clean.ui.main.bean.JunkGroup;

import java.util.ArrayList;
import java.util.List;

import app.clean.util.CleanUtils;
import app.inject.ActivityInjector;
import app.junk.JunkCache;
import app.speedup.SpeedUpResultPresenter;
import app.ui.listener.ClickDispatcher;
import callback.ItemClickCallback;
import strings.StringDecoder;

/**
 * Speed-up result: the scanned groups with a few non-system apps each; the ticked ones are stopped.
 */
public class SpeedUpResultActivity extends BaseMvpActivity<SpeedUpResultPresenter> implements ItemClickCallback<JunkResultWrapper> {
    public static final int APPS_PER_GROUP = 5;
    public SpeedUpResultAdapter adapter;
    public TextView tvTotal;
    public TextView tvUnit;
    public TextView tvChecked;

    /**
     * Any view other than iv_back is treated as the clean button.
     */
    public static void handleClick(SpeedUpResultActivity activity, View v) {
        if (v.getId() == R.id.iv_back) {
            activity.finish();
            return;
        }
        // Walks every group the presenter holds, so what gets killed depends only on each app's
        // own check flag.
        for (ArrayList<FirstJunkInfo> infos : activity.mPresenter.junkInfosByType.values()) {
            for (FirstJunkInfo info : infos) {
                if (info.isAllchecked()) {
                    CleanUtils.killProcess(info.getAppPackageName(), info.getPid());
                }
            }
        }
        Intent intent = new Intent(activity, NewCleanFinishPlusActivity.class);
        intent.putExtra(StringDecoder.decode(""), activity.getString(R.string.tool_one_key_speed));
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_speed_up_result;
    }

    @Override
    public void inject(ActivityInjector activityInjector) {
        activityInjector.injectSpeedUpResult(this);
    }

    @Override
    public void initView() {
        tvTotal = findViewById(R.id.tv_total);
        tvUnit = findViewById(R.id.tv_unit);
        tvChecked = findViewById(R.id.tv_checked);
        RecyclerView list = findViewById(R.id.recycle_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SpeedUpResultAdapter(this);
        list.setAdapter(adapter);
        findViewById(R.id.iv_back).setOnClickListener(new ClickDispatcher(this));
        findViewById(R.id.tv_clean).setOnClickListener(new ClickDispatcher(this));
        mPresenter.populateJunkGroups(JunkCache.getInstance().junkGroups, APPS_PER_GROUP);
    }

    public void setInitSubmitResult(List<JunkResultWrapper> list) {
        adapter.submitList(list);
    }

    public void setCheckedJunkResult(String result) {
        tvChecked.setText(result);
    }

    /**
     * number is not shown here.
     */
    public void setJunkTotalResultSize(String total, String unit, long number) {
        tvTotal.setText(total);
        tvUnit.setText(unit);
    }

    // a check box (which 0) or a title (1 = expand) was clicked
    @Override
    public void onItemClick(JunkResultWrapper item, int which) {
        // itemTye 1 marks a group header; which 1 toggles expansion, any other value toggles the
        // whole group's check.
        if (item.itemTye == 1) {
            JunkGroup group = item.junkGroup;
            if (which == 1) {
                group.isExpand = !group.isExpand;
            } else {
                // If every app is checked they all become unchecked, otherwise they all become
                // checked; with 2 of 3 checked, all 3 end up checked. An empty group counts as all
                // checked, so it turns unchecked.
                boolean allChecked = true;
                for (FirstJunkInfo info : mPresenter.junkInfosByType.get(item.scanningResultType)) {
                    allChecked &= info.isAllchecked();
                }
                group.isChecked = !allChecked;
                // The partial mark is cleared because the whole group now has one state.
                group.isCheckPart = false;
                for (FirstJunkInfo info : mPresenter.junkInfosByType.get(item.scanningResultType)) {
                    info.setAllchecked(group.isChecked);
                }
            }
        } else if (which == 0) {
            // On an app row only which 0 toggles the check; other values change nothing but still
            // resubmit the list.
            item.firstJunkInfo.setAllchecked(!item.firstJunkInfo.isAllchecked());
        }
        // The list is rebuilt from the presenter after every click, so headers and rows show the
        // updated flags.
        adapter.submitList(mPresenter.collectResultItems());
    }

    @Override
    public void netError() {
    }
}
