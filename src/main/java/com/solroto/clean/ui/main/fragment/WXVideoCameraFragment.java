/*
 * Shows the video files found under the presenter's root path as an expandable list of titled
 * groups, and lets the user select entries to delete or copy. inject builds the presenter with one
 * group per entry of a string-array resource, then starts a directory scan on an I/O thread that a
 * VideoObserver consumes on the main thread. Selection state lives on the adapter's group and
 * child entities. Each check, preview return or delete re-derives the group check flags and the
 * delete-button label from that state. Deletes and copies run as RxJava tasks on Schedulers.io,
 * and their results are handled through updateDelFileView, copySuccess and onCopyFaile. A size
 * total in shared preferences grows on each list load and shrinks on each delete.
 */
package com.solroto.clean.ui.main.fragment;

import android.widget.Toast;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.neighbor.cutin1.R;
import com.solroto.clean.base.BaseMvpFragment;
import com.solroto.clean.ui.main.activity.PreviewImageActivity;
import com.solroto.clean.ui.main.adapter.FileExpandableAdapter;
import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.bean.FileEntity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;
import com.solroto.clean.ui.main.fragment.dialog.CleanFileLoadingDialogFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import strings.StringDecoder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import event.CopyEvent;

import app.util.FileSizes;
import app.util.FileUtils;
import app.util.ToastUtils;

import app.dialog.BottomConfirmDialog;
import app.dialog.CopyProgressDialog;
import app.dialog.FileSuccessDialog;
import app.dialog.MemoryFullDialog;
import app.dialog.VideoPlayDialog;

import app.inject.AppComponent;
import app.inject.ComponentHolder;

import app.clean.media.CopyFilesSubscriber;
import app.clean.media.CopyFilesTask;
import app.clean.media.DeleteFilesSubscriber;
import app.clean.media.DeleteFilesTask;
import app.clean.media.DirectoryScanEmitter;
import app.clean.media.VideoObserver;
import app.clean.media.WXVideoCameraPresenter;

import app.clean.StringBuilderUtil;

