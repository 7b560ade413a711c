/*
 * Chat-video tab, built on its own rather than on WXFileListFragment, with the same list, "All"
 * and delete flow but no preview. When its view is set up, it adds one empty group per
 * wx_file_titles entry to the presenter's groups. It then runs FileScanTask on an io thread, with
 * WXVideoChatLoadSubscriber on the main thread. Deleting sends the checked children to
 * WXFileDeleteOnSubscribe2 and WXVideoChatDeleteSubscriber, both sharing the presenter.
 * updateDelFileView then strips those children and passes the remaining groups to loadVideos
 * before redrawing.
 */
package com.solroto.clean.ui.main.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.neighbor.cutin1.R;
import com.solroto.clean.base.BaseMvpFragment;
import com.solroto.clean.ui.main.adapter.FileExpandableAdapter;
import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;

import java.util.ArrayList;
import java.util.List;

import app.clean.media.FileScanTask;
import app.clean.media.VideoChatPresenter;
import app.clean.media.WXFileDeleteOnSubscribe2;
import app.clean.media.WXVideoChatDeleteSubscriber;
import app.clean.media.WXVideoChatLoadSubscriber;
import app.inject.ComponentHolder;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

// tab "chat videos" of WXCleanVideoActivity: the videos FileScanTask finds, grouped by date; delete the checked ones
public class WXVideoChatFragment extends BaseMvpFragment<VideoChatPresenter> {
    public ExpandableListView mListView;
    public Button mBtnDel;
    public View mEmptyView;
    public FileExpandableAdapter mAdapter;

    public static WXVideoChatFragment newInstance() {
        return new WXVideoChatFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.wechat_fragment_video_chat;
    }

    @Override
    public void inject(ComponentHolder componentHolder) {
        // The presenter is created here; the holder is not used.
        mPresenter = new VideoChatPresenter();
    }

    @Override
    public void initView() {
        View root = getView();
        mListView = root.findViewById(R.id.list_view_chat);
        mBtnDel = root.findViewById(R.id.btn_del);
        mEmptyView = root.findViewById(R.id.ll_empty_view);
        // Videos offer delete only, so the save button is hidden.
        root.findViewById(R.id.btn_save).setVisibility(View.GONE);
        mAdapter = new FileExpandableAdapter(getContext());
        mListView.setAdapter(mAdapter);
        mAdapter.itemActionListener = new FileExpandableAdapter.OnItemActionListener() {
            @Override
            public void onItemCheck(int groupPosition, int childPosition, boolean isCheck) {
                // Recounts checked children across all groups, not just the changed row.
                mBtnDel.setEnabled(!getDelFile().isEmpty());
            }

            // Tapping or playing a row does nothing on this tab.
            @Override
            public void onItemPreview(int groupPosition, int childPosition) {
            }

            @Override
            public void onItemPlay(int groupPosition, int childPosition) {
            }
        };
        View checkAll = root.findViewById(R.id.ll_check_all);
        // Flips the "All" state and applies it to every item; delete follows whatever ends up
        // checked.
        checkAll.setOnClickListener(v -> {
            checkAll.setSelected(!checkAll.isSelected());
            mAdapter.setSelectStatus(checkAll.isSelected());
            mBtnDel.setEnabled(!getDelFile().isEmpty());
        });
        mBtnDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One list goes to both the delete task and its subscriber, so the rows removed
                // are the ones sent.
                List<FileChildEntity> list = getDelFile();
                Observable.create(new WXFileDeleteOnSubscribe2(mPresenter, list))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new WXVideoChatDeleteSubscriber(mPresenter, list));
            }
        });
        // The groups are added before the scan is subscribed, so they already exist when
        // FileScanTask runs; the array index serves as both type and id.
        String[] titles = getResources().getStringArray(R.array.wx_file_titles);
        for (int i = 0; i < titles.length; i++) {
            FileTitleEntity entity = new FileTitleEntity();
            entity.title = titles[i];
            entity.type = i;
            entity.id = String.valueOf(i);
            mPresenter.groups.add(entity);
        }
        Observable.create(new FileScanTask(mPresenter))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new WXVideoChatLoadSubscriber(mPresenter));
    }

    /**
     * Shows the empty view when the summed sizes are zero; unlike the base fragment's version,
     * this leaves the delete button as it is.
     */
    public void updateImgChat(List<FileTitleEntity> items) {
        mAdapter.setData(items);
        long size = 0;
        for (FileTitleEntity entity : items) {
            size += entity.size;
        }
        mEmptyView.setVisibility(size == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Removal relies on FileChildEntity equality; delete is then disabled because the checked rows
     * are gone.
     */
    public void updateDelFileView(List<FileChildEntity> delFile) {
        for (FileTitleEntity entity : mAdapter.items) {
            entity.lists.removeAll(delFile);
        }
        mPresenter.loadVideos(mAdapter.items);
        updateImgChat(mAdapter.items);
        mBtnDel.setEnabled(false);
    }

    public void copySuccess(int progress) {
        // Delete is enabled only at 100 or more; for example, 99 keeps it disabled.
        mBtnDel.setEnabled(progress >= 100);
    }

    /**
     * Collects checked children in group order, then child order; an empty list disables delete in
     * its callers.
     */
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
