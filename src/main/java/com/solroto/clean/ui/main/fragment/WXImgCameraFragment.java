/*
 * Camera-picture tab. After the base sets up the list, it scans the presenter's storage path on an
 * io thread and fills the groups on the main thread. Both buttons get a ClickDispatcher bound to
 * this fragment, and handleClick carries out either the delete or the copy to DCIM. Before each
 * save, the presenter's totalCount and processedCount are reset; FileCopyEmitter and
 * CopyProgressObserver then share the presenter during the copy. onCopyFaile closes the progress
 * dialog and shows MemoryFullDialog.
 */
package com.solroto.clean.ui.main.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.neighbor.cutin1.R;
import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.clean.media.CopyProgressObserver;
import app.clean.media.FileCopyEmitter;
import app.clean.media.ImageFileScanner;
import app.dialog.CopyProgressDialog;
import app.dialog.MemoryFullDialog;
import app.inject.ComponentHolder;
import app.ui.listener.ClickDispatcher;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import strings.StringDecoder;

// WeChat camera pictures (ImageFileScanner), grouped by date: delete the checked ones or export them to DCIM
public class WXImgCameraFragment extends WXFileListFragment<ImageFileScanner> {

    public static WXImgCameraFragment newInstance() {
        return new WXImgCameraFragment();
    }

    @Override
    public void inject(ComponentHolder componentHolder) {
        // The presenter is created here; the component holder is not used.
        mPresenter = new ImageFileScanner();
    }

    @Override
    public List<FileTitleEntity> titles() {
        return mPresenter.titles;
    }

    @Override
    public void computeTitleSizes(List<FileTitleEntity> items) {
        mPresenter.computeTitleSizes(items);
    }

    @Override
    public void initView() {
        super.initView();
        mBtnDel.setOnClickListener(new ClickDispatcher(this));
        getView().findViewById(R.id.btn_save).setOnClickListener(new ClickDispatcher(this));
        // The scan runs on an io thread and the subscriber on the main thread; the emitted value
        // is only a signal, since the data lives in mPresenter.titles.
        Observable.create(emitter -> {
            mPresenter.scanDirectory(mPresenter.storagePath);
            emitter.onNext("");
            emitter.onComplete();
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(s -> {
                    // Sizes are summed before the redraw so the empty-view decision uses fresh
                    // totals.
                    mPresenter.computeTitleSizes(mPresenter.titles);
                    updateImgChat(mPresenter.titles);
                });
    }

    // btn_del deletes the checked pictures; btn_save copies them to DCIM with the progress dialog
    public static void handleClick(WXImgCameraFragment fragment, View v) {
        // The selection is taken once, so the delete and the later view update work on the same
        // list.
        List<FileChildEntity> selected = fragment.getSelectFiles();
        if (v.getId() == R.id.btn_del) {
            Observable.create(emitter -> {
                for (FileChildEntity entity : selected) {
                    // updateDelFileView afterwards removes every selected row from the list.
                    new File(entity.path).delete();
                }
                emitter.onNext("");
                emitter.onComplete();
            })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(s -> fragment.updateDelFileView(selected));
        } else if (!selected.isEmpty()) {
            List<File> files = new ArrayList<>();
            fragment.mPresenter.totalCount = 0;
            fragment.mPresenter.processedCount = 0;
            for (FileChildEntity entity : selected) {
                files.add(new File(entity.path));
                // totalCount sums byte sizes, not files; for example, pictures of 1000 and 3000
                // bytes give 4000.
                fragment.mPresenter.totalCount += entity.size;
            }
            String saveDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + StringDecoder.decode("");
            // The target folder is created under the public DCIM directory before the copy starts.
            new File(saveDir).mkdirs();
            fragment.mProgress = CopyProgressDialog.newInstance(StringDecoder.decode(""), fragment.getString(R.string.msg_save_video));
            // Shown through the activity's platform fragment manager.
            fragment.mProgress.show(fragment.getActivity().getFragmentManager(), "");
            // FileCopyEmitter copies the files into saveDir on an io thread, and
            // CopyProgressObserver receives its events on the main thread through the same
            // presenter.
            Observable.create(new FileCopyEmitter(fragment.mPresenter, files, saveDir))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new CopyProgressObserver(fragment.mPresenter));
        }
    }

    public void onCopyFaile() {
        // Needs mProgress, which handleClick sets before the copy starts.
        mProgress.dismissAllowingStateLoss();
        MemoryFullDialog.newInstance().show(getActivity().getFragmentManager(), "");
    }

    // tells the media scanner about the exported picture
    public void updateDIM(File destFile) {
        // The broadcast URI is the decoded prefix joined with the file's absolute path.
        mContext.sendBroadcast(new Intent(StringDecoder.decode(""), Uri.parse(StringDecoder.decode("") + destFile.getAbsolutePath())));
    }
}
