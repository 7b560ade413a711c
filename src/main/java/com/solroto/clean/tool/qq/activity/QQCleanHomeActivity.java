/*
 * Drives the QQ clean home screen: initView starts two spinner animations, fills the three shared
 * lists in WxClearCache from folders under external storage, and starts the presenter's picture
 * and video scans. The scans report sizes through updateQQImgSize and updateVideoSize, and
 * cancelLoadingDialog counts scansLeft down; at zero it stops the spinners and fades in the result
 * views. showSelection recomputes every size, check mark and the delete button from WxClearCache
 * and the presenter. It runs after each change and in onResume, so selection changes made on other
 * screens that share WxClearCache show on return. A delete click goes to the presenter, and
 * deleteResult opens the result screen with the cleaned size.
 */
package com.solroto.clean.tool.qq.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.neighbor.cutin1.R;
import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.tool.wechat.activity.WechatCleanResultActivity;

import app.cache.WxClearCache;
import app.clean.scan.CleanScanTask;
import app.clean.scan.ShowViewListener;
import app.clean.scan.ShowViewsListener;
import app.inject.ActivityInjector;
import app.util.FileUtils;
import strings.StringDecoder;

// QQ clean home: scans QQ's cache, chat files, voice, pictures and videos, shows their sizes, deletes the selected
public class QQCleanHomeActivity extends BaseMvpActivity<CleanScanTask> {
    public TextView tvGabsize;
    public TextView tvGb;
    public RelativeLayout relGasize;
    public RelativeLayout relSelects;
    public TextView tv_ql;
    public TextView tv1Top;
    public TextView tvVideoSize;
    public TextView tvPicSize;
    public TextView tvFileSize;
    public TextView tvAudSize;
    public TextView tvWxgabageSize;
    public TextView tv1File;
    public TextView tvDelete;
    public TextView tvSelect1;
    public TextView tvSelectSize;
    public TextView tvVideoDes;
    public TextView tvPicDes;
    public TextView tvFileDes;
    public TextView tvAudDes;
    public ImageView iv_dun;
    public ImageView ivGabcache;
    public ImageView ivScanFrame;
    public ImageView ivChatfile;
    public ImageView ivHua3;
    public TextView tvSelectAud;
    public TextView tvSelectPic;
    public TextView tvSelectVideo;
    public TextView tvSelectFile;
    public ImageView ivHua1;
    public ConstraintLayout consGabcache;
    public ConstraintLayout consAllfiles;
    public LinearLayout lineSming;
    public LinearLayout lineSmed;

    public ObjectAnimator roundAnim1;
    public ObjectAnimator roundAnim3;
    /**
     * Number of scans still to end; it must match the scans initView starts (pictures and videos),
     * or the result views show too early or not at all.
     */
    public int scansLeft = 2;

    @Override
    public int getLayoutId() {
        return R.layout.qq_activity_clean_home;
    }

    @Override
    public void inject(ActivityInjector activityInjector) {
        activityInjector.injectQQCleanHome(this);
    }

    @Override
    public void initView() {
        lineSming.setVisibility(View.VISIBLE);
        lineSmed.setVisibility(View.GONE);
        relSelects.setVisibility(View.GONE);
        // The animators are kept so cancelLoadingDialog can cancel both spinners once every scan
        // has ended.
        roundAnim1 = mPresenter.startRotateAnimation(ivHua1);
        roundAnim3 = mPresenter.startRotateAnimation(ivHua3);
        String root = Environment.getExternalStorageDirectory() + StringDecoder.decode("");
        // The three lists are static fields of WxClearCache, so every screen that reads them sees
        // these same entries and their selection; collecting here replaces whatever they held.
        WxClearCache.fileInfoList = WxClearCache.collect(root);
        WxClearCache.mediaInfoList = WxClearCache.collect(Environment.getExternalStorageDirectory() + StringDecoder.decode(""));
        WxClearCache.audioInfoList = WxClearCache.collect(Environment.getExternalStorageDirectory() + StringDecoder.decode(""));
        // This card shows only fileInfoList's total and is set once here; showSelection does not
        // update it.
        tvWxgabageSize.setText(FileUtils.formatFileSize(WxClearCache.totalSize(WxClearCache.fileInfoList)));
        // Three picture folders under the same root go to one picture scan, and one folder goes to
        // the video scan; their sizes come back through updateQQImgSize and updateVideoSize.
        mPresenter.scanImages(root + StringDecoder.decode(""), root + StringDecoder.decode(""), root + StringDecoder.decode(""));
        mPresenter.scanVideos(root + StringDecoder.decode(""));
        // Shows the totals known so far: the three collected lists plus whatever image and video
        // sizes the presenter holds before its scans report.
        showSelection();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recomputing on return picks up selection changes made on the file or voice screens
        // through the shared WxClearCache lists.
        showSelection();
    }

