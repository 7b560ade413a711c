/*
 * Lists images from MediaStore in a three-column grid, opens a preview for a tapped image, and
 * deletes the ticked ones after a confirmation. images is the one shared list: the adapter reads
 * it, the preview receives it through FileSizes.files, and the load adds to it only on completion.
 * Deletion runs MediaDeleteEmitter on an io thread behind a progress dialog, with
 * DeleteResultConsumer observing on the main thread. cancelLoadingDialog serves as the common
 * refresh, redrawing the grid and the byte total after a load, a delete or a preview.
 */
package com.solroto.clean.ui.main.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.neighbor.cutin1.R;
import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.ui.main.adapter.ImagePreviewAdapter;
import com.solroto.clean.ui.main.bean.FileEntity;

import java.util.ArrayList;
import java.util.List;

import app.clean.media.ConfirmDismissListener;
import app.clean.media.DeleteResultConsumer;
import app.clean.media.ImageObserver;
import app.clean.media.ImagePresenter;
import app.clean.media.MediaDeleteEmitter;
import app.inject.ActivityInjector;
import app.ui.listener.ClickDispatcher;
import app.util.FileSizes;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import strings.StringDecoder;

/**
 * Images: the pictures on storage in a grid; a tap previews one, the ticked ones are deleted.
 */
public class ImageActivity extends BaseMvpActivity<ImagePresenter> {
    public List<FileEntity> images = new ArrayList<>();
    public ImagePreviewAdapter adapter;
    public TextView tvTotal;

    public static void handleClick(ImageActivity activity, View v) {
        // Any click other than delete, which here means the back button, finishes the screen.
        if (v.getId() != R.id.tv_delete) {
            activity.finish();
            return;
        }
        List<FileEntity> selected = new ArrayList<>();
        for (FileEntity file : activity.images) {
            if (file.isSelect) {
                selected.add(file);
            }
        }
        // With no image ticked, no dialog is shown.
        if (selected.isEmpty()) {
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(activity).setMessage(R.string.tools_delete)
                .setPositiveButton(R.string.tools_delete, null).setNegativeButton(R.string.tools_back, null).show();
        // The positive button's listener is replaced after show(), so ConfirmDismissListener gets
        // the dialog and the deletion step to run.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new ConfirmDismissListener(activity.mPresenter, dialog, () -> {
            // The progress dialog is kept in the base class's mLoadingDialog field.
            activity.mLoadingDialog = ProgressDialog.show(activity, null, activity.getString(R.string.tools_delete));
            Observable.create(new MediaDeleteEmitter(activity.mPresenter, selected))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DeleteResultConsumer(activity.mPresenter, selected));
        }));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_image;
    }

    @Override
    public void inject(ActivityInjector activityInjector) {
        activityInjector.injectImage(this);
    }

    @Override
    public void initView() {
        tvTotal = findViewById(R.id.tv_total);
        findViewById(R.id.iv_back).setOnClickListener(new ClickDispatcher(this));
        findViewById(R.id.tv_delete).setOnClickListener(new ClickDispatcher(this));
        adapter = new ImagePreviewAdapter(images, position -> {
            // The preview gets the very same list object, so removals made there are visible here
            // on return.
            FileSizes.files = images;
            // onActivityResult refreshes the screen whatever the request and result codes are.
            startActivityForResult(new Intent(this, PreviewImageActivity.class).putExtra(StringDecoder.decode(""), position), 1);
        });
        RecyclerView recyclerView = findViewById(R.id.recycle_view);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);
        // The io thread fills found, and doOnComplete adds it to images on the main thread, so the
        // adapter's list is only changed there.
        List<FileEntity> found = new ArrayList<>();
        Observable.create(emitter -> {
            Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.SIZE}, null, null, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    // Each FileEntity takes its size as a decimal string first and its path
                    // second; cancelLoadingDialog parses the size back with Long.parseLong.
                    found.add(new FileEntity(String.valueOf(cursor.getLong(1)), cursor.getString(0)));
                }
                cursor.close();
            }
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> images.addAll(found)).subscribe(new ImageObserver(mPresenter));
    }

    // loading or deleting is over: show the list as it is now
    @Override
    public void cancelLoadingDialog() {
        super.cancelLoadingDialog();
        adapter.notifyDataSetChanged();
        long total = 0;
        for (FileEntity file : images) {
            // Example: sizes "1000" and "2500" give a total of 3500 bytes.
            total += Long.parseLong(file.getSize());
        }
        tvTotal.setText(Formatter.formatFileSize(this, total));
    }

    public void deleteSuccess(List files) {
        // removeAll matches by FileEntity equality, and the grid and total are then refreshed.
        images.removeAll(files);
        cancelLoadingDialog();
    }

    // the preview may have deleted pictures
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        cancelLoadingDialog();
    }

    @Override
    public void netError() {
    }
}
