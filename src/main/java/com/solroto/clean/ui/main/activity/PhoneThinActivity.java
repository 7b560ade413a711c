/*
 * Runs two scans through PhoneThinPresenter while an image rotates. loadAppCacheSizes reports its
 * progress through updateData, and startScan walks external storage and reports through
 * updateText. onComplete stops the rotation, sends the presenter's totalSize to
 * PhoneThinResultActivity under EXTRA_FILE_SIZE, and finishes this screen. Because of that, going
 * back from the result page skips this screen.
 */
package com.solroto.clean.ui.main.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Environment;
import android.text.format.Formatter;
import android.widget.ImageView;
import android.widget.TextView;

import com.neighbor.cutin1.R;
import com.solroto.clean.base.BaseMvpActivity;

import app.clean.media.PhoneThinPresenter;
import app.inject.ActivityInjector;

/**
 * Phone thin: sums the size of the installed apps and of the files on storage, then opens the result.
 */
public class PhoneThinActivity extends BaseMvpActivity<PhoneThinPresenter> {
    /**
     * Intent key shared with PhoneThinResultActivity, which reads the file size under it.
     */
    public static final String EXTRA_FILE_SIZE = "file_size";
    public TextView tvAppSize;
    public TextView tvScanFile;
    public TextView tvFileSize;
    /**
     * Kept so that onComplete can cancel the animation the presenter started.
     */
    public ObjectAnimator rotation;

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_thin;
    }

    @Override
    public void inject(ActivityInjector activityInjector) {
        activityInjector.injectPhoneThin(this);
    }

    @Override
    public void initView() {
        tvAppSize = findViewById(R.id.tv_app_size);
        tvScanFile = findViewById(R.id.tv_scan_file);
        tvFileSize = findViewById(R.id.tv_file_size);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        rotation = mPresenter.startRotation((ImageView) findViewById(R.id.iv_scan));
        // App sizes and the file scan are started one after the other; each reports to its own
        // text views.
        mPresenter.loadAppCacheSizes();
        mPresenter.startScan(Environment.getExternalStorageDirectory().getPath());
    }

    // n apps measured so far, their total; last = the final one
    public void updateData(int n, long total, boolean last) {
        // Formatter.formatFileSize turns the byte total into a short readable size for the current
        // locale.
        tvAppSize.setText(getString(R.string.tools_apps_size, n, Formatter.formatFileSize(this, total)));
    }

    public void updateText(String name, long total) {
        tvScanFile.setText(name);
        tvFileSize.setText(Formatter.formatFileSize(this, total));
    }

    public void onComplete() {
        // Stops the rotation before the screen is left.
        rotation.cancel();
        Intent intent = new Intent(this, PhoneThinResultActivity.class);
        intent.putExtra(EXTRA_FILE_SIZE, mPresenter.totalSize);
        startActivity(intent);
        // Finishing here keeps this scan screen out of the back stack under the result page.
        finish();
    }

    @Override
    public void netError() {
    }
}
