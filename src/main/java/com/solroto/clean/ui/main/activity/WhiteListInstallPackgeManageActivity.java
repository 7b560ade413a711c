/*
 * initView asks the WhiteListPresenter to load into its appInfos list. It then binds that same
 * list to a BaseQuickAdapter showing an icon and name per row. The empty view is decided once,
 * from the list as it stands right after loadWhiteListApps returns. onViewClick finishes the
 * screen for the back image.
 */
package com.solroto.clean.ui.main.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.neighbor.cutin1.R;
import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.ui.main.bean.AppInfoBean;

import app.clean.media.WhiteListPresenter;
import app.inject.ActivityInjector;
import strings.StringDecoder;

/**
 * Install-package white list: the apps whose install packages are kept out of cleaning (views bound by ButterKnife).
 */
public class WhiteListInstallPackgeManageActivity extends BaseMvpActivity<WhiteListPresenter> {
    public RecyclerView mRecyclerView;
    public LinearLayout mLLEmptyView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_white_list_install_packge_manage;
    }

    @Override
    public void inject(ActivityInjector activityInjector) {
        activityInjector.injectWhiteListInstallPackgeManage(this);
    }

    @Override
    public void initView() {
        mPresenter.loadWhiteListApps(StringDecoder.decode(""));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given the presenter's appInfos list as its data, so the rows come from
        // whatever loadWhiteListApps put there.
        mRecyclerView.setAdapter(new BaseQuickAdapter<AppInfoBean, BaseViewHolder>(R.layout.tools_item_app, mPresenter.appInfos) {
            @Override
            protected void convert(BaseViewHolder holder, AppInfoBean app) {
                // Each row shows only the icon and name; no size is bound.
                holder.setImageDrawable(R.id.iv_icon, app.icon);
                holder.setText(R.id.tv_name, app.name);
            }
        });
        // Shows the empty view only when the list has no apps, and hides it otherwise.
        mLLEmptyView.setVisibility(mPresenter.appInfos.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void onViewClick(View view) {
        // Only img_back reacts; any other view id is ignored.
        if (view.getId() == R.id.img_back) {
            finish();
        }
    }

    @Override
    public void netError() {
    }
}
