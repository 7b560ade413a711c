package com.solroto.clean.tool.wechat.activity;

import android.text.format.Formatter;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.neighbor.cutin1.R;
import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.tool.wechat.adapter.WechatCleanAudAdapter;
import com.solroto.clean.tool.wechat.bean.CleanWxFourItemInfo;
import com.solroto.clean.tool.wechat.bean.CleanWxItemInfo;

import java.util.ArrayList;
import java.util.List;

import app.clean.dispatch.CallbackDispatcher;
import app.inject2.ActivityInjector;
import app.wechat.scan.WechatAudioPresenter;
import wechat.clean.WxCleanManager;

// WeChat voice files found by the scan: check rows, delete the checked ones
public class WechatCleanAudActivity extends BaseMvpActivity<WechatAudioPresenter> {
    public final List<CleanWxItemInfo> items = new ArrayList<>();
    public WechatCleanAudAdapter adapter;
    public TextView tvSelectSize;
    public TextView tvDelete;

    @Override
    public int getLayoutId() {
        return R.layout.wechat_activity_clean_list;
    }

    @Override
    public void inject(ActivityInjector activityInjector) {
        activityInjector.injectWechatCleanAud(this);
    }

    @Override
    public void initView() {
        for (MultiItemEntity entity : WxCleanManager.voiceInfo.getList()) {
            if (entity instanceof CleanWxFourItemInfo) {
                items.addAll(((CleanWxFourItemInfo) entity).getFourItem());
            }
        }
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.wechat_clean_voice);
        tvSelectSize = findViewById(R.id.tv_select_size);
        tvDelete = findViewById(R.id.tv_delete);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        tvDelete.setOnClickListener(v -> mPresenter.deleteItems(this, selectedItems()));
        adapter = new WechatCleanAudAdapter(items, new CallbackDispatcher(this));
        RecyclerView recyclerView = findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        showItems(this, items, -1);
    }

    public List<CleanWxItemInfo> selectedItems() {
        List<CleanWxItemInfo> list = new ArrayList<>();
        for (CleanWxItemInfo info : items) {
            if (info.isChecked()) {
                list.add(info);
            }
        }
        return list;
    }

    // the checked rows changed: show their size, allow deleting when there are some
    public static void showItems(WechatCleanAudActivity a, List list, int position) {
        long size = 0;
        for (CleanWxItemInfo info : a.selectedItems()) {
            size += info.getFileSize();
        }
        a.tvSelectSize.setText(Formatter.formatFileSize(a, size));
        a.tvDelete.setEnabled(size > 0);
    }

    public void deleteSuccess(List items) {
        this.items.removeAll(items);
        adapter.notifyDataSetChanged();
        showItems(this, this.items, -1);
    }

    @Override
    public void netError() {
    }
}
