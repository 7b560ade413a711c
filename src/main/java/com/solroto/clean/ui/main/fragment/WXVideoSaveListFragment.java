/*
 * Shows the video files found under the presenter's root path in an expandable list, grouped under
 * titles from a string array, and lets the user select, preview, play, delete or copy them into
 * the public DCIM directory. initView builds the group titles into presenter.titles and starts a
 * background scan, and updateImgSaveList puts the resulting groups into the adapter. Selection
 * state lives only in the isSelect flags of the FileTitleEntity and FileChildEntity objects held
 * in mAdapter.items. The check-all row, the item callbacks and the group and delete-button helpers
 * all read and rewrite those flags. Delete and save run on the io scheduler and are observed on
 * the main thread, while public methods such as copySuccess, onCopyFaile, updateDelFileView and
 * updateDIM report progress and results back to the list, dialogs and stored totals. Preview is a
 * round trip through the static FileSizes.files list, with mGroupPosition remembering which group
 * to reconcile when the preview activity returns.
 */
package com.solroto.clean.ui.main.fragment;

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
import android.widget.Toast;

import androidx.annotation.Nullable;

import io.reactivex.Flowable;
import io.reactivex.BackpressureStrategy;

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

import strings.StringDecoder;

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

import presenter.FileScanSubscriber;
import presenter.FileScanOnSubscribe;
import presenter.WXVideoSaveSubscriber;
import presenter.WXFileSaveOnSubscribe;
import app.clean.media.WXVideoSaveDeleteSubscriber;
import app.clean.media.WXFileDeleteOnSubscribe;
import app.clean.media.FileScanner;

import app.clean.StringBuilderUtil;

import pathutil.FilePathUtil;
import prefs.PrefsProvider;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The presenter type is FileScanner, which inject creates, so inject must run before initView
 * reads mPresenter.
 */
public class WXVideoSaveListFragment extends BaseMvpFragment<FileScanner> {


    /**
     * Request code for the preview activity, matched in onActivityResult so that only a returning
     * preview triggers refreshData.
     */
    private static final int REQUEST_CODE_IMG_VIEW = 4130;
    private FileExpandableAdapter mAdapter;

    @BindView(R.id.list_view_save_list)
    public ExpandableListView mListView;
    @BindView(R.id.ll_check_all)
    public LinearLayout mLLCheckAll;

    @BindView(R.id.btn_del)
    public Button mBtnDel;

    @BindView(R.id.ll_empty_view)
    public LinearLayout mEmptyView;

    @BindView(R.id.txt_empty_title)
    public TextView mTxtTitle;

    // 全选按钮状态
    private boolean mIsCheckAll;

    /**
     * Index of the group whose item was last previewed, which refreshData uses to decide which
     * group the returned list belongs to.
     */
    private int mGroupPosition;

    /**
     * Created once in initView and shown again for every delete, then closed in updateDelFileView.
     */
    private CleanFileLoadingDialogFragment mLoading;

    /**
     * Reused for every save, and copySuccess drives its progressBar directly, so initView must
     * have run first.
     */
    private CopyProgressDialog mProgress;

    @Override
    public int getLayoutId() {
        return R.layout.wx_img_save_list;
    }

    @Override
    public void inject(ComponentHolder holder) {
        // The holder must be an AppComponent, or this cast throws ClassCastException.
        AppComponent appComponent = (AppComponent) holder;
        FileScanner presenter = new FileScanner();
        presenter.component = appComponent.getComponent();
        mPresenter = presenter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so the group is rebuilt even when the preview is cancelled,
        // using whatever FileSizes.files holds at that point.
        if(requestCode == REQUEST_CODE_IMG_VIEW) {
            List<FileEntity> files = new ArrayList<>();
            // The static list is copied so refreshData iterates its own list rather than the
            // shared one.
            files.addAll(FileSizes.files);
            refreshData(files);
        }
    }

