package com.solroto.clean.tool.wechat.activity;

import android.text.format.Formatter;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.neighbor.cutin1.R;
import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.tool.wechat.adapter.WechatCleanFileAdapter;
import com.solroto.clean.tool.wechat.bean.CleanWxChildInfo;
import com.solroto.clean.tool.wechat.bean.CleanWxEasyInfo;
import com.solroto.clean.tool.wechat.bean.CleanWxFourItemInfo;
import com.solroto.clean.tool.wechat.bean.CleanWxItemInfo;

import java.util.ArrayList;
import java.util.List;

import app.clean.dispatch.CallbackDispatcher;
import app.inject2.ActivityInjector;
import app.wechat.model.CleanWxBaseInfo;
import app.wechat.scan.WechatFilePresenterBase;
import wechat.clean.WxCleanManager;

// WeChat files and documents found by the scan: select rows, delete the selected ones
public class WechatCleanFileActivity extends BaseMvpActivity<WechatFilePresenterBase> {
    public final List<CleanWxBaseInfo> items = new ArrayList<>();
    public WechatCleanFileAdapter adapter;
    public TextView tvSelectSize;
    public TextView tvDelete;

    @Override
    public int getLayoutId() {
        return R.layout.wechat_activity_clean_list;
    }

    @Override
    public void inject(ActivityInjector activityInjector) {
        activityInjector.injectWechatCleanFile(this);
    }

    @Override
    public void initView() {
        for (CleanWxEasyInfo info : new CleanWxEasyInfo[]{WxCleanManager.fileInfo, WxCleanManager.docInfo}) {
            for (MultiItemEntity entity : info.getList()) {
                if (entity instanceof CleanWxFourItemInfo) {
                    for (CleanWxItemInfo item : ((CleanWxFourItemInfo) entity).getFourItem()) {
                        CleanWxChildInfo child = new CleanWxChildInfo();
                        child.file = item.getFile();
                        items.add(child);
                    }
                }
            }
        }
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.wechat_clean_file);
        tvSelectSize = findViewById(R.id.tv_select_size);
        tvDelete = findViewById(R.id.tv_delete);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        adapter = new WechatCleanFileAdapter(items, new CallbackDispatcher(this));
        tvDelete.setOnClickListener(v -> mPresenter.deleteItems(this, new ArrayList<>(adapter.selected)));
        RecyclerView recyclerView = findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        onResult(this, adapter.selected);
    }

    // the selection changed (obj = the selected entries): show their size, allow deleting when there are some
    public static void onResult(WechatCleanFileActivity a, Object obj) {
        long size = 0;
        for (CleanWxBaseInfo info : (List<CleanWxBaseInfo>) obj) {
            size += ((CleanWxChildInfo) info).file.length();
        }
        a.tvSelectSize.setText(Formatter.formatFileSize(a, size));
        a.tvDelete.setEnabled(!((List) obj).isEmpty());
    }

    public void deleteSuccess() {
        items.removeAll(adapter.selected);
        adapter.selected.clear();
        adapter.notifyDataSetChanged();
        onResult(this, adapter.selected);
    }

    @Override
    public void netError() {
    }
}