import pathutil.FilePathUtil;
import io.reactivex.android.schedulers.AndroidSchedulers;
import prefs.PrefsProvider;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class WXVideoCameraFragment extends BaseMvpFragment<WXVideoCameraPresenter> {

    @BindView(R.id.list_view_camera)
    public ExpandableListView mListView;
    @BindView(R.id.btn_del)
    public Button mBtnDel;
    @BindView(R.id.ll_check_all)
    public LinearLayout mLLCheckAll;
    @BindView(R.id.ll_empty_view)
    public LinearLayout mEmptyView;
    @BindView(R.id.txt_empty_title)
    public TextView mTxtTitle;

    /**
     * Changed only by the check-all row's click listener, and pushed to every non-empty group by
     * setSelectStatus.
     */
    private boolean mIsCheckAll;
    private FileExpandableAdapter mAdapter;
    /**
     * Matched in onActivityResult to recognise a return from PreviewImageActivity.
     */
    private static final int REQUEST_CODE_IMG_VIEW = 0x1022;
    /**
     * Group whose children were handed to the preview screen; refreshData reconciles this group
     * when the preview returns.
     */
    private int mGroupPosition;
    /**
     * Both dialogs are created in initView, so the click handlers and copy callbacks depend on
     * initView having run first.
     */
    private CleanFileLoadingDialogFragment mLoading;
    private CopyProgressDialog mProgress;

    public static WXVideoCameraFragment newInstance() {
        return new WXVideoCameraFragment();
    }

    @OnClick({R.id.btn_del, R.id.btn_save})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btn_del:
                // The message is filled with the number of selected children from getSelectSize,
                // not their byte size.
                BottomConfirmDialog dialog = BottomConfirmDialog.newInstance(String.format(StringDecoder.decode(""), getSelectSize()), getString(R.string.msg_del_video));
                dialog.show(getActivity().getFragmentManager(), "");
                dialog.listener = new BottomConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        mLoading.show(getActivity().getSupportFragmentManager(), "");
                        // The selection is captured when the user confirms, not when the dialog
                        // opens, and the same list goes to both the task and its subscriber.
                        List<FileChildEntity> list = getDelFile();
                        // subscribeOn(io) runs the delete off the main thread, and
                        // observeOn(mainThread) delivers the subscriber callbacks where views may
                        // be touched.
                        Observable.create(new DeleteFilesTask(mPresenter, list))
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe(new DeleteFilesSubscriber(mPresenter, list));
                    }
                };
                break;
            case R.id.btn_save:
                List<File> selectFiles = getSelectFiles();
                // An empty selection only shows a toast; no dialog opens and no copy starts.
                if (selectFiles.size() == 0) {
                    ToastUtils.showToast(StringDecoder.decode(""), Toast.LENGTH_SHORT);
                } else {
                    FragmentManager fm = getActivity().getFragmentManager();
                    mProgress.show(fm, "");
                    // The presenter counters are reset before each copy so earlier totals do not
                    // carry over.
                    mPresenter.totalSize = 0;
                    mPresenter.copyCount = 0;
                    String saveDir = Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DCIM).toString() + StringDecoder.decode("");
                    File file = new File(saveDir);
                    // mkdir creates only the last path element, so the DCIM parent must already
                    // exist; its result is not checked.
                    if (!file.exists()) {
                        file.mkdir();
                    }
                    // totalSize becomes the byte sum of the selection, e.g. files of 3 MB and 5 MB
                    // give 8 MB.
                    for (File file1 : selectFiles) {
                        mPresenter.totalSize += file1.length();
                    }
                    Observable.create(new CopyFilesTask(mPresenter, selectFiles, saveDir))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(new CopyFilesSubscriber(mPresenter));
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.wx_img_camera;
    }

    @Override
    public void initView() {
        mLoading = CleanFileLoadingDialogFragment.newInstance();
        mProgress = CopyProgressDialog.newInstance(StringDecoder.decode(""), getString(R.string.msg_save_video));
        mAdapter = new FileExpandableAdapter(getContext());
        mListView.setAdapter(mAdapter);
        // Flips isExpand on the clicked group only; the loop reaches that group only when
        // groupPosition is in range.
        mListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                List<FileTitleEntity> items = mAdapter.items;
                for (int i = 0; i < items.size(); i++) {
                    if (i == groupPosition) {
                        FileTitleEntity entity = items.get(groupPosition);
                        if (entity.isExpand) {
                            entity.isExpand = false;
                        } else {
                            entity.isExpand = true;
                        }
                        break;
                    }
                }
                mAdapter.notifyDataSetChanged();
                // Returning false lets the list view also perform its own expand or collapse.
                return false;
            }
        });
        mLLCheckAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIsCheckAll) {
                    mIsCheckAll = false;
                } else {
                    mIsCheckAll = true;
                }
                // The row's selected state mirrors the flag before the flag is pushed to all
                // groups and children.
                mLLCheckAll.setSelected(mIsCheckAll);
                setSelectStatus(mIsCheckAll);
                setDelBtnSize();
            }
        });
        mAdapter.itemActionListener = new FileExpandableAdapter.OnItemActionListener() {
            @Override
            public void onItemCheck(int groupPosition, int childPosition, boolean isCheck) {
                //设置子项选择状态
                setSelectChildStatus(groupPosition);
                // The delete button is recomputed from every selected child, not only the one that
                // changed.
                setDelBtnSize();
            }

            @Override
            public void onItemPreview(int groupPosition, int childPosition) {
                // Stored for refreshData, which runs after the preview activity returns.
                mGroupPosition = groupPosition;
                Intent intent = new Intent(mActivity, PreviewImageActivity.class);
                intent.putExtra(StringDecoder.decode(""), childPosition);
                // The preview list is passed through the static FileSizes.files, and
                // onActivityResult reads it back.
                FileSizes.files = wrapperImg(groupPosition, childPosition);
                startActivityForResult(intent, REQUEST_CODE_IMG_VIEW);
            }

            @Override
            public void onItemPlay(int groupPosition, int childPosition) {
                List<FileTitleEntity> items = mAdapter.items;
                // The bounds checks ignore positions that no longer exist in the current data.
                if (groupPosition < items.size()) {
                    List<FileChildEntity> lists = items.get(groupPosition).lists;
                    if (childPosition < lists.size()) {
                        FileChildEntity entity = lists.get(childPosition);
                        play(entity.name, entity.path, entity.size);
                    }
                }
            }
        };
    }

    /**
     * Shows a dialog with the name, formatted size and display path; confirming passes the raw
     * path, not the display path, to playAudio.
     */
    public void play(String name, final String path, long size) {
        VideoPlayDialog dialog = VideoPlayDialog.newInstance(name, FileUtils.formatFileSize(size), StringDecoder.decode("") + FilePathUtil.toDisplayPath(path), StringDecoder.decode(""));
        dialog.show(getActivity().getFragmentManager(), "");
        dialog.listener = new VideoPlayDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                playAudio(path);
            }
        };
    }

    /**
     * Opens the file in another app through an implicit intent whose data URI is a prefix joined
     * to the raw path. Any exception from startActivity, such as no matching activity, is printed
     * and otherwise ignored.
     */
    public void playAudio(String filePath) {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.detectFileUriExposure();
        }
        try {
            Intent intent = new Intent(StringDecoder.decode(""));
            intent.setDataAndType(Uri.parse(StringDecoder.decode("") + filePath), StringDecoder.decode(""));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // resultCode is not checked, so the list is reconciled however the preview screen was
            // closed.
            case REQUEST_CODE_IMG_VIEW:
                ArrayList<FileEntity> files = new ArrayList<>();
                // The shared list is copied before refreshData walks it.
                files.addAll(FileSizes.files);
                refreshData(files);
                break;
        }
    }

    /**
     * Keeps only those children of group mGroupPosition whose path appears in the returned
     * entities, and copies each one's selection. Example: a group holding a, b and c, with a
     * preview returning a (selected) and c, becomes a (selected) and c, and b is dropped. Group
     * sizes, the group check flag and the delete button are then refreshed. If the adapter has no
     * groups, nothing changes.
     */
    private void refreshData(List<FileEntity> entities) {
        List<FileTitleEntity> items = mAdapter.items;
        List<FileChildEntity> lists;
        if (items.size() > 0) {
            lists = items.get(mGroupPosition).lists;
            List<FileChildEntity> temps = new ArrayList<>();
            for (FileChildEntity childEntity : lists) {
                boolean flag = false;
                for (FileEntity entity : entities) {
                    if (entity.path.equals(childEntity.path)) {
                        childEntity.isSelect = entity.isSelect;
                        flag = true;
                    }
                }
                if (flag) {
                    temps.add(childEntity);
                }
            }
            // The list is cleared and refilled in place, so the adapter's reference to the same
            // list sees the result.
            lists.clear();
            lists.addAll(temps);

            mPresenter.computeTitleSizes(items);
            mAdapter.notifyDataSetChanged();
            setSelectChildStatus(mGroupPosition);
            setDelBtnSize();
        }
    }

    public void onCopyFaile() {
        // mProgress is null until initView runs.
        if (mProgress != null) {
            mProgress.dismissAllowingStateLoss();
        }
        FragmentManager fm = getActivity().getFragmentManager();
        MemoryFullDialog.newInstance().show(fm, "");
    }

    /**
     * progress is a percentage; at 100 or more the toast is shown and the progress dialog closes.
     */
    public void copySuccess(int progress) {
        mProgress.progressBar.setProgress(progress);
        if (progress >= 100) {
            ToastUtils.showToast(StringDecoder.decode(""), Toast.LENGTH_SHORT);
            mProgress.dismissAllowingStateLoss();
        }
    }

    @Override
    public void netError() {

    }

    @Override
    public void inject(ComponentHolder componentHolder) {
        // The holder must be the AppComponent; requireNonNull fails fast if the cast yielded null.
        AppComponent appComponent = (AppComponent) componentHolder;
        Objects.requireNonNull(appComponent);
        WXVideoCameraPresenter presenter = new WXVideoCameraPresenter();
        presenter.model = appComponent.getModel();
        mPresenter = presenter;
        Context context = getContext();
        String[] titles = context.getResources().getStringArray(R.array.wx_file_titles_video);
        // Each title becomes a group whose type and id are its index, e.g. three titles give types
        // 0, 1 and 2.
        for (int i = 0; i < titles.length; i++) {
            FileTitleEntity entity = new FileTitleEntity();
            entity.title = titles[i];
            entity.type = i;
            entity.id = String.valueOf(i);
            presenter.titles.add(entity);
        }
        // The scan root is the presenter's rootPath with a suffix appended.
        String path = StringBuilderUtil.concat(new StringBuilder(), presenter.rootPath, "");
        DirectoryScanEmitter emitter = new DirectoryScanEmitter(presenter, path);
        // The scan runs on an I/O thread, and VideoObserver receives its results on the main
        // thread.
        Observable.create(emitter)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new VideoObserver(presenter));
    }

    /**
     * 更新成最新的数据的内存
     */
    public void updateImgCamera(List<FileTitleEntity> items) {
        // Replaces the adapter data and selects the first group when there is one.
        mAdapter.setData(items);
        if (items.size() > 0) {
            mListView.setSelectedGroup(0);
        }

        long currentVideoSize = totalFileSize(items);
        // The empty view is shown when the summed group sizes are 0; this method never hides it
        // again.
        if (currentVideoSize == 0) {
            mTxtTitle.setText(StringDecoder.decode(""));
            mEmptyView.setVisibility(View.VISIBLE);
        }

        SharedPreferences videoCameraPrefs = PrefsProvider.getPrefs(getContext(), StringDecoder.decode(""));
        // Reads the stored total, defaulting to the current total, then writes the stored total
        // plus the current total. On a first load of 40 MB the default is 40 MB, so 80 MB is
        // stored.
        long totalFileSize = videoCameraPrefs.getLong(StringDecoder.decode(""), totalFileSize(items));
        SharedPreferences.Editor editor = videoCameraPrefs.edit();
        editor.putLong(StringDecoder.decode(""), totalFileSize + totalFileSize(items));
        editor.commit();
    }

    /**
     * 更新新删除后的数据
     */
    public void updateDelFileView(List<FileChildEntity> delFile) {
        //更新删除之前的数据
        List<FileTitleEntity> newItems = new ArrayList<>();
        List<FileTitleEntity> items = mAdapter.items;
        // Each group is rebuilt from copyObject and keeps only the children still unselected; the
        // child objects themselves are reused.
        for (int i = 0; i < items.size(); i++) {
            FileTitleEntity entity = items.get(i);
            FileTitleEntity titleEntity = FileTitleEntity.copyObject(entity.id, entity.title, entity.type, entity.size, entity.isExpand, entity.isSelect);
            for (FileChildEntity childEntity : entity.lists) {
                if (!childEntity.isSelect) {
                    titleEntity.lists.add(childEntity);
                }
            }
            newItems.add(titleEntity);
        }

        // The loading dialog shown on confirm is closed before the list is rebuilt.
        mLoading.dismissAllowingStateLoss();
        mPresenter.computeTitleSizes(newItems);

        // The old list is cleared before setData, and both group-flag passes then run against the
        // new data.
        mAdapter.items.clear();
        mAdapter.setData(newItems);
        setDelBtnSize();
        setSelectChildStatus();

        long currentVideoSize = totalFileSize(items);
        if (currentVideoSize == 0) {
            mTxtTitle.setText(StringDecoder.decode(""));
            mEmptyView.setVisibility(View.VISIBLE);
        }

        FragmentManager fm = getActivity().getFragmentManager();
        // The deleted bytes and count come from delFile, e.g. files of 10 MB and 15 MB show 25 MB
        // and 2.
        long totalFileSize = getDelTotalFileSize(delFile);
        FileSuccessDialog.newInstance(FileUtils.formatFileSize(totalFileSize), String.valueOf(delFile.size())).show(fm, "");

        SharedPreferences videoCameraPrefs = PrefsProvider.getPrefs(getContext(), StringDecoder.decode(""));
        // Writes the stored total minus the deleted bytes, with a default of 0; 100 MB stored and
        // 25 MB deleted stores 75 MB.
        long videoCameraSize = videoCameraPrefs.getLong(StringDecoder.decode(""), 0);
        SharedPreferences.Editor editor = videoCameraPrefs.edit();
        editor.putLong(StringDecoder.decode(""), videoCameraSize - totalFileSize);
        editor.commit();
    }

    /**
     * Flattens the selected children in group order and then list order, which is the order the
     * delete task receives.
     */
    public List<FileChildEntity> getDelFile() {
        List<FileChildEntity> delFile = new ArrayList<>();
        List<FileTitleEntity> items = mAdapter.items;
        for (FileTitleEntity entity : items) {
            for (FileChildEntity childEntity : entity.lists) {
                if (childEntity.isSelect) {
                    delFile.add(childEntity);
                }
            }
        }
        return delFile;
    }

    /**
     * 获取删除的文件大小
     */
    public long getDelTotalFileSize(List<FileChildEntity> items) {
        // Sums each entity's size field without reading files, so the result is only as current as
        // those fields.
        long size = 0;
        for (FileChildEntity entity : items) {
            size += entity.size;
        }
        return size;
    }

    //每组的子项的状态
    private void setSelectChildStatus(int groupPosition) {
        // An empty group is forced unselected; otherwise it is selected only when every child is.
        // An out-of-range position changes nothing and does not notify.
        List<FileTitleEntity> items = mAdapter.items;
        for (int i = 0; i < items.size(); i++) {
            if (i == groupPosition) {
                FileTitleEntity entity = items.get(groupPosition);
                if (entity.lists.size() == 0) {
                    entity.isSelect = false;
                    mAdapter.notifyDataSetChanged();
                    return;
                }
                boolean isCheckAll = true;
                for (FileChildEntity items1 : entity.lists) {
                    if (!items1.isSelect) {
                        isCheckAll = false;
                    }
                }
                entity.isSelect = isCheckAll;
                mAdapter.notifyDataSetChanged();
                return;
            }
        }
    }

    //每组的子项的状态
    private void setSelectChildStatus() {
        // Same rule as the single-group overload, applied to every group with one notify at the
        // end.
        List<FileTitleEntity> items = mAdapter.items;
        for (int i = 0; i < items.size(); i++) {
            FileTitleEntity entity = items.get(i);
            if (entity.lists.size() == 0) {
                entity.isSelect = false;
                continue;
            }
            boolean isCheckAll = true;
            for (FileChildEntity items1 : entity.lists) {
                if (!items1.isSelect) {
                    isCheckAll = false;
                }
            }
            entity.isSelect = isCheckAll;
        }
        mAdapter.notifyDataSetChanged();
    }

    //全选按钮与子项的关系
    private void setSelectStatus(boolean isCheckAll) {
        List<FileTitleEntity> items = mAdapter.items;
        for (FileTitleEntity entity : items) {
            // Empty groups are skipped, so their flags keep whatever value they had.
            if (entity.lists.size() > 0) {
                entity.isSelect = isCheckAll;
                for (FileChildEntity listBean : entity.lists) {
                    listBean.isSelect = isCheckAll;
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    //获取删除大小
    private void setDelBtnSize() {
        // The button is enabled only when the selected bytes exceed 0, and its label then carries
        // the formatted size.
        long delSize = totalSelectSize();
        if (delSize > 0) {
            mBtnDel.setSelected(true);
            mBtnDel.setEnabled(true);
            mBtnDel.setText(StringDecoder.decode("") + FileUtils.formatFileSize(delSize));
        } else {
            mBtnDel.setSelected(false);
            mBtnDel.setEnabled(false);
            mBtnDel.setText(StringDecoder.decode(""));
        }
    }

    /**
     * Adds child sizes only where isSelect is set, for example 2 MB and 6 MB selected give 8 MB.
     */
    private long totalSelectSize() {
        long size = 0;
        List<FileTitleEntity> items = mAdapter.items;
        for (FileTitleEntity entity : items) {
            for (FileChildEntity listBean : entity.lists) {
                if (listBean.isSelect) {
                    size += listBean.size;
                }
            }
        }
        return size;
    }

    private int getSelectSize() {
        // Counts selected children rather than bytes; onClickView puts this count in the delete
        // confirmation.
        int size = 0;
        List<FileTitleEntity> items = mAdapter.items;
        for (FileTitleEntity entity : items) {
            for (FileChildEntity listBean : entity.lists) {
                if (listBean.isSelect) {
                    size += 1;
                }
            }
        }
        return size;
    }

    /**
     * Sums the group size fields rather than the child sizes; a null or empty list gives 0.
     */
    public long totalFileSize(List<FileTitleEntity> items) {
        long size = 0;
        if (items == null || items.size() == 0) return 0;
        for (FileTitleEntity entity : items) {
            size += entity.size;
        }
        return size;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers for EventBus posts so onEvent can receive CopyEvent; onDestroyView
        // unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(CopyEvent event) {
        Objects.requireNonNull(event);
        throw null;
    }

    public void updateDIM(File destFile) {
        // Broadcasts an intent whose data URI is a prefix joined to the file's absolute path,
        // using mContext from the base fragment.
        mContext.sendBroadcast(new Intent(StringDecoder.decode(""), Uri.parse(StringDecoder.decode("") + destFile.getAbsolutePath())));
    }

    /**
     * Converts one group's children into FileEntity objects that carry the size as a string, the
     * path and the selection. An empty adapter gives an empty list.
     */
    private List<FileEntity> wrapperImg(int groupPosition, int childPosition) {
        List<FileEntity> mImages = new ArrayList<>();
        List<FileTitleEntity> items = mAdapter.items;
        if (items.size() > 0) {
            List<FileChildEntity> entities = items.get(groupPosition).lists;
            for (FileChildEntity entity : entities) {
                FileEntity imageBean = new FileEntity(String.valueOf(entity.size), entity.path);
                imageBean.isSelect = entity.isSelect;
                mImages.add(imageBean);
            }
        }
        return mImages;
    }

    /**
     * Returns File handles for the selected paths in display order; these are not checked for
     * existence.
     */
    private List<File> getSelectFiles() {
        List<File> files = new ArrayList<>();
        List<FileTitleEntity> items = mAdapter.items;
        for (FileTitleEntity entity : items) {
            List<FileChildEntity> childList = entity.lists;
            for (FileChildEntity childEntity : childList) {
                if (childEntity.isSelect) {
                    File file = new File(childEntity.path);
                    files.add(file);
                }
            }
        }
        return files;
    }

}
