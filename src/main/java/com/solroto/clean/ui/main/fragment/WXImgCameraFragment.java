package com.solroto.clean.ui.main.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;

import com.neighbor.cutin1.R;
import com.solroto.clean.base.BaseMvpFragment;
import com.solroto.clean.ui.main.adapter.FileExpandableAdapter;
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
import app.inject2.ComponentHolder;
import app.ui.listener.ClickDispatcher;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import strings.StringDecoder;

// WeChat camera pictures (ImageFileScanner), grouped by date: delete the checked ones or export them to DCIM
public class WXImgCameraFragment extends BaseMvpFragment<ImageFileScanner> {
    public ExpandableListView mListView;
    public Button mBtnDel;
    public View mEmptyView;
    public FileExpandableAdapter mAdapter;
    public CopyProgressDialog mProgress;

    public static WXImgCameraFragment newInstance() {
        return new WXImgCameraFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.wx_img_camera;
    }

    @Override
    public void inject(ComponentHolder componentHolder) {
        mPresenter = new ImageFileScanner();
    }

    @Override
    public void initView() {
        View root = getView();
        mListView = root.findViewById(R.id.list_view_camera);
        mBtnDel = root.findViewById(R.id.btn_del);
        mEmptyView = root.findViewById(R.id.ll_empty_view);
        mAdapter = new FileExpandableAdapter(getContext());
        mListView.setAdapter(mAdapter);
        mAdapter.itemActionListener = new FileExpandableAdapter.OnItemActionListener() {
            @Override
            public void onItemCheck(int groupPosition, int childPosition, boolean isCheck) {
                mBtnDel.setEnabled(!getSelectFiles().isEmpty());
            }

            @Override
            public void onItemPreview(int groupPosition, int childPosition) {
            }

            @Override
            public void onItemPlay(int groupPosition, int childPosition) {
            }
        };
        mBtnDel.setOnClickListener(new ClickDispatcher(this));
        root.findViewById(R.id.btn_save).setOnClickListener(new ClickDispatcher(this));
        String[] titles = getResources().getStringArray(R.array.wx_file_titles);
        for (int i = 0; i < titles.length; i++) {
            FileTitleEntity entity = new FileTitleEntity();
            entity.title = titles[i];
            entity.type = i;
            entity.id = String.valueOf(i);
            mPresenter.titles.add(entity);
        }
        Observable.create(emitter -> {
            mPresenter.scanDirectory(mPresenter.storagePath);
            emitter.onNext("");
            emitter.onComplete();
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(s -> {
                    mPresenter.computeTitleSizes(mPresenter.titles);
                    updateImgCamera(mPresenter.titles);
                });
    }

    // btn_del deletes the checked pictures; btn_save copies them to DCIM with the progress dialog
    public static void handleClick(WXImgCameraFragment f, View v) {
        List<FileChildEntity> selected = f.getSelectFiles();
        if (v.getId() == R.id.btn_del) {
            Observable.create(emitter -> {
                for (FileChildEntity entity : selected) {
                    new File(entity.path).delete();
                }
                emitter.onNext("");
                emitter.onComplete();
            })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(s -> f.updateDelFileView(selected));
        } else if (!selected.isEmpty()) {
            List<File> files = new ArrayList<>();
            f.mPresenter.totalCount = 0;
            f.mPresenter.processedCount = 0;
            for (FileChildEntity entity : selected) {
                files.add(new File(entity.path));
                f.mPresenter.totalCount += entity.size;
            }
            String saveDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + StringDecoder.decode("");
            new File(saveDir).mkdirs();
            f.mProgress = CopyProgressDialog.newInstance(StringDecoder.decode(""), f.getString(R.string.msg_save_video));
            f.mProgress.show(f.getActivity().getFragmentManager(), "");
            Observable.create(new FileCopyEmitter(f.mPresenter, files, saveDir))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new CopyProgressObserver(f.mPresenter));
        }
    }

    public void updateImgCamera(List<FileTitleEntity> items) {
        mAdapter.setData(items);
        long size = 0;
        for (FileTitleEntity entity : items) {
            size += entity.size;
        }
        mEmptyView.setVisibility(size == 0 ? View.VISIBLE : View.GONE);
        mBtnDel.setEnabled(false);
    }

    public void updateDelFileView(List<FileChildEntity> delFile) {
        for (FileTitleEntity entity : mAdapter.items) {
            entity.lists.removeAll(delFile);
        }
        mPresenter.computeTitleSizes(mAdapter.items);
        updateImgCamera(mAdapter.items);
    }

    public List<FileChildEntity> getSelectFiles() {
        List<FileChildEntity> files = new ArrayList<>();
        for (FileTitleEntity entity : mAdapter.items) {
            for (FileChildEntity child : entity.lists) {
                if (child.isSelect) {
                    files.add(child);
                }
            }
        }
        return files;
    }

    public void copySuccess(int progress) {
        mProgress.progressBar.setProgress(progress);
    }

    @Override
    public void cancelLoadingDialog() {
        super.cancelLoadingDialog();
        if (mProgress != null) {
            mProgress.dismissAllowingStateLoss();
        }
    }

    public void onCopyFaile() {
        mProgress.dismissAllowingStateLoss();
        MemoryFullDialog.newInstance().show(getActivity().getFragmentManager(), "");
    }

    // tells the media scanner about the exported picture
    public void updateDIM(File destFile) {
        mContext.sendBroadcast(new Intent(StringDecoder.decode(""), Uri.parse(StringDecoder.decode("") + destFile.getAbsolutePath())));
    }

    @Override
    public void netError() {
    }
}
