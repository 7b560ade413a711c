/*
 * Asks the AppCacheLoader presenter to load the installed apps. The results arrive in updateData,
 * which writes the count and rebuilds one row per app with its icon, name and formatted package
 * size. The back button gets a ClickDispatcher built on this activity.
 */
package com.solroto.clean.ui.main.activity;

import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.neighbor.cutin1.R;
import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.ui.main.bean.AppInfoBean;

import java.util.List;

import app.clean.media.AppCacheLoader;
import app.inject.ActivityInjector;
import app.ui.listener.ClickDispatcher;

/**
 * Soft manager: the installed apps with their sizes.
 */
public class SoftManageActivity extends BaseMvpActivity<AppCacheLoader> {
    public LinearLayout llList;
    public TextView tvCount;

    /**
     * Finishes the screen whichever view was clicked.
     */
    public static void handleClick(SoftManageActivity activity, View v) {
        activity.finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_soft_manage;
    }

    @Override
    public void inject(ActivityInjector activityInjector) {
        activityInjector.injectSoftManage(this);
    }

    @Override
    public void initView() {
        llList = findViewById(R.id.ll_list);
        tvCount = findViewById(R.id.tv_count);
        findViewById(R.id.iv_back).setOnClickListener(new ClickDispatcher(this));
        mPresenter.loadApps();
    }

    public void updateData(List<AppInfoBean> apps) {
        // The count shown is the size of the list passed in, so an empty list shows 0 and no rows.
        tvCount.setText(String.valueOf(apps.size()));
        // Removes the earlier rows, so each call replaces the list rather than adding to it.
        llList.removeAllViews();
        for (AppInfoBean app : apps) {
            View item = LayoutInflater.from(this).inflate(R.layout.tools_item_app, llList, false);
            ((ImageView) item.findViewById(R.id.iv_icon)).setImageDrawable(app.icon);
            ((TextView) item.findViewById(R.id.tv_name)).setText(app.name);
            ((TextView) item.findViewById(R.id.tv_size)).setText(Formatter.formatFileSize(this, app.packageSize));
            llList.addView(item);
        }
    }

    @Override
    public void netError() {
    }
}
