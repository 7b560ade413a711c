package com.solroto.clean.tool.wechat.fragment;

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

import app.dialog.CopyProgressDialog;
import app.inject2.ComponentHolder;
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
public class WXFileFragment extends BaseMvpFragment<WechatFilePresenter> {
    public ExpandableListView mListView;
    public Button mBtnDel;
    public View mEmptyView;
    public FileExpandableAdapter mAdapter;
    public CopyProgressDialog mProgress;

    public static WXFileFragment newInstance() {
        return new WXFileFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.wx_img_camera;
    }

    @Override
    public void inject(ComponentHolder componentHolder) {
        mPresenter = new WechatFilePresenter();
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
        mBtnDel.setOnClickListener(v -> {
            List<FileChildEntity> list = getSelectFiles();
            Observable.create(new DeleteFilesTask(mPresenter, list))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new DeleteRefreshObserver(mPresenter, list));
        });
        root.findViewById(R.id.btn_save).setOnClickListener(v -> save());
        String[] titles = getResources().getStringArray(R.array.wx_file_titles);
        for (int i = 0; i < titles.length; i++) {
            FileTitleEntity entity = new FileTitleEntity();
            entity.title = titles[i];
            entity.type = i;
            entity.id = String.valueOf(i);
            mPresenter.titleEntities.add(entity);
        }
        mPresenter.scanPath = mPresenter.rootPath;
        Observable.create(new ScanFilesTask(mPresenter))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ImageRefreshObserver(mPresenter));
    }

    // copies the checked files to DCIM with the progress dialog
    public void save() {
        List<File> files = new ArrayList<>();
        mPresenter.totalSize = 0;
        mPresenter.copiedSize = 0;
        for (FileChildEntity entity : getSelectFiles()) {
            files.add(new File(entity.path));
            mPresenter.totalSize += entity.size;
        }
        if (files.isEmpty()) {
            return;
        }
        String saveDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + StringDecoder.decode("");
        new File(saveDir).mkdirs();
        mProgress = CopyProgressDialog.newInstance(StringDecoder.decode(""), getString(R.string.msg_save_video));
        mProgress.show(getActivity().getFragmentManager(), "");
        Observable.create(new CopyFilesTask(mPresenter, files, saveDir))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CopyProgressObserver(mPresenter));
    }

    public void updateImgChat(List<FileTitleEntity> items) {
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
        mPresenter.updateTitleSizes(mAdapter.items);
        updateImgChat(mAdapter.items);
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

    @Override
    public void netError() {
    }
}
