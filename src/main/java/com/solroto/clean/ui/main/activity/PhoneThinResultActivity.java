/*
 * Shows the storage size handed over by PhoneThinActivity, then asks the presenter to reload the
 * app sizes. Those sizes come back through updateData.
 */
package com.solroto.clean.ui.main.activity;

import android.text.format.Formatter;
import android.widget.TextView;

import com.neighbor.cutin1.R;
import com.solroto.clean.base.BaseMvpActivity;

import app.clean.media.PhoneThinResultPresenter;
import app.inject.ActivityInjector;

/**
 * Phone thin result: the size found by the scan and the installed apps' sizes.
 */
public class PhoneThinResultActivity extends BaseMvpActivity<PhoneThinResultPresenter> {
    public TextView tvFileSize;
    public TextView tvAppSize;

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_thin_result;
    }

    @Override
    public void inject(ActivityInjector activityInjector) {
        activityInjector.injectPhoneThinResult(this);
    }

    @Override
    public void initView() {
        tvFileSize = findViewById(R.id.tv_file_size);
        tvAppSize = findViewById(R.id.tv_app_size);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // When the extra is missing, the size falls back to 0L, which formats as zero bytes.
        tvFileSize.setText(Formatter.formatFileSize(this, getIntent().getLongExtra(PhoneThinActivity.EXTRA_FILE_SIZE, 0L)));
        mPresenter.reload();
    }

    public void updateData(int n, long total) {
        // Same format as PhoneThinActivity.updateData: the app count and the formatted total.
        tvAppSize.setText(getString(R.string.tools_apps_size, n, Formatter.formatFileSize(this, total)));
    }

    @Override
    public void netError() {
    }
}
