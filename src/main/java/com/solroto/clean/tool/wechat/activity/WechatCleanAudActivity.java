/*
 * Lists the WeChat voice files from the shared WxCleanManager.voiceInfo, flattened into one list
 * of CleanWxItemInfo rows. Selection lives in each item's checked flag, which
 * WechatCleanAudAdapter toggles before calling back through CallbackDispatcher. showItems sums the
 * checked sizes for the delete bar. The delete button hands the checked items to the presenter,
 * and deleteSuccess removes them from the rows and recomputes.
 */
package com.solroto.clean.tool.wechat.activity;

import android.text.format.Formatter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.neighbor.cutin1.R;
import com.solroto.clean.tool.wechat.adapter.WechatCleanAudAdapter;
import com.solroto.clean.tool.wechat.bean.CleanWxFourItemInfo;
import com.solroto.clean.tool.wechat.bean.CleanWxItemInfo;

import java.util.ArrayList;
import java.util.List;

import app.clean.dispatch.CallbackDispatcher;
import app.inject.ActivityInjector;
import app.wechat.scan.WechatAudioPresenter;
import wechat.clean.WxCleanManager;

// WeChat voice files found by the scan: check rows, delete the checked ones
public class WechatCleanAudActivity extends WechatCleanListActivity<WechatAudioPresenter> {
    public final List<CleanWxItemInfo> items = new ArrayList<>();
    public WechatCleanAudAdapter adapter;

    @Override
    public void inject(ActivityInjector activityInjector) {
        activityInjector.injectWechatCleanAud(this);
    }

    @Override
    public void initView() {
        // Only CleanWxFourItemInfo entries carry files; other entries are skipped, and each
        // group's items are appended in list order.
        for (MultiItemEntity entity : WxCleanManager.voiceInfo.getList()) {
            if (entity instanceof CleanWxFourItemInfo) {
                items.addAll(((CleanWxFourItemInfo) entity).getFourItem());
            }
        }
        adapter = new WechatCleanAudAdapter(items, new CallbackDispatcher(this));
        initList(R.string.wechat_clean_voice, adapter);
        // The checked items are collected at click time, so the presenter gets the selection as it
        // stands then.
        tvDelete.setOnClickListener(v -> mPresenter.deleteItems(this, selectedItems()));
        // Sets the size text and button state before any click; -1 stands for no changed row.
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
        // Sums only checked items, e.g. checked files of 300 KB and 200 KB give 500 KB and enable
        // delete; none checked gives 0 and disables it.
        long size = 0;
        for (CleanWxItemInfo info : a.selectedItems()) {
            size += info.getFileSize();
        }
        a.tvSelectSize.setText(Formatter.formatFileSize(a, size));
        a.tvDelete.setEnabled(size > 0);
    }

    public void deleteSuccess(List items) {
        // Drops the deleted items from the rows, redraws the whole list, then recomputes the size
        // and button from what is left.
        this.items.removeAll(items);
        adapter.notifyDataSetChanged();
        showItems(this, this.items, -1);
    }
}
