/*
 * FileSizes.files is a shared static list, so the check toggles and deletions made here change the
 * data of whatever screen opened this one. Every exit path sets RESULT_OK: back button, system
 * back, or the list running empty. That result tells the caller to read the list again.
 * handleClick changes the list or the position, and show() clamps the position and redraws.
 */
package com.solroto.clean.ui.main.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.neighbor.cutin1.R;
import com.solroto.clean.ui.main.bean.FileEntity;

import java.io.File;

import app.util.FileSizes;
import strings.StringDecoder;

// pages through FileSizes.files from the position given; the check marks a file, delete removes it; the list goes back as the result
public class PreviewImageActivity extends AppCompatActivity {
    public int position;
    public ImageView ivPreview;
    public TextView tvIndex;
    public View ivCheck;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wechat_activity_preview_image);
        ivPreview = findViewById(R.id.iv_preview);
        tvIndex = findViewById(R.id.tv_index);
        ivCheck = findViewById(R.id.iv_check);
        // Starting index from the intent, defaulting to 0. show() clamps it.
        position = getIntent().getIntExtra(StringDecoder.decode(""), 0);
        for (int id : new int[]{R.id.iv_back, R.id.iv_check, R.id.tv_delete, R.id.tv_prev, R.id.tv_next}) {
            // All five buttons share one static handler, which gets the activity passed in.
            findViewById(id).setOnClickListener(v -> handleClick(this, v));
        }
        show();
    }

    public void show() {
        // Once every file is deleted, there is nothing to preview, so the screen closes with
        // RESULT_OK.
        if (FileSizes.files.isEmpty()) {
            setResult(RESULT_OK);
            finish();
            return;
        }
        // Clamps to the list's range, so prev on the first file and next on the last stay put.
        // With 5 files, position 7 becomes 4 and -1 becomes 0.
        position = Math.max(0, Math.min(position, FileSizes.files.size() - 1));
        FileEntity entity = FileSizes.files.get(position);
        // decodeFile returns null for a file it cannot read, which leaves the preview empty.
        ivPreview.setImageBitmap(BitmapFactory.decodeFile(entity.path));
        // Shown one-based, so the first of 5 reads "1/5".
        tvIndex.setText((position + 1) + "/" + FileSizes.files.size());
        ivCheck.setSelected(entity.isSelect);
    }

    public static void handleClick(PreviewImageActivity activity, View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            activity.setResult(RESULT_OK);
            activity.finish();
            return;
        }
        if (id == R.id.iv_check) {
            FileEntity entity = FileSizes.files.get(activity.position);
            entity.isSelect = !entity.isSelect;
        } else if (id == R.id.tv_delete) {
            // The entry leaves the list before its file is deleted. The same position then points
            // at the next file, or show() clamps it to the new last one. With 3 files and a delete
            // at index 2, for example, show moves to index 1.
            new File(FileSizes.files.remove(activity.position).path).delete();
        } else if (id == R.id.tv_prev) {
            activity.position--;
        } else if (id == R.id.tv_next) {
            activity.position++;
        }
        // Every branch other than back redraws, which applies the clamp after prev, next and
        // delete.
        activity.show();
    }

    @Override
    public void onBackPressed() {
        // Sets the result before the default back handling finishes the activity.
        setResult(RESULT_OK);
        super.onBackPressed();
    }
}
