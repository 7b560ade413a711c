/*
 * Lists the voice files held in WxClearCache.audioInfoList and lets the user select all of them or
 * delete the selected ones. initView fills that shared list on first use by collecting from a path
 * under external storage, then hands the list to the adapter. The select-all and delete actions
 * both end in showItems, which recounts the selection and updates the two buttons.
 */
package com.solroto.clean.tool.qq.activity;

import android.os.Environment;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.neighbor.cutin1.R;
import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.tool.qq.adapter.QQCleanAudAdapter;
import com.solroto.clean.tool.qq.bean.CleanWxClearInfo;

import java.util.List;

import app.cache.WxClearCache;
import app.clean.dispatch.CallbackDispatcher;
import app.inject.ActivityInjector;
import app.junk.ViewContract;
import app.util.FileUtils;
import strings.StringDecoder;

// QQ voice files: a list to select from, select all, delete the selected
public class QQCleanAudActivity extends BaseMvpActivity<ViewContract> {
    public QQCleanAudAdapter adapter;
    public TextView cbCheckall;
    public TextView tvDelete;

    @Override
    public int getLayoutId() {
        return R.layout.qq_activity_clean_aud;
    }

    @Override
    public void inject(ActivityInjector activityInjector) {
        activityInjector.injectQQCleanAud(this);
    }

    @Override
    public void initView() {
        // The list lives in a static field, so it is collected once and then reused, with its
        // selections, on later visits.
        if (WxClearCache.audioInfoList == null) {
            WxClearCache.audioInfoList = WxClearCache.collect(Environment.getExternalStorageDirectory() + StringDecoder.decode(""));
        }
        cbCheckall = findViewById(R.id.cb_checkall);
        tvDelete = findViewById(R.id.tv_delete);
        adapter = new QQCleanAudAdapter(WxClearCache.audioInfoList, new CallbackDispatcher(this));
        RecyclerView recyclerView = findViewById(R.id.recycle_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        cbCheckall.setOnClickListener(v -> {
            // Reads cbCheckall's current flag: if it is selected, every item was chosen, so the
            // click clears them; otherwise the click selects every item.
            WxClearCache.selectAll(adapter.list, !cbCheckall.isSelected());
            adapter.notifyDataSetChanged();
            showItems(this, adapter.list, -1);
        });
        tvDelete.setOnClickListener(v -> {
            // After deleting, the adapter redraws from the same list, and the buttons are
            // recomputed.
            WxClearCache.deleteSelected(adapter.list);
            adapter.notifyDataSetChanged();
            showItems(this, adapter.list, -1);
        });
        // Sets the buttons' starting state from any selection kept in the cached list.
        showItems(this, adapter.list, -1);
    }

    @Override
    public void netError() {
    }

    // the selection changed: the delete button shows the selected size, select-all shows whether all are selected
    public static void showItems(QQCleanAudActivity a, List list, int position) {
        // position is not used, because the sum walks the whole list; for example, selected files
        // of 2 MB and 3 MB give count 2 and a size of 5 MB in the delete text.
        long size = 0;
        int count = 0;
        for (Object o : list) {
            // Each item is cast to CleanWxClearInfo, so any other type in the list throws
            // ClassCastException.
            if (((CleanWxClearInfo) o).getIsSelect()) {
                size += ((CleanWxClearInfo) o).getSize();
                count++;
            }
        }
        // Select-all is shown only when the list has items and every one is selected; an empty
        // list leaves it off.
        a.cbCheckall.setSelected(count > 0 && count == list.size());
        a.tvDelete.setEnabled(count > 0);
        // With nothing selected, the delete button is disabled and gets the unselected background.
        a.tvDelete.setBackgroundResource(count > 0 ? R.drawable.delete_select_bg : R.drawable.delete_unselect_bg);
        a.tvDelete.setText(a.getString(R.string.tools_delete) + " " + FileUtils.formatFileSize(size));
    }
}
