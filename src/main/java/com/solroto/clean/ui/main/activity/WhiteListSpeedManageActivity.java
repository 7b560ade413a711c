/*
 * Displays the presenter's app list as rows inflated into a plain LinearLayout and shows an
 * empty-text view when that list has no entries. getLayoutId and inject give the base activity its
 * layout and injector hook; initView binds the views and the two buttons. Each onResume asks the
 * presenter to reload using a string extra from the launching intent, and refData rebuilds every
 * row from mPresenter.appInfos.
 */
package com.solroto.clean.ui.main.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.neighbor.cutin1.R;
import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.ui.main.bean.AppInfoBean;

import app.clean.media.WhiteListPresenter;
import app.inject.ActivityInjector;
import strings.StringDecoder;

/**
 * Speed-up white list: the installed apps kept out of the speed-up list; "add" opens the add page.
 */
public class WhiteListSpeedManageActivity extends BaseMvpActivity<WhiteListPresenter> {
    public LinearLayout llList;
    public TextView tvEmpty;

    @Override
    public int getLayoutId() {
        return R.layout.activity_white_list_speed_manage;
    }

    @Override
    public void inject(ActivityInjector activityInjector) {
        activityInjector.injectWhiteListSpeedManage(this);
    }

    @Override
    public void initView() {
        llList = findViewById(R.id.ll_list);
        tvEmpty = findViewById(R.id.tv_empty);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // The add page is started with a string extra copied from this activity's own intent, so
        // both pages work from the same value.
        findViewById(R.id.tv_add).setOnClickListener(v -> startActivity(new Intent(this, WhiteListSpeedAddActivity.class)
                .putExtra(StringDecoder.decode(""), getIntent().getStringExtra(StringDecoder.decode("")))));
    }

    // (re)loads the list, so the apps added on the add page show on return
    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every return to the page, not only on first start, so the list is reloaded
        // each time the activity comes back to the front.
        mPresenter.refreshAppList(getIntent().getStringExtra(StringDecoder.decode("")));
    }

    // the presenter has loaded the white-listed apps
    public void refData() {
        // Clearing first means a repeated refresh replaces the rows instead of appending a second
        // copy of each app.
        llList.removeAllViews();
        for (AppInfoBean app : mPresenter.appInfos) {
            // The row is inflated with attachToRoot false so it gets llList's layout params, then
            // added explicitly with addView below.
            View item = LayoutInflater.from(this).inflate(R.layout.tools_item_app, llList, false);
            ((ImageView) item.findViewById(R.id.iv_icon)).setImageDrawable(app.icon);
            ((TextView) item.findViewById(R.id.tv_name)).setText(app.name);
            llList.addView(item);
        }
        // An empty appInfos leaves llList with no children and shows tvEmpty; any entry hides it
        // with GONE so it takes no space.
        tvEmpty.setVisibility(mPresenter.appInfos.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void netError() {
    }
}