    @Override
    public void initView() {
        mLoading = CleanFileLoadingDialogFragment.newInstance();

        mProgress = CopyProgressDialog.newInstance(StringDecoder.decode(""), getString(R.string.msg_save_video));

        mAdapter = new FileExpandableAdapter(getContext());
        mListView.setAdapter(mAdapter);
        mListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener(){
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int position, long id) {
                List<FileTitleEntity> groups = mAdapter.items;
                // The loop only locates the clicked index, so a position outside the list changes
                // nothing, but the adapter is still notified.
                for(int i=0; i< groups.size(); i++) {
                    if(i == position) {
                        FileTitleEntity group = groups.get(position);
                        if(group.isExpand) {
                            group.isExpand = false;
                        }else{
                            group.isExpand = true;
                        }
                        break;
                    }
                }
                mAdapter.notifyDataSetChanged();
                return false;
            }
        });

        // 初始化分组标题
        FileScanner presenter = mPresenter;
        Context context = mContext;
        String[] titleNames = context.getResources().getStringArray(R.array.wx_file_titles_video);
        // One group per array entry, with type and id taken from the index: the third title gets
        // type 2 and id "2". The groups are appended to presenter.titles, so running this again
        // would add duplicate groups.
        for(int i = 0; i < titleNames.length; i++) {
            FileTitleEntity title = new FileTitleEntity();
            title.title = titleNames[i];
            title.type = i;
            title.id = String.valueOf(i);
            presenter.titles.add(title);
        }

        // 扫描文件
        String scanPath = StringBuilderUtil.concat(new StringBuilder(), presenter.rootPath, "");
        FileScanOnSubscribe scanSource = new FileScanOnSubscribe(presenter, scanPath);
        // subscribeOn(Schedulers.io()) runs the scan off the main thread, observeOn moves delivery
        // back to it, and BUFFER keeps every emitted item.
        Flowable.create(scanSource, BackpressureStrategy.BUFFER).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new FileScanSubscriber(presenter));
        mLLCheckAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Check-all only toggles its own flag. Single item checks never update
                // mIsCheckAll, so after individual changes one tap can select everything again
                // instead of clearing.
                if(mIsCheckAll) {
                    mIsCheckAll = false;
                } else {
                    mIsCheckAll = true;
                }
                mLLCheckAll.setSelected(mIsCheckAll);

                setSelectStatus(mIsCheckAll);

                setDelBtnSize();

            }
        });
        mAdapter.itemActionListener = new FileExpandableAdapter.OnItemActionListener(){

            @Override
            public void onItemCheck(int groupPosition, int childPosition, boolean isChecked) {
                setSelectChildStatus(groupPosition);
                setDelBtnSize();
            }

            @Override
            public void onItemPreview(int groupPosition, int childPosition) {
                // Stores the group, passes the child index as an extra and puts the whole group
                // into FileSizes.files. onActivityResult later reads that list back for this
                // group.
                mGroupPosition = groupPosition;
                Intent intent = new Intent(mActivity, PreviewImageActivity.class);
                intent.putExtra(StringDecoder.decode(""),childPosition);
                FileSizes.files = wrapperImg(groupPosition, childPosition);
                startActivityForResult(intent, REQUEST_CODE_IMG_VIEW);
            }

            @Override
            public void onItemPlay(int groupPosition, int childPosition) {
                List<FileTitleEntity> groups = mAdapter.items;
                // Indices at or past the end of either list are ignored, so a stale callback after
                // the data changes does nothing.
                if(groupPosition < groups.size()) {
                    FileTitleEntity group = groups.get(groupPosition);
                    List<FileChildEntity> lists = group.lists;
                    if(childPosition < lists.size()) {
                        FileChildEntity file = lists.get(childPosition);
                        play(file.name, file.path, file.size);
                    }
                }
            }
        };
    }

    /**
     * progress is a percentage. Any value of 100 or more shows the toast and closes the dialog,
     * and dismissAllowingStateLoss avoids a crash if this arrives after the state is saved.
     */
    public void copySuccess(int progress) {
        mProgress.progressBar.setProgress(progress);
        if(progress >= 100) {
            ToastUtils.showToast(StringDecoder.decode(""), Toast.LENGTH_SHORT);
            mProgress.dismissAllowingStateLoss();
        }
    }

    /**
     * The dialog shows the name, the formatted size and a display form of the path. Only its
     * confirm button starts playback, with the raw path.
     */
    public void play(String title, String path, long size) {
        VideoPlayDialog dialog = VideoPlayDialog.newInstance(title, FileUtils.formatFileSize(size), StringDecoder.decode("") +FilePathUtil.toDisplayPath(path), StringDecoder.decode(""));
        dialog.show(getActivity().getFragmentManager(),"");
        dialog.listener = new VideoPlayDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                playAudio(path);
            }
        };
    }

    /**
     * Installs a VmPolicy from a fresh builder before launching the viewer. Failures such as no
     * activity handling the intent are printed and swallowed, so the user sees nothing.
     */
    public void playAudio(String path) {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.detectFileUriExposure();
        }
        try {
            Intent intent = new Intent(StringDecoder.decode(""));
            intent.setDataAndType(Uri.parse(StringDecoder.decode("") + path), StringDecoder.decode(""));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reconciles the group at mGroupPosition with the list returned from preview. Children whose
     * path is missing from files are dropped, and the rest take isSelect from the matching entry.
     * For example, with children a, b and c and a returned list of a (selected) and c, the group
     * becomes a (selected) and c. An empty adapter skips everything.
     */
    private void refreshData(List<FileEntity> files) {
        List<FileTitleEntity> groups = mAdapter.items;
        List<FileChildEntity> childs;
        // 判断选择的是第几个条目
        if(groups.size() > 0) {
            FileTitleEntity group = groups.get(mGroupPosition);
            childs = group.lists;
            List<FileChildEntity> newChild = new ArrayList<>();
            for(FileChildEntity child: childs) {
                boolean isExist = false;
                for(FileEntity file: files) {
                    if(file.path.equals(child.path)) {
                        child.isSelect = file.isSelect;
                        isExist = true;
                    }
                }
                if(isExist) {
                    newChild.add(child);
                }
            }
            // The group's own list is refilled in place rather than replaced, so the adapter keeps
            // the same list object.
            childs.clear();
            childs.addAll(newChild);
            // Group sizes are recomputed after removal, and only then the group checkbox and the
            // delete total.
            mPresenter.computeTitleSizes(groups);
            mAdapter.notifyDataSetChanged();

            // 遍历子数据判断是否选中
            setSelectChildStatus(mGroupPosition);

            setDelBtnSize();
        }
    }

    /**
     * A group counts as checked only when it has children and every one is selected, while an
     * empty group is always unchecked. An out-of-range index leaves all groups unchanged.
     */
    private void setSelectChildStatus(int groupPosition) {
        List<FileTitleEntity> groups = mAdapter.items;
        for(int i =0; i<groups.size(); i++) {
            if(i == groupPosition) {
                FileTitleEntity parent = groups.get(groupPosition);
                if(parent.lists.size() == 0){
                    parent.isSelect = false;
                } else {
                    boolean selectAll = true;
                    for(FileChildEntity child : parent.lists) {
                        if(!child.isSelect) {
                            selectAll = false;
                        }
                    }
                    parent.isSelect = selectAll;
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Applies the same all-children rule to every group. updateDelFileView needs it because a
     * deletion can change several groups at once.
     */
    private void setSelectChildStatus() {
        List<FileTitleEntity> groups = mAdapter.items;
        for(int i =0; i<groups.size(); i++) {
                FileTitleEntity parent = groups.get(i);
                if(parent.lists.size() == 0){
                    parent.isSelect = false;
                } else {
                    boolean selectAll = true;
                    for(FileChildEntity child : parent.lists) {
                        if(!child.isSelect) {
                            selectAll = false;
                        }
                    }
                    parent.isSelect = selectAll;
                }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 全选/全不选
     * @param isSelect
     */
    private void setSelectStatus(boolean isSelect) {
        // Groups with no children are skipped, so they keep their current isSelect instead of
        // following check-all.
        List<FileTitleEntity> groups = mAdapter.items;
        for(FileTitleEntity group: groups) {
            if(group.lists.size() > 0) {
                group.isSelect = isSelect;
                for(FileChildEntity child: group.lists) {
                    child.isSelect = isSelect;
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.btn_del, R.id.btn_save})
    public void onClickView(View view){
        // Handles both buttons, which the view binding routes here through debounced click
        // listeners.
        int id = view.getId();
        if(id == R.id.btn_del) {
            // The confirmation text is formatted with the number of selected files. Nothing is
            // deleted until the user confirms.
            BottomConfirmDialog dialog = BottomConfirmDialog.newInstance(String.format(StringDecoder.decode(""), getSelectSize()), getString(R.string.msg_del_video));
            dialog.show(getActivity().getFragmentManager(), "");
            dialog.listener = new BottomConfirmDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    // The loading dialog uses the support fragment manager, while the other
                    // dialogs here use the framework one.
                    mLoading.show(getActivity().getSupportFragmentManager(),"");
                    // The selected children are collected once at confirm time and handed both to
                    // the delete source and to its subscriber.
                    List<FileChildEntity> delFiles = getDelFile();

                    FileScanner presenter = mPresenter;
                    WXFileDeleteOnSubscribe deleteSource = new WXFileDeleteOnSubscribe(presenter, delFiles);
                    Observable.create(deleteSource).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new WXVideoSaveDeleteSubscriber(presenter, delFiles));
                }
            };
        }
        if(id == R.id.btn_save) {
            List<File> files = getSelectFiles();
            // With nothing selected, only a toast is shown and no progress dialog opens.
            if(files.size() == 0) {
                ToastUtils.showToast(StringDecoder.decode(""), Toast.LENGTH_SHORT);
            } else {
                FragmentManager fm = getActivity().getFragmentManager();
                mProgress.show(fm, "");
                FileScanner presenter = mPresenter;
                // Both counters are reset before each save, so progress never carries over from an
                // earlier copy.
                presenter.totalCopySize = 0;
                presenter.copiedSize = 0;
                String savePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + StringDecoder.decode("");
                File saveDir = new File(savePath);
                // mkdir creates only the last directory level, and its result is ignored.
                if(!saveDir.exists()) {
                    saveDir.mkdir();
                }
                // Sums the lengths of all selected files before copying starts. For example, files
                // of 3 MB and 5 MB give a totalCopySize of 8 MB, and a file missing from disk adds
                // 0.
                for(File file : files) {
                    long size = presenter.totalCopySize;
                    presenter.totalCopySize = file.length() + size;
                }
                WXFileSaveOnSubscribe saveSource = new WXFileSaveOnSubscribe(presenter, files, savePath);
                Observable.create(saveSource).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new WXVideoSaveSubscriber(presenter));
            }
        }
    }

    /**
     * Walks every group and child in display order and wraps the path of each selected child in a
     * File.
     */
    private List<File> getSelectFiles() {
        List<FileTitleEntity> groups = mAdapter.items;
        List<FileChildEntity> childs;
        List<File> files = new ArrayList<>();
        for(FileTitleEntity group : groups) {
            childs = group.lists;
            for(FileChildEntity child : childs){
                if(child.isSelect) {
                    files.add(new File(child.path));
                }
            }
        }
        return files;
    }

    /**
     * The null check covers a call before initView. getActivity() is not checked, so this requires
     * the fragment to be attached.
     */
    public void onCopyFaile() {
        if(mProgress != null) {
            mProgress.dismissAllowingStateLoss();
        }
        FragmentManager fm = getActivity().getFragmentManager();
        MemoryFullDialog.newInstance().show(fm,"");
    }

    /**
     * Broadcasts an intent whose URI is built from the copied file's absolute path, with the
     * action and scheme coming from decoded strings.
     */
    public void updateDIM(File tofile) {
        Intent intent = new Intent(StringDecoder.decode(""), Uri.parse(StringDecoder.decode("") +tofile.getAbsolutePath()));
        mContext.sendBroadcast(intent);
    }

    /**
     * Rebuilds every group as a copy that keeps only the unselected children, so anything still
     * selected at this point is dropped from the list whatever datas contains. Groups that end up
     * empty are kept.
     */
    public void updateDelFileView(List<FileChildEntity> datas) {
        List<FileTitleEntity> copyGroups = new ArrayList<>();
        List<FileTitleEntity> groups = mAdapter.items;
        for(int j=0; j<groups.size(); j++) {
            FileTitleEntity group = groups.get(j);
            FileTitleEntity parent = FileTitleEntity.copyObject(group.id, group.title, group.type, group.size, group.isExpand, group.isSelect);
            List<FileChildEntity> childs = group.lists;
            for(FileChildEntity child : childs) {
                if(!child.isSelect) {
                    parent.lists.add(child);
                }
            }
            copyGroups.add(parent);
        }
        // Closes the loading dialog shown by the delete confirmation before the list is replaced.
        mLoading.dismissAllowingStateLoss();
        mPresenter.computeTitleSizes(copyGroups);
        mAdapter.items.clear();
        // The copies replace the old groups, then the button and group checkboxes are recomputed
        // from the new data.
        mAdapter.setData(copyGroups);
        setDelBtnSize();
        setSelectChildStatus();

        long oldSize = totalFileSize(groups);
        // The empty view is only made visible here and never hidden again.
        if(oldSize == 0) {
            mTxtTitle.setText(StringDecoder.decode(""));
            mEmptyView.setVisibility(View.VISIBLE);
        }

        // 显示弹窗
        FragmentManager fm = getActivity().getFragmentManager();

        // The success dialog reports the summed size and count of datas, not of the removed rows.
        long fileSize = getDelTotalFileSize(datas);
        FileSuccessDialog.newInstance(FileUtils.formatFileSize(fileSize), String.valueOf(datas.size())).show(fm, "");

        // 保存删除大小
        SharedPreferences perfs = PrefsProvider.getPrefs(getContext(), StringDecoder.decode(""));
        // Reads the stored long (0 if absent), subtracts the deleted size and writes it back.
        // commit writes synchronously on the main thread.
        long removeSize = perfs.getLong(StringDecoder.decode(""), 0);
        SharedPreferences.Editor editor = perfs.edit();
        editor.putLong(StringDecoder.decode(""), removeSize - fileSize);
        editor.commit();
    }

    /**
     * Returns the child objects themselves rather than copies, in group-then-child order.
     */
    public List<FileChildEntity> getDelFile() {
        List<FileTitleEntity> groups = mAdapter.items;
        List<FileChildEntity> childs;
        List<FileChildEntity> delFiles = new ArrayList<>();
        for(FileTitleEntity group : groups) {
            childs = group.lists;
            for(FileChildEntity child : childs){
                if(child.isSelect) {
                    delFiles.add(child);
                }
            }
        }
        return delFiles;
    }

    /**
     * Adds the size field of each entry: sizes 100 and 250 give 350, and an empty list gives 0.
     */
    public long getDelTotalFileSize(List<FileChildEntity> datas) {
        long size = 0;
        for(FileChildEntity data : datas) {
            size += data.size;
        }
        return size;
    }

    /**
     * Counts the selected children across all groups. This number goes into the delete
     * confirmation text.
     */
    private int getSelectSize() {
        List<FileTitleEntity> groups = mAdapter.items;
        List<FileChildEntity> childs;
        int size = 0;
        for(FileTitleEntity group : groups) {
            childs = group.lists;
            for(FileChildEntity child : childs){
                if(child.isSelect) {
                    size++;
                }
            }
        }
        return size;
    }


    /**
     * 扫描文件结束回调数据
     * @param titles
     */
    public void updateImgSaveList(List<FileTitleEntity> titles) {
        // Replaces the adapter data and moves the selection to the first group when any group
        // exists.
        mAdapter.setData(titles);
        if(titles.size() > 0) {
            mListView.setSelectedGroup(0);
        }
        long size = totalFileSize(titles);
        if(size == 0) {
            mTxtTitle.setText(StringDecoder.decode(""));
            mEmptyView.setVisibility(View.VISIBLE);
        }
        SharedPreferences perfs = PrefsProvider.getPrefs(getContext(), StringDecoder.decode(""));
        // The default for a missing key is the current total, so the first scan stores twice the
        // total: a total of 40 writes 80. Later scans add the total to whatever is already stored.
        long oldSize = perfs.getLong(StringDecoder.decode(""), totalFileSize(titles));
        SharedPreferences.Editor editor = perfs.edit();
        editor.putLong(StringDecoder.decode(""), totalFileSize(titles) + oldSize);
        editor.commit();
    }

    /**
     * Adds up each group's size field. A null or empty list gives 0.
     */
    public long totalFileSize(List<FileTitleEntity> titles) {
        long size = 0;
        if(titles == null || titles.size() == 0) {
            return size;
        }
        for(FileTitleEntity title: titles) {
            size += title.size;
        }
        return size;
    }



    /**
     * The delete button is enabled and selected only when the selected size is above 0, and its
     * label then includes that size formatted.
     */
    private void setDelBtnSize() {
        long totalSize = totalSelectSize();
        if(totalSize > 0) {
            mBtnDel.setSelected(true);
            mBtnDel.setEnabled(true);
            mBtnDel.setText( StringDecoder.decode("")+ FileUtils.formatFileSize(totalSize));
        } else {
            mBtnDel.setSelected(false);
            mBtnDel.setEnabled(false);
            mBtnDel.setText(StringDecoder.decode(""));
        }
    }

    /**
     * Adds up the size of every selected child in all groups. It is recomputed from the flags on
     * each call and never cached.
     */
    private long totalSelectSize() {
        long totalSize = 0;
        List<FileTitleEntity> groups = mAdapter.items;
        for(FileTitleEntity group : groups) {
            List<FileChildEntity> childs = group.lists;
            for(FileChildEntity child: childs) {
                if(child.isSelect) {
                    totalSize += child.size;
                }
            }
        }
        return totalSize;
    }

    /**
     * 传递小图到查看页面
     */
    private List<FileEntity> wrapperImg(int groupPosition, int childPosition) {
        List<FileEntity> files = new ArrayList<>();
        List<FileTitleEntity> groups = mAdapter.items;
        if(groups.size() > 0) {

            FileTitleEntity group = groups.get(groupPosition);
            List<FileChildEntity> childs = group.lists;
            for(FileChildEntity child : childs) {
                FileEntity file = new FileEntity(String.valueOf(child.size), child.path);
                file.isSelect = child.isSelect;
                files.add(file);
            }
        }
        return files;
    }

    public static WXVideoSaveListFragment newInstance() {
        return new WXVideoSaveListFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void netError() {

    }
}
