/*
 * Shows storage use and the total sizes of images, videos, audio and APK files, and opens the
 * screen for a category. The storage text and progress circle are filled by the presenter's
 * loadStorageSize. The category sizes are re-summed from MediaStore in every onResume, so they are
 * recounted when the user returns from a screen opened here. onClickView maps a clicked view id to
 * the activity it starts.
 */
package com.solroto.clean.ui.main.activity;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.database.Cursor;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.neighbor.cutin1.R;
import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.widget.CircleProgressView;

import app.clean.dispatch.CallbackDispatcher;
import app.clean.media.SizeStatsPresenter;
import app.inject.ActivityInjector;

/**
 * File manager home: storage use, the sizes of images, videos, music and APKs, and the way to their screens.
 */
public class FileHomeActivity extends BaseMvpActivity<SizeStatsPresenter> {
    public CircleProgressView circleProgressView;
    public TextView tv_spaceinfos;
    public TextView tv_percent_num;
    public TextView tvImageSize;
    public TextView tvVideoSize;
    public TextView tvMusicSize;
    public TextView tvApkSize;
    public View viewImagearea;
    public ImageView iv_back;

    public static void onTabSelected(FileHomeActivity activity, int position) {
        // Example: position 42 shows 42%.
        activity.tv_percent_num.setText(position + "%");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_file_home;
    }

    @Override
    public void inject(ActivityInjector activityInjector) {
        activityInjector.injectFileHome(this);
    }

    @Override
    public void initView() {
        // These views are used without findViewById here, so they must already be set when
        // initView runs.
        iv_back.setOnClickListener(v -> finish());
        viewImagearea.setOnClickListener(this::onClickView);
        findViewById(R.id.view_big_file).setOnClickListener(this::onClickView);
        circleProgressView.setOnProgressListener(new CallbackDispatcher(this));
        mPresenter.loadStorageSize(tv_spaceinfos, circleProgressView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each of the four sums runs a MediaStore query on the main thread.
        tvImageSize.setText(Formatter.formatFileSize(this, mediaSize(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null)));
        tvVideoSize.setText(Formatter.formatFileSize(this, mediaSize(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null)));
        tvMusicSize.setText(Formatter.formatFileSize(this, mediaSize(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null)));
        tvApkSize.setText(Formatter.formatFileSize(this, mediaSize(MediaStore.Files.getContentUri("external"),
                MediaStore.Files.FileColumns.DATA + " LIKE '%.apk'")));
    }

    /**
     * Adds up the SIZE column of every row the selection matches, where a null selection means all
     * rows; a null cursor gives 0.
     */
    public long mediaSize(Uri uri, String selection) {
        long total = 0;
        Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.SIZE}, selection, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                total += cursor.getLong(0);
            }
            cursor.close();
        }
        return total;
    }

    /**
     * A view id that matches none of these branches does nothing.
     */
    public void onClickView(View v) {
        if (v.getId() == R.id.view_clean_video) {
            startActivity(new Intent(this, CleanVideoManageActivity.class));
        } else if (v.getId() == R.id.view_clean_music) {
            startActivity(new Intent(this, CleanMusicManageActivity.class));
        } else if (v.getId() == R.id.view_clean_install_apk) {
            startActivity(new Intent(this, CleanInstallPackageActivity.class));
        } else if (v.getId() == R.id.view_imagearea) {
            startActivity(new Intent(this, ImageActivity.class));
        } else if (v.getId() == R.id.view_big_file) {
            startActivity(new Intent(this, CleanBigFileActivity.class));
        }
    }

    @Override
    public void netError() {
    }
}
