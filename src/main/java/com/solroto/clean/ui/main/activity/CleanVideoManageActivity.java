/*
 * Shows the device's videos as date titles followed by their files, and deletes the ticked ones.
 * initView reads the video paths from MediaStore on the main thread, then VideoGroupOnSubscribe
 * works on the presenter with them on an io thread, and each item it emits redraws the list.
 * mPresenter.videos is one flat list in which itemType 0 marks a date title. Deletion hands the
 * ticked videos to VideoDeleteOnSubscribe off the main thread, with CleanVideoDeleteSubscriber
 * observing on the main thread. updateDelFileView then prunes the deleted items and any titles
 * left empty.
 */
package com.solroto.clean.ui.main.activity;

import android.database.Cursor;
import android.provider.MediaStore;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.neighbor.cutin1.R;
import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.ui.main.bean.VideoInfoBean;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.clean.media.CleanVideoDeleteSubscriber;
import app.clean.media.VideoDeleteOnSubscribe;
import app.clean.media.VideoGroupOnSubscribe;
import app.clean.media.VideoScanPresenter;
import app.inject.ActivityInjector;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Video manager: the videos on storage grouped by date; the ticked ones are deleted.
 */
public class CleanVideoManageActivity extends BaseMvpActivity<VideoScanPresenter> {
    public LinearLayout llList;
    public TextView tvTotal;
    public TextView tvDelete;

    @Override
    public int getLayoutId() {
        return R.layout.activity_clean_video_manage;
    }

    @Override
    public void inject(ActivityInjector activityInjector) {
        activityInjector.injectCleanVideoManage(this);
    }

    @Override
    public void initView() {
        llList = findViewById(R.id.ll_list);
        tvTotal = findViewById(R.id.tv_total);
        tvDelete = findViewById(R.id.tv_delete);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        tvDelete.setOnClickListener(v -> deleteSelected());
        // queryVideoPaths runs right here on the main thread, before the observable is created.
        Observable.create(new VideoGroupOnSubscribe(mPresenter, queryVideoPaths()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> showList());
    }

    public Set<String> queryVideoPaths() {
        // A LinkedHashSet drops duplicate paths and keeps the cursor's order.
        Set<String> paths = new LinkedHashSet<>();
        Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media.DATA}, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                paths.add(cursor.getString(0));
            }
            cursor.close();
        }
        return paths;
    }

    public void showList() {
        llList.removeAllViews();
        long total = 0;
        for (VideoInfoBean video : mPresenter.videos) {
            // Only itemType 0 rows become titles; every other value is drawn as a video and added
            // to the total.
            if (video.itemType == 0) {
                TextView title = (TextView) LayoutInflater.from(this).inflate(R.layout.tools_item_title, llList, false);
                title.setText(video.date);
                llList.addView(title);
            } else {
                // Example: two 50 MB videos under one date add up to a 100 MB total; title rows
                // add nothing.
                total += video.packageSize;
                View item = LayoutInflater.from(this).inflate(R.layout.tools_item_file, llList, false);
                ((TextView) item.findViewById(R.id.tv_name)).setText(video.name);
                ((TextView) item.findViewById(R.id.tv_size)).setText(Formatter.formatFileSize(this, video.packageSize));
                CheckBox check = item.findViewById(R.id.cb_select);
                check.setChecked(video.isSelect);
                // The tick is stored on the bean, so it survives redraws and deleteSelected reads
                // it from there.
                check.setOnCheckedChangeListener((b, checked) -> video.isSelect = checked);
                llList.addView(item);
            }
        }
        tvTotal.setText(Formatter.formatFileSize(this, total));
    }

    public void deleteSelected() {
        List<VideoInfoBean> selected = new ArrayList<>();
        for (VideoInfoBean video : mPresenter.videos) {
            // Only itemType 1 rows count as videos here, so a title's isSelect is never used.
            if (video.itemType == 1 && video.isSelect) {
                selected.add(video);
            }
        }
        // With nothing ticked, no delete work is started.
        if (selected.isEmpty()) {
            return;
        }
        Observable.create(new VideoDeleteOnSubscribe(mPresenter, selected))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CleanVideoDeleteSubscriber(mPresenter, selected));
    }

    // the files are deleted: drop them and the date titles left empty
    public void updateDelFileView(List<VideoInfoBean> files) {
        mPresenter.videos.removeAll(files);
        for (VideoInfoBean video : files) {
            // File equality compares paths, so this removes the presenter's entry that has the
            // same path string.
            mPresenter.files.remove(new File(video.path));
        }
        List<VideoInfoBean> emptyTitles = new ArrayList<>();
        // Example: titles A and B, with videos left only under A. No itemType 1 item has B's date,
        // so B goes into emptyTitles while A stays.
        for (VideoInfoBean title : mPresenter.videos) {
            boolean hasChild = false;
            for (VideoInfoBean video : mPresenter.videos) {
                // hasChild can only become true when the outer item is a title; for video outer
                // items the check below skips them anyway.
                hasChild |= video.itemType == 1 && title.itemType == 0 && title.date.equals(video.date);
            }
            if (title.itemType == 0 && !hasChild) {
                emptyTitles.add(title);
            }
        }
        mPresenter.videos.removeAll(emptyTitles);
        showList();
    }

    @Override
    public void netError() {
    }
}
