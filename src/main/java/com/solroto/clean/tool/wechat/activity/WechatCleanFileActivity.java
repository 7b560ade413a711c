/*
 * Lists the WeChat files and documents from WxCleanManager.fileInfo and docInfo, each wrapped in a
 * new CleanWxChildInfo that holds only the File. Selection lives in the adapter's selected list,
 * not in the items. WechatCleanFileAdapter changes that list and reports it through
 * CallbackDispatcher to onResult. The delete button passes a copy of the selection to the
 * presenter, and deleteSuccess drops the selected rows, clears the selection and recomputes the
 * totals.
 */
package com.solroto.clean.tool.wechat.activity;

import android.text.format.Formatter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.neighbor.cutin1.R;
import com.solroto.clean.tool.wechat.adapter.WechatCleanFileAdapter;
import com.solroto.clean.tool.wechat.bean.CleanWxChildInfo;
import com.solroto.clean.tool.wechat.bean.CleanWxEasyInfo;
import com.solroto.clean.tool.wechat.bean.CleanWxFourItemInfo;
import com.solroto.clean.tool.wechat.bean.CleanWxItemInfo;

import java.util.ArrayList;
import java.util.List;

import app.clean.dispatch.CallbackDispatcher;
import app.inject.ActivityInjector;
import app.wechat.model.CleanWxBaseInfo;
import app.wechat.scan.WechatFilePresenterBase;
import wechat.clean.WxCleanManager;

// WeChat files and documents found by the scan: select rows, delete the selected ones
public class WechatCleanFileActivity extends WechatCleanListActivity<WechatFilePresenterBase> {
    public final List<CleanWxBaseInfo> items = new ArrayList<>();
    public WechatCleanFileAdapter adapter;

    @Override
    public void inject(ActivityInjector activityInjector) {
        activityInjector.injectWechatCleanFile(this);
    }

    @Override
    public void initView() {
        // Files come first, then documents; only CleanWxFourItemInfo entries are expanded into
        // rows.
        for (CleanWxEasyInfo info : new CleanWxEasyInfo[]{WxCleanManager.fileInfo, WxCleanManager.docInfo}) {
            for (MultiItemEntity entity : info.getList()) {
                if (entity instanceof CleanWxFourItemInfo) {
                    for (CleanWxItemInfo item : ((CleanWxFourItemInfo) entity).getFourItem()) {
                        // Each item gets its own new wrapper, so a file listed in both groups
                        // appears as two rows.
                        CleanWxChildInfo child = new CleanWxChildInfo();
                        child.file = item.getFile();
                        items.add(child);
                    }
                }
            }
        }
        adapter = new WechatCleanFileAdapter(items, new CallbackDispatcher(this));
        initList(R.string.wechat_clean_file, adapter);
        // A copy is passed so the presenter's list stays fixed while deleteSuccess later clears
        // adapter.selected.
        tvDelete.setOnClickListener(v -> mPresenter.deleteItems(this, new ArrayList<>(adapter.selected)));
        onResult(this, adapter.selected);
    }

    // the selection changed (obj = the selected entries): show their size, allow deleting when there are some
    public static void onResult(WechatCleanFileActivity activity, Object obj) {
        // Sizes are read from disk on each call, e.g. selected files of 1 MB and 2 MB show 3 MB;
        // the button follows whether anything is selected, so a selected empty file still enables
        // it.
        long size = 0;
        for (CleanWxBaseInfo info : (List<CleanWxBaseInfo>) obj) {
            size += ((CleanWxChildInfo) info).file.length();
        }
        activity.tvSelectSize.setText(Formatter.formatFileSize(activity, size));
        activity.tvDelete.setEnabled(!((List) obj).isEmpty());
    }

    public void deleteSuccess() {
        // Rows go before the selection is cleared, since removeAll needs the selection to know
        // which rows to drop.
        items.removeAll(adapter.selected);
        adapter.selected.clear();
        adapter.notifyDataSetChanged();
        onResult(this, adapter.selected);
    }
}
