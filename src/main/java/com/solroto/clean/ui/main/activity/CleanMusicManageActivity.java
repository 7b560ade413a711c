/*
 * Reads every audio file's path and size from MediaStore on the main thread, lists the files with
 * check boxes, and deletes the ticked ones. files holds what is shown and checked holds the ticked
 * subset. Clicks on both back and delete go through ClickDispatcher to the static handleClick. For
 * delete, each ticked entry is removed from the audio index, from disk and from both collections,
 * and then the list is redrawn.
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
import com.solroto.clean.ui.main.bean.FileDeleteEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.inject.ActivityInjector;
import app.ui.listener.ClickDispatcher;

/**
 * Music manager: the audio files on storage; the ticked ones are deleted.
 */
public class CleanMusicManageActivity extends BaseMvpActivity {
    public LinearLayout llList;
    public TextView tvTotal;
    public List<FileDeleteEntity> files = new ArrayList<>();
    public Set<FileDeleteEntity> checked = new LinkedHashSet<>();

    public static void handleClick(CleanMusicManageActivity activity, View v) {
        // Any other view id, which here is the back button, closes the screen.
        if (v.getId() != R.id.tv_delete) {
            activity.finish();
            return;
        }
        for (FileDeleteEntity entity : activity.checked) {
            // The audio row whose DATA column equals the path is deleted, then the file itself;
            // neither result is checked.
            activity.getContentResolver().delete(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    MediaStore.Audio.Media.DATA + "=?", new String[]{entity.getPath()});
            new File(entity.getPath()).delete();
        }
        // After both collections are updated, showList rebuilds the rows with nothing in checked.
        activity.files.removeAll(activity.checked);
        activity.checked.clear();
        activity.showList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_clean_music_manage;
    }

    @Override
    public void inject(ActivityInjector activityInjector) {
        activityInjector.injectCleanMusicManage(this);
    }

    @Override
    public void initView() {
        llList = findViewById(R.id.ll_list);
        tvTotal = findViewById(R.id.tv_total);
        findViewById(R.id.iv_back).setOnClickListener(new ClickDispatcher(this));
        findViewById(R.id.tv_delete).setOnClickListener(new ClickDispatcher(this));
        Cursor cursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.SIZE}, null, null, null);
        // A null cursor leaves files empty, and showList then shows a total of zero.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                files.add(new FileDeleteEntity(cursor.getString(0), cursor.getLong(1)));
            }
            cursor.close();
        }
        showList();
    }

    public void showList() {
        llList.removeAllViews();
        long total = 0;
        for (FileDeleteEntity entity : files) {
            // The total covers every listed file, ticked or not; for example, files of 3, 4 and 5
            // MB show 12 MB.
            total += entity.getSize();
            View item = LayoutInflater.from(this).inflate(R.layout.tools_item_file, llList, false);
            ((TextView) item.findViewById(R.id.tv_name)).setText(new File(entity.getPath()).getName());
            ((TextView) item.findViewById(R.id.tv_size)).setText(Formatter.formatFileSize(this, entity.getSize()));
            ((CheckBox) item.findViewById(R.id.cb_select)).setOnCheckedChangeListener((b, isChecked) -> {
                if (isChecked) {
                    checked.add(entity);
                } else {
                    checked.remove(entity);
                }
            });
            llList.addView(item);
        }
        tvTotal.setText(Formatter.formatFileSize(this, total));
    }

    @Override
    public void netError() {
    }
}