    @Override
    public void netError() {
    }

    /**
     * Sets the picture card from the formatted text; showSelection then rebuilds the top total,
     * which reads the presenter's imageSize rather than this length.
     */
    public void updateQQImgSize(String size, long length) {
        tvPicSize.setText(size);
        showSelection();
    }

    public void updateVideoSize(String size, long length) {
        tvVideoSize.setText(size);
        showSelection();
    }

    // each scan (pictures, videos) ends here: when both have ended the result shows
    @Override
    public void cancelLoadingDialog() {
        super.cancelLoadingDialog();
        // Pre-decrement: from 2 the first call leaves 1 and returns, the second leaves 0 and goes
        // on; any later call drives it below zero and runs the finishing steps again.
        if (--scansLeft > 0) {
            return;
        }
        roundAnim1.cancel();
        roundAnim3.cancel();
        lineSming.setVisibility(View.GONE);
        // Both groups fade to full alpha over 300 ms; each listener is given the presenter and the
        // views it handles.
        lineSmed.animate().alpha(1f).setDuration(300).setListener(new ShowViewListener(mPresenter, lineSmed)).start();
        relGasize.animate().alpha(1f).setDuration(300).setListener(new ShowViewsListener(mPresenter, relSelects, consGabcache, consAllfiles)).start();
    }

    // sizes found and selected: the total on top, each card, and the selected size on the delete bar
    public void showSelection() {
        // Top total is the three WxClearCache lists plus the presenter's image and video sizes,
        // e.g. lists of 10, 20 and 5 MB with 30 MB of images and no video give 65 MB.
        long total = WxClearCache.totalSize(WxClearCache.fileInfoList) + WxClearCache.totalSize(WxClearCache.mediaInfoList)
                + WxClearCache.totalSize(WxClearCache.audioInfoList) + mPresenter.imageSize + mPresenter.videoSize;
        tvGabsize.setText(FileUtils.formatFileSize(total));
        tvFileSize.setText(FileUtils.formatFileSize(WxClearCache.totalSize(WxClearCache.mediaInfoList)));
        tvAudSize.setText(FileUtils.formatFileSize(WxClearCache.totalSize(WxClearCache.audioInfoList)));
        // The marks come from QQCleanFileActivity.isAllSelected, and onClickView reads them back
        // to choose between selecting and clearing a whole list.
        tvSelect1.setSelected(QQCleanFileActivity.isAllSelected(WxClearCache.fileInfoList));
        ivChatfile.setSelected(QQCleanFileActivity.isAllSelected(WxClearCache.mediaInfoList));
        tvSelectFile.setText(FileUtils.formatFileSize(mPresenter.getSelectedWxMediaSize()));
        tvSelectAud.setText(FileUtils.formatFileSize(WxClearCache.selectedSize(WxClearCache.audioInfoList)));
        // Selected total for the delete bar: the presenter's selected file and media sizes plus
        // the selected voice entries; the button is enabled and drawn active only when this is
        // above zero.
        long selected = mPresenter.getSelectedWxFileSize() + mPresenter.getSelectedWxMediaSize() + WxClearCache.selectedSize(WxClearCache.audioInfoList);
        tvSelectSize.setText(FileUtils.formatFileSize(selected));
        tvDelete.setEnabled(selected > 0);
        tvDelete.setBackgroundResource(selected > 0 ? R.drawable.delete_select_bg : R.drawable.delete_unselect_bg);
    }

    public void onClickView(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_select1 || id == R.id.tv1_top || id == R.id.iv_gabcache) {
            // Inverts the whole list at once: a set mark clears every entry, an unset one selects
            // all, then everything is redrawn.
            WxClearCache.selectAll(WxClearCache.fileInfoList, !tvSelect1.isSelected());
            showSelection();
        } else if (id == R.id.tv1_file || id == R.id.iv_chatfile) {
            WxClearCache.selectAll(WxClearCache.mediaInfoList, !ivChatfile.isSelected());
            showSelection();
        } else if (id == R.id.cons_file) {
            startActivity(new Intent(this, QQCleanFileActivity.class));
        } else if (id == R.id.cons_aud) {
            startActivity(new Intent(this, QQCleanAudActivity.class));
        } else if (id == R.id.tv_delete) {
            // The presenter does the deleting; deleteResult then opens the result screen with the
            // cleaned size.
            mPresenter.deleteSelected();
        }
    }

    /**
     * Passes the cleaned byte count and the QQ clean title as the two extras
     * WechatCleanResultActivity reads, then finishes so back does not return here.
     */
    public void deleteResult(Long size) {
        Intent intent = new Intent(this, WechatCleanResultActivity.class);
        intent.putExtra(StringDecoder.decode(""), size.longValue());
        intent.putExtra(StringDecoder.decode(""), getString(R.string.qq_clean_home));
        startActivity(intent);
        finish();
    }
}
