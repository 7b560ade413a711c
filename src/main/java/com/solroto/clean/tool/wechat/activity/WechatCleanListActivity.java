package com.solroto.clean.tool.wechat.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.neighbor.cutin1.R;
import com.solroto.clean.base.BaseMvpActivity;

import app.junk.ViewContract;

// the WeChat clean lists (voice, files): title, the rows, the selected size and the delete button
public abstract class WechatCleanListActivity<T extends ViewContract> extends BaseMvpActivity<T> {
    public TextView tvSelectSize;
    public TextView tvDelete;

    @Override
    public int getLayoutId() {
        return R.layout.wechat_activity_clean_list;
    }

    // shows the title and the rows; back closes the screen
    public void initList(int titleId, RecyclerView.Adapter adapter) {
        ((TextView) findViewById(R.id.tv_title)).setText(titleId);
        tvSelectSize = findViewById(R.id.tv_select_size);
        tvDelete = findViewById(R.id.tv_delete);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        RecyclerView recyclerView = findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void netError() {
    }
}
