/*
 * Base class for the WeChat file tabs. It binds an expandable list to the groups held by the
 * subclass's presenter and enables the delete button only while at least one child in any group is
 * checked. A tapped row sends its group's files to PreviewImageActivity. The preview and this
 * fragment share those files through the static FileSizes.files list: what is written before
 * startActivityForResult is what onActivityResult reads back. Subclasses supply titles() and
 * computeTitleSizes(). After a scan they call updateImgChat, and after a delete they call
 * updateDelFileView, which re-sums the group sizes before redrawing.
 */
package com.solroto.clean.ui.main.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;

import com.neighbor.cutin1.R;
import com.solroto.clean.base.BaseMvpFragment;
import com.solroto.clean.ui.main.activity.PreviewImageActivity;
import com.solroto.clean.ui.main.adapter.FileExpandableAdapter;
import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.bean.FileEntity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;

import java.util.ArrayList;
import java.util.List;

import app.dialog.CopyProgressDialog;
import app.junk.ViewContract;
import app.util.FileSizes;
import strings.StringDecoder;

// the WeChat file tabs of WXCleanVideoActivity (chat pictures, camera pictures, received files): the presenter's files grouped by date, a tapped one in the preview, "All", delete the checked ones
public abstract class WXFileListFragment<T extends ViewContract> extends BaseMvpFragment<T> {
    public ExpandableListView mListView;
    public Button mBtnDel;
    public View mEmptyView;
    public FileExpandableAdapter mAdapter;
    public CopyProgressDialog mProgress;
    /**
     * Lets onActivityResult pick out the preview's result from other requests.
     */
    private static final int REQUEST_CODE_IMG_VIEW = 0x1022;
    /**
     * The group whose files were last sent to the preview; onActivityResult writes the returned
     * checks back into this same group.
     */
    private int mGroupPosition;

    // the presenter's date groups
    public abstract List<FileTitleEntity> titles();

    // the presenter sums each group's file sizes
    public abstract void computeTitleSizes(List<FileTitleEntity> items);

    @Override
    public int getLayoutId() {
        return R.layout.wx_img_camera;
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
                // Recounts checked children across every group, so one row unchecked elsewhere can
                // still leave delete enabled.
                mBtnDel.setEnabled(!getSelectFiles().isEmpty());
            }

            @Override
            public void onItemPreview(int groupPosition, int childPosition) {
                mGroupPosition = groupPosition;
                // Only the tapped group is copied, with sizes turned into text and checks kept, so
                // childPosition indexes into this list and not the whole tab.
                List<FileEntity> files = new ArrayList<>();
                for (FileChildEntity child : mAdapter.items.get(groupPosition).lists) {
                    FileEntity file = new FileEntity(String.valueOf(child.size), child.path);
                    file.isSelect = child.isSelect;
                    files.add(file);
                }
                // The list travels through a static field rather than the intent, and
                // onActivityResult reads it back from there.
                FileSizes.files = files;
                Intent intent = new Intent(mActivity, PreviewImageActivity.class);
                intent.putExtra(StringDecoder.decode(""), childPosition);
                startActivityForResult(intent, REQUEST_CODE_IMG_VIEW);
            }

            // pictures and files have nothing to play: they open in the preview too
            @Override
            public void onItemPlay(int groupPosition, int childPosition) {
                onItemPreview(groupPosition, childPosition);
            }
        };
        View checkAll = root.findViewById(R.id.ll_check_all);
        // The "All" row flips its own selected state and applies it to every item; a second click
        // clears all checks and so disables delete.
        checkAll.setOnClickListener(v -> {
            checkAll.setSelected(!checkAll.isSelected());
            mAdapter.setSelectStatus(checkAll.isSelected());
            mBtnDel.setEnabled(!getSelectFiles().isEmpty());
        });
        // Adds one empty group per wx_file_titles entry to the presenter's list, using the index
        // as both type and id.
        String[] titles = getResources().getStringArray(R.array.wx_file_titles);
        for (int i = 0; i < titles.length; i++) {
            FileTitleEntity entity = new FileTitleEntity();
            entity.title = titles[i];
            entity.type = i;
            entity.id = String.valueOf(i);
            titles().add(entity);
        }
    }

    // the preview hands back the group's files that are left, with their checks
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_IMG_VIEW) {
            // Children are matched to the returned files by path. A matched child takes its check
            // from the preview, and a child the preview no longer lists is dropped from the group.
            FileTitleEntity group = mAdapter.items.get(mGroupPosition);
            List<FileChildEntity> kept = new ArrayList<>();
            boolean allChecked = true;
            for (FileChildEntity child : group.lists) {
                for (FileEntity file : FileSizes.files) {
                    if (file.path.equals(child.path)) {
                        child.isSelect = file.isSelect;
                        // The group stays checked only while every kept child is; for example,
                        // three kept children with one unchecked leave the group unchecked.
                        allChecked &= file.isSelect;
                        kept.add(child);
                    }
                }
            }
            group.lists.clear();
            group.lists.addAll(kept);
            // A group left with no children is never shown as checked.
            group.isSelect = allChecked && !kept.isEmpty();
            // Sizes are re-summed before redrawing so the empty view reflects the removed files.
            computeTitleSizes(mAdapter.items);
            updateImgChat(mAdapter.items);
            // Must come after updateImgChat, which disables delete, so that checks kept from the
            // preview re-enable it.
            mBtnDel.setEnabled(!getSelectFiles().isEmpty());
        }
    }

    /**
     * Shows the empty view when the summed group sizes are zero, so groups holding only zero-byte
     * files also count as empty. Delete is always disabled here, and callers that keep checks must
     * enable it again.
     */
    public void updateImgChat(List<FileTitleEntity> items) {
        mAdapter.setData(items);
        long size = 0;
        for (FileTitleEntity entity : items) {
            size += entity.size;
        }
        mEmptyView.setVisibility(size == 0 ? View.VISIBLE : View.GONE);
        mBtnDel.setEnabled(false);
    }

    /**
     * Removal relies on FileChildEntity equality, then sizes are re-summed and the list redrawn.
     */
    public void updateDelFileView(List<FileChildEntity> delFile) {
        for (FileTitleEntity entity : mAdapter.items) {
            entity.lists.removeAll(delFile);
        }
        computeTitleSizes(mAdapter.items);
        updateImgChat(mAdapter.items);
    }

    /**
     * Collects checked children in group order, then child order; an empty result means nothing is
     * checked.
     */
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

    /**
     * Needs mProgress to have been set, as a save does before its copy starts.
     */
    public void copySuccess(int progress) {
        mProgress.progressBar.setProgress(progress);
    }

    @Override
    public void cancelLoadingDialog() {
        super.cancelLoadingDialog();
        // mProgress exists only after a save, so a plain loading dialog closes without touching
        // it; dismissAllowingStateLoss still closes it after the state is saved.
        if (mProgress != null) {
            mProgress.dismissAllowingStateLoss();
        }
    }

    @Override
    public void netError() {
    }
}
