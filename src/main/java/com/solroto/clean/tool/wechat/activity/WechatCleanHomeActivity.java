/*
 * Drives the WeChat clean screen: initView binds the views and category links, starts the scan
 * spinner, listens for a local broadcast, and runs ActionHandler on an io thread with
 * SizeSaveSubscriber on the main thread. Each broadcast reruns showSizes, which adds the
 * presenter's group sizes to the matching WxCleanManager totals per category. scanFinish stops the
 * spinner, counts the cleanable size up on screen and enables delete. clean gathers the chosen
 * items and deletes them on an io thread, and deleteResult opens the result screen. The receiver
 * is registered in initView and unregistered in onDestroy.
 */
package com.solroto.clean.tool.wechat.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.neighbor.cutin1.R;
import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.tool.wechat.bean.CleanWxEasyInfo;
import com.solroto.clean.tool.wechat.bean.CleanWxItemInfo;
import com.solroto.clean.ui.main.activity.WXCleanVideoActivity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;

import java.util.ArrayList;
import java.util.List;

import app.clean.ActionHandler;
import app.inject.ActivityInjector;
import app.wechat.scan.DeleteResultSubscriber;
import app.wechat.scan.FloatTextUpdater;
import app.wechat.scan.SizeSaveSubscriber;
import app.wechat.scan.WechatCleanTask;
import app.wechat.scan.WechatFileScanner;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import strings.StringDecoder;
import wechat.clean.WxCleanManager;

