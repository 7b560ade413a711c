/*
 * Lists big files grouped by category and deletes the ticked ones after a confirmation. initView
 * starts ActionHandler's work with the presenter on an io thread and delivers results on the main
 * thread through CallbackDispatcher. showList keeps the entity tree it is given and builds a title
 * row per category and a check box row per file; each box writes its file's checked flag. clean
 * walks that same tree for ticked files, and the other public methods only change views, so they
 * must run on the main thread.
 */
package com.solroto.clean.ui.main.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.neighbor.cutin1.R;
import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.ui.main.bean.CountEntity;
import com.solroto.clean.ui.main.bean.FirstLevelEntity;
import com.solroto.clean.ui.main.bean.SecondLevelEntity;
import com.solroto.clean.ui.main.bean.ThirdLevelEntity;

import java.util.ArrayList;
import java.util.List;

import app.clean.dispatch.CallbackDispatcher;
import app.clean.media.CleanClickListener;
import app.clean.media.SecondLevelHolder;
import app.clean.util.CleanUtils;
import app.clean.ActionHandler;
import app.inject.ActivityInjector;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Big files: the media files of 10 MB and more by category; the ticked ones are deleted.
 */
public class CleanBigFileActivity extends BaseMvpActivity<SecondLevelHolder> {
    public LinearLayout llList;
    public View llTitle;
    public TextView tvTotal;
    public TextView tvCleaning;
    public TextView tvFinish;
    /**
     * The last tree given to showList; it is null until then, which clean treats as nothing
     * ticked.
     */
    public FirstLevelEntity entity;

    @Override
    public int getLayoutId() {
        return R.layout.activity_clean_big_file;
    }

    @Override
    public void inject(ActivityInjector activityInjector) {
        activityInjector.injectCleanBigFile(this);
    }

    @Override
    public void initView() {
        llList = findViewById(R.id.ll_list);
        llTitle = findViewById(R.id.ll_title);
        tvTotal = findViewById(R.id.tv_total);
        tvCleaning = findViewById(R.id.tv_cleaning);
        tvFinish = findViewById(R.id.tv_finish);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_clean).setOnClickListener(v -> clean());
        // subscribeOn puts ActionHandler's work on an io thread, and observeOn brings its results
        // back to the main thread where views may be touched.
        Observable.create(new ActionHandler(mPresenter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackDispatcher(mPresenter));
    }

    public void showTotal(long total) {
        tvTotal.setText(Formatter.formatFileSize(this, total));
    }

    public void showList(FirstLevelEntity entity) {
        this.entity = entity;
        // Clearing first lets showList be called again with a new tree without duplicating rows.
        llList.removeAllViews();
        for (SecondLevelEntity category : entity.getChildNode()) {
            TextView title = (TextView) LayoutInflater.from(this).inflate(R.layout.tools_item_title, llList, false);
            // The category title is a string resource id, shown with that category's own formatted
            // size after two spaces.
            title.setText(getString(category.getTitle()) + "  " + Formatter.formatFileSize(this, category.getSize()));
            llList.addView(title);
            for (ThirdLevelEntity file : category.getChildNode()) {
                View item = LayoutInflater.from(this).inflate(R.layout.tools_item_file, llList, false);
                ((TextView) item.findViewById(R.id.tv_name)).setText(file.getFile().getName());
                ((TextView) item.findViewById(R.id.tv_size)).setText(Formatter.formatFileSize(this, file.getFile().length()));
                CheckBox check = item.findViewById(R.id.cb_select);
                // The box is restored from the entity before its listener is set, so the restore
                // does not fire the listener.
                check.setChecked(file.isChecked());
                check.setOnCheckedChangeListener((b, checked) -> file.setChecked(checked));
                llList.addView(item);
            }
        }
        // The header total comes from entity.getTotal(), not from a sum of the rows drawn here.
        showTotal(entity.getTotal());
    }

    // asks, then CleanClickListener deletes the ticked files
    public void clean() {
        // Example: two ticked files of 12 MB and 30 MB give files.size() 2 and size equal to both
        // lengths added, and both values fill the dialog message.
        List<ThirdLevelEntity> files = new ArrayList<>();
        long size = 0;
        if (entity != null) {
            for (SecondLevelEntity category : entity.getChildNode()) {
                for (ThirdLevelEntity file : category.getChildNode()) {
                    if (file.isChecked()) {
                        files.add(file);
                        size += file.getFile().length();
                    }
                }
            }
        }
        // With nothing ticked, or no list loaded yet, no dialog is shown.
        if (files.isEmpty()) {
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setMessage(getString(R.string.tools_big_delete, files.size(), Formatter.formatFileSize(this, size)))
                .setPositiveButton(R.string.tools_delete, null)
                .setNegativeButton(R.string.tools_back, null)
                .show();
        // getButton returns a button only after show(), so the positive button's listener is
        // replaced here. With its own listener the button does not dismiss the dialog
        // automatically, which is why CleanClickListener receives the dialog along with the files
        // and their byte sum.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(
                new CleanClickListener(mPresenter, dialog, CleanUtils.toCountEntity(size), files, size));
    }

    public void startCleanAnim(CountEntity countEntity) {
        llList.setVisibility(View.GONE);
        // The number and unit from CountEntity are joined with no space between them.
        tvCleaning.setText(countEntity.getTotalSize() + countEntity.getUnit());
        tvCleaning.setVisibility(View.VISIBLE);
    }

    public void showBarColor(int color) {
        llTitle.setBackgroundColor(color);
        // The status bar takes the same color as the title bar.
        getWindow().setStatusBarColor(color);
    }

    public void cleanFinish(long size) {
        tvCleaning.setVisibility(View.GONE);
        // Hiding the clean button keeps the finished list from being cleaned again.
        findViewById(R.id.tv_clean).setVisibility(View.GONE);
        tvFinish.setText(getString(R.string.tools_big_cleaned, Formatter.formatFileSize(this, size)));
        tvFinish.setVisibility(View.VISIBLE);
    }

    @Override
    public void netError() {
    }
}
