/*
 * Lists WeChat received files through WechatFilePresenter and the base list fragment, and acts on
 * the checked ones. initView wires the delete and save buttons and starts a scan from the
 * presenter's root path. Delete, scan and copy each run as an RxJava task on the io scheduler,
 * with an observer on the main thread. save sums the selected sizes into the presenter's totalSize
 * and resets copiedSize before the copy starts, so the progress observer starts from zero.
 */
package com.solroto.clean.tool.wechat.fragment;

import android.os.Environment;

import com.neighbor.cutin1.R;
import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;
import com.solroto.clean.ui.main.fragment.WXFileListFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.dialog.CopyProgressDialog;
import app.inject.ComponentHolder;
import app.wechat.scan.CopyFilesTask;
import app.wechat.scan.CopyProgressObserver;
import app.wechat.scan.DeleteFilesTask;
import app.wechat.scan.DeleteRefreshObserver;
import app.wechat.scan.ImageRefreshObserver;
import app.wechat.scan.ScanFilesTask;
import app.wechat.scan.WechatFilePresenter;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import strings.StringDecoder;

// WeChat received files (WechatFilePresenter), grouped by date: delete the checked ones or export them to DCIM
public class WXFileFragment extends WXFileListFragment<WechatFilePresenter> {

    public static WXFileFragment newInstance() {
        return new WXFileFragment();
    }

    @Override
    public void inject(ComponentHolder componentHolder) {
        // The presenter is created here directly; the component holder passed in is not used.
        mPresenter = new WechatFilePresenter();
    }

    @Override
    public List<FileTitleEntity> titles() {
        // Returns the presenter's own list, so the title entries the base class shows are shared
        // with the presenter.
        return mPresenter.titleEntities;
    }

    @Override
    public void computeTitleSizes(List<FileTitleEntity> items) {
        mPresenter.updateTitleSizes(items);
    }

    @Override
    public void initView() {
        super.initView();
        mBtnDel.setOnClickListener(v -> {
            // The selection is read once at click time, and the same list goes to both the task
            // and the refresh observer, so the refresh matches what was deleted.
            List<FileChildEntity> list = getSelectFiles();
            Observable.create(new DeleteFilesTask(mPresenter, list))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new DeleteRefreshObserver(mPresenter, list));
        });
        getView().findViewById(R.id.btn_save).setOnClickListener(v -> save());
        // Each scan from initView starts at the presenter's root path.
        mPresenter.scanPath = mPresenter.rootPath;
        Observable.create(new ScanFilesTask(mPresenter))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ImageRefreshObserver(mPresenter));
    }

    // copies the checked files to DCIM with the progress dialog
    public void save() {
        List<File> files = new ArrayList<>();
        // Both counters are reset on each save, so totals from an earlier copy do not carry over.
        mPresenter.totalSize = 0;
        mPresenter.copiedSize = 0;
        for (FileChildEntity entity : getSelectFiles()) {
            files.add(new File(entity.path));
            mPresenter.totalSize += entity.size;
        }
        // With nothing checked it returns before creating the folder or showing the dialog.
        if (files.isEmpty()) {
            return;
        }
        // The target is a folder under the public DCIM directory; mkdirs creates any missing
        // parents.
        String saveDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + StringDecoder.decode("");
        new File(saveDir).mkdirs();
        mProgress = CopyProgressDialog.newInstance(StringDecoder.decode(""), getString(R.string.msg_save_video));
        mProgress.show(getActivity().getFragmentManager(), "");
        Observable.create(new CopyFilesTask(mPresenter, files, saveDir))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CopyProgressObserver(mPresenter));
    }
}