// WeChat clean: scans the WeChat folders (WechatFileScanner + WxCleanManager), shows each group's size, cleans the selected files
public class WechatCleanHomeActivity extends BaseMvpActivity<WechatFileScanner> {
    public ImageView ivScan;
    public TextView tvTotalSize;
    public TextView tvStatus;
    public TextView tvDelete;
    public ObjectAnimator rotation;
    /**
     * Becomes true in scanFinish.
     */
    public boolean scanDone;
    /**
     * Bytes shown after the scan: the presenter's selectAndSumSize plus the selected image, video,
     * voice and emoji sizes.
     */
    public long cleanSize;
    /**
     * Each local broadcast on the filtered action refreshes every category size, so the cards
     * update while the scan runs.
     */
    public final BroadcastReceiver progressReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showSizes();
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.wechat_activity_clean_home;
    }

    @Override
    public void inject(ActivityInjector activityInjector) {
        activityInjector.injectWechatCleanHome(this);
    }

    @Override
    public void initView() {
        ivScan = findViewById(R.id.iv_scan);
        tvTotalSize = findViewById(R.id.tv_total_size);
        tvStatus = findViewById(R.id.tv_status);
        tvDelete = findViewById(R.id.tv_delete);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // Stays disabled until scanFinish, so clean cannot start before the scan has ended.
        tvDelete.setEnabled(false);
        tvDelete.setOnClickListener(v -> clean());
        findViewById(R.id.ll_video).setOnClickListener(v -> startActivity(new Intent(this, WXCleanVideoActivity.class)));
        // The image card opens the same screen as the video card, with EXTRA_IMAGES set to true.
        findViewById(R.id.ll_image).setOnClickListener(v -> startActivity(new Intent(this, WXCleanVideoActivity.class)
                .putExtra(WXCleanVideoActivity.EXTRA_IMAGES, true)));
        findViewById(R.id.ll_voice).setOnClickListener(v -> startActivity(new Intent(this, WechatCleanAudActivity.class)));
        findViewById(R.id.ll_document).setOnClickListener(v -> startActivity(new Intent(this, WechatCleanFileActivity.class)));
        rotation = mPresenter.startRotation(ivScan);
        // Must be matched by the unregister in onDestroy, or the receiver stays registered after
        // the screen is gone.
        LocalBroadcastManager.getInstance(this).registerReceiver(progressReceiver, new IntentFilter(StringDecoder.decode("")));
        // The work runs on an io thread and the subscriber gets its results on the main thread,
        // where views may be touched.
        Observable.create(new ActionHandler(mPresenter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SizeSaveSubscriber(mPresenter));
    }

    // the scan is over: stop the spinner, count the total up, allow cleaning
    public void scanFinish() {
        scanDone = true;
        rotation.cancel();
        showSizes();
        // The same sum feeds both the counting animation and the status text.
        cleanSize = mPresenter.selectAndSumSize() + selectedSize();
        // Counts from 0 up to the size in MB over 500 ms, e.g. 52428800 bytes ends at 50.0; float
        // division keeps the fraction.
        ValueAnimator animator = ValueAnimator.ofFloat(0, cleanSize / 1024f / 1024f);
        animator.setDuration(500);
        animator.addUpdateListener(new FloatTextUpdater(mPresenter, tvTotalSize));
        animator.start();
        tvStatus.setText(Formatter.formatFileSize(this, cleanSize));
        tvDelete.setEnabled(true);
    }

    public void showSizes() {
        // Cache uses sumGroupSize directly, while the other categories go through sum, which
        // refreshes the group sizes first.
        show(R.id.tv_cache_size, mPresenter.sumGroupSize(mPresenter.cacheGroups) + WxCleanManager.cacheInfo.getTotalSize());
        show(R.id.tv_image_size, sum(mPresenter.imageGroups) + WxCleanManager.imageInfo.getTotalSize());
        show(R.id.tv_video_size, sum(mPresenter.videoGroups) + WxCleanManager.videoInfo.getTotalSize());
        show(R.id.tv_voice_size, sum(mPresenter.voiceGroups) + WxCleanManager.voiceInfo.getTotalSize());
        show(R.id.tv_document_size, sum(mPresenter.documentGroups) + WxCleanManager.docInfo.getTotalSize());
        // The other card adds the emoji and WxCleanManager file totals to the presenter's other
        // groups.
        show(R.id.tv_other_size, sum(mPresenter.otherGroups) + WxCleanManager.emojiInfo.getTotalSize()
                + WxCleanManager.fileInfo.getTotalSize());
    }

    /**
     * Refreshing before summing keeps the card current after the groups have changed.
     */
    private long sum(List<FileTitleEntity> groups) {
        mPresenter.refreshGroupSizes(groups);
        return mPresenter.sumGroupSize(groups);
    }

    private void show(int id, long size) {
        ((TextView) findViewById(id)).setText(Formatter.formatFileSize(this, size));
    }

    // the files the scan checked (in the categories that start checked) and the cache files
    public List<CleanWxItemInfo> selectedItems() {
        // Cache items are taken whole, checked or not; image, video, voice and emoji add only
        // checked items, and documents and files add none.
        List<CleanWxItemInfo> items = new ArrayList<>(mPresenter.getFourItemList(WxCleanManager.cacheInfo));
        for (CleanWxEasyInfo info : new CleanWxEasyInfo[]{WxCleanManager.imageInfo, WxCleanManager.videoInfo,
                WxCleanManager.voiceInfo, WxCleanManager.emojiInfo}) {
            for (CleanWxItemInfo item : mPresenter.getFourItemList(info)) {
                if (item.isChecked()) {
                    items.add(item);
                }
            }
        }
        return items;
    }

    /**
     * Covers image, video, voice and emoji only; documents and files are not counted.
     */
    private long selectedSize() {
        return WxCleanManager.imageInfo.getSelectSize() + WxCleanManager.videoInfo.getSelectSize()
                + WxCleanManager.voiceInfo.getSelectSize() + WxCleanManager.emojiInfo.getSelectSize();
    }

    public void clean() {
        // Disabled first so a second tap cannot start a second deletion of the same items.
        tvDelete.setEnabled(false);
        // The item list is built on the main thread before the deletion moves to an io thread; the
        // subscriber gets the result on the main thread.
        Observable.create(new WechatCleanTask(selectedItems(), 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DeleteResultSubscriber(mPresenter));
    }

    /**
     * Passes the deleted size and the WeChat title as the two extras WechatCleanResultActivity
     * reads, then finishes so back skips this screen.
     */
    public void deleteResult(Long size) {
        Intent intent = new Intent(this, WechatCleanResultActivity.class);
        intent.putExtra(StringDecoder.decode(""), size.longValue());
        intent.putExtra(StringDecoder.decode(""), getString(R.string.wechat_clean_title));
        startActivity(intent);
        finish();
    }

    @Override
    public void netError() {
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so no broadcast reaches the finished screen.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(progressReceiver);
        super.onDestroy();
    }
}
