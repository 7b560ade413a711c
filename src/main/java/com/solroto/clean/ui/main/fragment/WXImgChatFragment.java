package com.solroto.clean.ui.main.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;

import com.neighbor.cutin1.R;
import com.solroto.clean.base.BaseMvpFragment;
import com.solroto.clean.ui.main.adapter.FileExpandableAdapter;
import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;

import java.util.ArrayList;
import java.util.List;

import app.clean.media.ChatObserver;
import app.clean.media.DelFileObserver;
import app.clean.media.FileDeleteEmitter;
import app.clean.media.ScanRecordHolder;
import app.clean3.ActionHandler;
import app.inject2.ComponentHolder;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

// WeChat chat pictures (ScanRecordHolder, scanned by ActionHandler type 18), grouped by date: delete the checked ones
public class WXImgChatFragment extends BaseMvpFragment<ScanRecordHolder> {
    public ExpandableListView mListView;
    public Button mBtnDel;
    public View mEmptyView;
    public FileExpandableAdapter mAdapter;

    public static WXImgChatFragment newInstance() {
        return new WXImgChatFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.wx_img_camera;
    }

    @Override
    public void inject(ComponentHolder componentHolder) {
        mPresenter = new ScanRecordHolder();
    }

    @Override
    public void initView() {
        View root = getView();
        mListView = root.findViewById(R.id.list_view_camera);
        mBtnDel = root.findViewById(R.id.btn_del);
        mEmptyView = root.findViewById(R.id.ll_empty_view);
        root.findViewById(R.id.btn_save).setVisibility(View.GONE);
        mAdapter = new FileExpandableAdapter(getContext());
        mListView.setAdapter(mAdapter);
        mAdapter.itemActionListener = new FileExpandableAdapter.OnItemActionListener() {
            @Override
            public void onItemCheck(int groupPosition, int childPosition, boolean isCheck) {
                mBtnDel.setEnabled(!getDelFile().isEmpty());
            }

            @Override
            public void onItemPreview(int groupPosition, int childPosition) {
            }

            @Override
            public void onItemPlay(int groupPosition, int childPosition) {
            }
        };
        mBtnDel.setOnClickListener(v -> {
            List<FileChildEntity> list = getDelFile();
            Observable.create(new FileDeleteEmitter(mPresenter, list))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new DelFileObserver(mPresenter, list));
        });
        String[] titles = getResources().getStringArray(R.array.wx_file_titles);
        for (int i = 0; i < titles.length; i++) {
            FileTitleEntity entity = new FileTitleEntity();
            entity.title = titles[i];
            entity.type = i;
            entity.id = String.valueOf(i);
            mPresenter.titles.add(entity);
        }
        Observable.create(new ActionHandler(mPresenter))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ChatObserver(mPresenter));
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
        mPresenter.computeTitleSizes(mAdapter.items);
        updateImgChat(mAdapter.items);
    }

    public List<FileChildEntity> getDelFile() {
        List<FileChildEntity> delFile = new ArrayList<>();
        for (FileTitleEntity entity : mAdapter.items) {
            for (FileChildEntity child : entity.lists) {
                if (child.isSelect) {
                    delFile.add(child);
                }
            }
        }
        return delFile;
    }

    @Override
    public void netError() {
    }
}
