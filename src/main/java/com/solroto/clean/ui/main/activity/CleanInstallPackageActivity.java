/*
 * Lists APK files with their sizes and deletes the ticked ones. initView asks the presenter to
 * load the packages, and updateData draws whatever list it is given. Ticks live in the checked set
 * rather than in the items. delete removes each ticked APK from the media index and from disk,
 * drops it from the presenter's packages, and redraws from that list.
 */
package com.solroto.clean.ui.main.activity;

import android.provider.MediaStore;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.neighbor.cutin1.R;
import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.model.ApkFileInfo;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.clean.media.InstallPresenter;
import app.inject.ActivityInjector;

/**
 * Install packages: the APK files on storage with their sizes; the ticked ones are deleted.
 */
public class CleanInstallPackageActivity extends BaseMvpActivity<InstallPresenter> {
    public LinearLayout llList;
    public TextView tvTotal;
    /**
     * The ticked packages, matched by ApkFileInfo equality; the set survives redraws because
     * updateData restores each box from it.
     */
    public Set<ApkFileInfo> checked = new LinkedHashSet<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_clean_install_package;
    }

    @Override
    public void inject(ActivityInjector activityInjector) {
        activityInjector.injectCleanInstallPackage(this);
    }

    @Override
    public void initView() {
        llList = findViewById(R.id.ll_list);
        tvTotal = findViewById(R.id.tv_total);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_delete).setOnClickListener(v -> delete());
        mPresenter.loadPackages();
    }

    public void updateData(List<ApkFileInfo> packages) {
        llList.removeAllViews();
        long total = 0;
        for (ApkFileInfo apk : packages) {
            total += apk.getApkSize();
            View item = LayoutInflater.from(this).inflate(R.layout.tools_item_file, llList, false);
            ((TextView) item.findViewById(R.id.tv_name)).setText(apk.getPackageName() != null
                    ? apk.getPackageName() + " " + apk.getVersionName() : new File(apk.getFilePath()).getName());
            ((TextView) item.findViewById(R.id.tv_size)).setText(Formatter.formatFileSize(this, apk.getApkSize()));
            CheckBox check = item.findViewById(R.id.cb_select);
            // The box state is set before the listener, so restoring it does not add to or remove
            // from the set.
            check.setChecked(checked.contains(apk));
            check.setOnCheckedChangeListener((b, isChecked) -> {
                if (isChecked) {
                    checked.add(apk);
                } else {
                    checked.remove(apk);
                }
            });
            llList.addView(item);
        }
        tvTotal.setText(Formatter.formatFileSize(this, total));
    }

    public void delete() {
        for (ApkFileInfo apk : checked) {
            // The MediaStore row whose DATA column equals the path is deleted first, then the file
            // itself; neither result is checked.
            getContentResolver().delete(MediaStore.Files.getContentUri("external"),
                    MediaStore.Files.FileColumns.DATA + "=?", new String[]{apk.getFilePath()});
            new File(apk.getFilePath()).delete();
        }
        // removeAll matches by equals, the same test the checked set uses.
        mPresenter.packages.removeAll(checked);
        checked.clear();
        // The redraw happens after checked is cleared, so every remaining row starts unticked.
        updateData(mPresenter.packages);
    }

    @Override
    public void netError() {
    }
}
