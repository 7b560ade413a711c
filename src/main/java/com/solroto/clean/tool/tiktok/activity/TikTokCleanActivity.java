/*
 * Drives a scan-and-clean screen. It spins two progress icons, measures the size of one path under
 * external storage, and shows that size split 70/30 across two selectable categories. On delete it
 * either removes the path and opens a result screen, or opens a finish screen. initView starts the
 * spinners and posts scheduleScan, which queues a DelayedLaunch and may queue a handler message;
 * getScanGarbageResult, reachable through runScanGarbageResult, runs updateScanResult once.
 * updateScanResult fills longTotalSize, sizeMb and strGb, which getSelectCacheSize, delNumber and
 * onClick read, so those hold their initial values until it runs.
 */
package com.solroto.clean.tool.tiktok.activity;

import kotlin.jvm.internal.Intrinsics;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.anim.FontUtils;
import app.clean.bean.OneKeySpeedEvent;
import app.clean.dispatch.DelayedLaunch;
import app.clean.dispatch.PreferencesProvider;
import app.clean.scan.TextCountUpdater;
import app.clean.AppContextHolder;
import app.inject.ActivityInjector;
import app.spin.RotationAnimator;
import app.util.FileSizes;
import app.util.FormatUtil;

import butterknife.BindView;
import butterknife.OnClick;


import com.neighbor.cutin1.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.tool.wechat.activity.WechatCleanResultActivity;
import com.solroto.clean.ui.finish.NewCleanFinishPlusActivity;

import java.lang.ref.WeakReference;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import prefs.PrefsRemover;

import strings.StringDecoder;

import common.JunkCleanTask;
import common.LogUtil;

/**
 * Uses RotationAnimator as its presenter, reached through mPresenter, both to spin the icons and
 * as an object that must be non-null during the result count-up.
 */
public class TikTokCleanActivity extends BaseMvpActivity<RotationAnimator> {
    /**
     * Spin animators for ivHua3 and ivHua1, created by setScanStatus(true) and cancelled by
     * setScanStatus(false); they stay null if creating them throws.
     */
    public ObjectAnimator roundAnim3;
    public ObjectAnimator roundAnim1;

    @BindView(R.id.tv_gabsize)
    public TextView tvGabsize;
    @BindView(R.id.tv_garbage_size)
    public TextView tvGarbageSize1;
    @BindView(R.id.tv_videos_size)
    public TextView tvGarbageSize2;
    @BindView(R.id.tv_gb)
    public TextView tvGb;
    @BindView(R.id.rel_gasize)
    public RelativeLayout relGasize;
    @BindView(R.id.rel_selects)
    public RelativeLayout relSelects;
    @BindView(R.id.tv_ql)
    public TextView tv_ql;
    @BindView(R.id.tv_delete)
    public TextView tvDelete;
    @BindView(R.id.tv_select_size)
    public TextView tvSelectSize;
    @BindView(R.id.tv_select1)
    public TextView tvSelect1;
    @BindView(R.id.tv_select2)
    public TextView tvSelect2;
    @BindView(R.id.iv_hua3)
    public ImageView ivHua3;
    @BindView(R.id.iv_hua1)
    public ImageView ivHua1;
    @BindView(R.id.line_sming)
    public LinearLayout lineSming;
    @BindView(R.id.llScannerResult)
    public LinearLayout llScannerResult;
    @BindView(R.id.svga_image)
    public SVGAImageView svgaImageView;

    /**
     * Set only by getScanGarbageResult; updateScanResult does nothing until it is true.
     */
    public boolean scanGarbageOver = false;
    /**
     * Byte size of the scanned path, 0 when the path does not exist; the base for selectSize.
     */
    private long longTotalSize;
    private String strGb;
    /**
     * Number parsed from the formatted size, in the unit held by strGb, so not necessarily
     * megabytes; a value of 0 is what delNumber and onClick treat as nothing to clean.
     */
    private float sizeMb;
    private String mSelected = StringDecoder.decode("");
    /**
     * pendingCount and statusText are read only by the check in scheduleScan that decides whether
     * to send message 4.
     */
    public long pendingCount = 0;
    public String statusText = StringDecoder.decode("");
    /**
     * Makes getScanGarbageResult do its work a single time, however often it is called.
     */
    public boolean isFirst = true;
    public long selectSize = 0;//底部删除选中的垃圾大小
    public boolean scanStarted;
    public boolean scanning;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tik_tok;
    }

    @Override
    public void inject(ActivityInjector activityComponent) {
        activityComponent.injectTikTokClean(this);
    }

    @Override
    public void initView() {
        // Created first because scheduleScan sends messages through it.
        weakActivity = new TikTokCleanActivity.ActivityHandler(this);
        FontUtils.setDefaultFont(tvGabsize);
        FontUtils.setDefaultFont(tvGb);
        lineSming.setVisibility(View.VISIBLE);
        setScanStatus(true);
        // Posting to the decor view defers scheduleScan until after initView returns and the view
        // hierarchy has been processed.
        getWindow()
                .getDecorView().post(new Runnable() {
            @Override
            public void run() {
                scheduleScan();
            }
        });
        // Both categories start selected, which matches the full-size case in getSelectCacheSize.
        tvSelect1.setSelected(true);
        tvSelect2.setSelected(true);
        svgaImageView.e();
    }

    @Override
    public void netError() {

    }

    /**
     * Records that scanning began and queues a DelayedLaunch for this activity after 800 ms on a
     * Handler bound to the current thread's looper.
     */
    private void scheduleScan() {
        scanStarted = true;
        new Handler().postDelayed(new DelayedLaunch(this), 800);
        // Message 4 goes out after 500 ms only when nothing is pending and statusText differs from
        // the decoded string.
        if (pendingCount <= 0
                && !StringDecoder.decode("").equals(statusText)
                && !StringDecoder.decode("").equals(statusText)) {
            weakActivity.sendEmptyMessageDelayed(4, 500);
        }
    }

    @OnClick({
            R.id.iv_back,
            R.id.tv_delete,
            R.id.tv_select1,
            R.id.tv_select2
    })
    public void onClick(View v) {
        // Deletion happens only when a nonzero size was found and both categories are selected.
        // Any other state, including a single selected category or a zero result, skips deletion
        // and opens the finish screen.
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_delete) {
            LogUtil.log(StringDecoder.decode(""));
            if (sizeMb != 0F && tvSelect1.isSelected() && tvSelect2.isSelected()) {
                LogUtil.log(StringDecoder.decode(""));
                boolean deleted
                        = JunkCleanTask.delete(Environment.getExternalStorageDirectory() + StringDecoder.decode(""));
                LogUtil.log(StringDecoder.decode("") + deleted);
                deleteResult();

            } else {
                LogUtil.log(StringDecoder.decode(""));
                EventBus.getDefault().post(new OneKeySpeedEvent());
                Intent intent = new Intent()
                        .putExtra(StringDecoder.decode(""), getString(R.string.tool_tik_tok_clear));
                Intrinsics.checkNotNullParameter(intent, StringDecoder.decode(""));
                // A failed startActivity is only printed; finish still closes this screen.
                try {
                    intent.setClass(this, NewCleanFinishPlusActivity.class);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                finish();
            }
            // Runs after either branch, since finish does not stop this method; it removes one
            // preference entry.
            PrefsRemover.remove(PreferencesProvider.getPreferences("", AppContextHolder.getContext()), StringDecoder.decode(""));
        } else if (id == R.id.tv_select1) {
            // Each toggle recomputes selectSize and the delete button.
            tvSelect1.setSelected(!tvSelect1.isSelected());
            getSelectCacheSize();
        } else if (id == R.id.tv_select2) {
            tvSelect2.setSelected(!tvSelect2.isSelected());
            getSelectCacheSize();
        }
    }

    @SuppressLint("")
    private void getSelectCacheSize() {
        if (tvSelect1.isSelected() && tvSelect2.isSelected()) {
            selectSize = longTotalSize;
            tvSelectSize.setText(StringDecoder.decode("") + FormatUtil.formatNumber(sizeMb) + strGb);
        } else if (tvSelect1.isSelected() && !tvSelect2.isSelected()) {
            selectSize = (long) ((float) longTotalSize * 0.7F);
            tvSelectSize.setText(StringDecoder.decode("") + FormatUtil.formatNumber((double) sizeMb * 0.7) + strGb);
        } else if (tvSelect2.isSelected() && !tvSelect1.isSelected()) {
            selectSize = (long) ((float) longTotalSize * 0.3F);
            tvSelectSize.setText(StringDecoder.decode("") + FormatUtil.formatNumber((double) sizeMb * 0.3) + strGb);
        } else if (!tvSelect1.isSelected() && !tvSelect2.isSelected()) {
            selectSize = 0;
            tvSelectSize.setText(StringDecoder.decode(""));
        }
        // Must follow the split so the button reflects the new selectSize.
        delNumber();

    }


    @SuppressLint("")
    private void delNumber() {
        tvDelete.setText(StringDecoder.decode("") + FileSizes.formatByteCount(selectSize));
        tvDelete.setBackgroundResource(selectSize != 0 ? R.drawable.delete_select_bg : R.drawable.delete_unselect_bg);
        LogUtil.log(StringDecoder.decode("") + selectSize);
        tvDelete.setEnabled(selectSize != 0 ? true : false);
        if (sizeMb == 0F ||  sizeMb == 0) {
            LogUtil.log(StringDecoder.decode("") + selectSize);
            tvDelete.setEnabled(true);
            tvDelete.setText(StringDecoder.decode(""));
            tvDelete.setBackgroundResource(R.drawable.delete_select_bg);
        }
    }

    /**
     * true swaps in the spinning icon and starts both rotations; false cancels them and returns
     * the rotation to 0 within 10 ms. The false case needs both animators from an earlier true
     * call. Returning on a null ivHua1 covers a call after unbind has cleared the views.
     */
    public void setScanStatus(boolean show) {
        if (ivHua1 == null)
            return;
        ivHua1.setImageResource(show ? R.mipmap.icon_pro : R.mipmap.icon_round);
        ivHua3.setImageResource(show ? R.mipmap.icon_pro : R.mipmap.icon_round);
        if (show) {
            try {
                roundAnim1 = mPresenter.rotate(ivHua1);
                roundAnim3 = mPresenter.rotate(ivHua3);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            roundAnim1.cancel();
            roundAnim3.cancel();
            ivHua1.animate().rotation(0).setDuration(10).start();
            ivHua3.animate().rotation(0).setDuration(10).start();

        }
    }

    /**
     * 执行扫描垃圾结果
     */
    private void scanGarbageResultDelayed() {
        getScanGarbageResult();
    }

    /**
     * 处理扫描垃圾结果
     */
    public void getScanGarbageResult() {
        if (!isFirst) {
            return;
        }
        isFirst = false;
        scanGarbageOver = true;
        updateScanResult();
    }

    @SuppressLint("")
    public void updateScanResult() {
        // Does nothing until getScanGarbageResult has marked the scan as over.
        if (!scanGarbageOver)
            return;
        // Stops the spinners but keeps the scanning layout visible until the count-up animation
        // ends.
        setScanStatus(false);
        if (lineSming != null) {
            lineSming.setVisibility(View.VISIBLE);
        }
        if (llScannerResult != null) {
            llScannerResult.setVisibility(View.GONE);
        }

        // A missing path counts as 0 bytes.
        if (JunkCleanTask.exists(Environment.getExternalStorageDirectory() + StringDecoder.decode(""))) {
            LogUtil.log(StringDecoder.decode(""));
            longTotalSize = JunkCleanTask.getSize(Environment.getExternalStorageDirectory() + StringDecoder.decode(""));
        } else {
            LogUtil.log(StringDecoder.decode(""));
            longTotalSize = 0;
        }
        String selectSize1 = FileSizes.formatByteCount(longTotalSize);
        LogUtil.log(StringDecoder.decode("") + selectSize1);
        LogUtil.log(StringDecoder.decode("") + longTotalSize);

        strGb = StringDecoder.decode("");
        sizeMb = 0F;
        // Strips a two-character unit suffix from the formatted size, while the fallback branch
        // strips one character. Example: the number 12.5 followed by a two-character unit leaves
        // 12.5 for parseSize. The formatted string must be at least two characters long for this
        // substring.
        String str = selectSize1.substring(0, selectSize1.length() - 2);
        if (selectSize1.endsWith(StringDecoder.decode(""))) {
            sizeMb = FormatUtil.parseSize(str);
            strGb = StringDecoder.decode("");
        } else if (selectSize1.endsWith(StringDecoder.decode(""))) {
            sizeMb = FormatUtil.parseSize(str);
            strGb = StringDecoder.decode("");
        } else if (selectSize1.endsWith(StringDecoder.decode(""))) {
            sizeMb = FormatUtil.parseSize(str);
            strGb = StringDecoder.decode("");
        } else {
            str = selectSize1.substring(0, selectSize1.length() - 1);
            sizeMb = FormatUtil.parseSize(str);
            strGb = StringDecoder.decode("");
        }
        tvGb.setText(strGb);
        tvSelectSize.setText(StringDecoder.decode("") + FormatUtil.formatNumber(sizeMb) + strGb);
        // Recomputes selectSize and the delete button from the new total, overwriting the text
        // just set whenever a category is deselected.
        getSelectCacheSize();
        // The category labels show 70% and 30% of sizeMb, the same split that getSelectCacheSize
        // uses.
        tvGarbageSize1.setText(mSelected + FormatUtil.formatNumber((double) sizeMb * 0.7) + strGb);
        tvGarbageSize2.setText(mSelected + FormatUtil.formatNumber(sizeMb * 0.3) + strGb);
        // requireNonNull throws a NullPointerException here if there is no presenter.
        RotationAnimator mPresenter1 = mPresenter;
        TextView tvGabsize = this.tvGabsize;
        float sizeMb = this.sizeMb;
        Objects.requireNonNull(mPresenter1);
        // Counts from 0 up to sizeMb over 500 ms, with TextCountUpdater writing each value into
        // tvGabsize.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, sizeMb);
        valueAnimator.setDuration(500);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.addUpdateListener(new TextCountUpdater(tvGabsize, 1));
        valueAnimator.start();
        // Adding the listener after start still catches the end, because the animation finishes on
        // a later frame. Only then is the scanning layout hidden and the results shown.
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                svgaImageView.g(svgaImageView.s);
                lineSming.setVisibility(View.GONE);
                llScannerResult.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * Passes selectSize and the tool title to WechatCleanResultActivity, then closes this screen.
     */
    public void deleteResult() {
        Intent intent = new Intent(this, WechatCleanResultActivity.class);
        intent.putExtra(StringDecoder.decode(""), selectSize);
        intent.putExtra(StringDecoder.decode(""), getString(R.string.tool_tik_tok_clear));
        startActivity(intent);
        finish();
    }

    public ActivityHandler weakActivity;

    /**
     * Handles weakActivity messages: what 2 reruns scheduleScan, and every other what is ignored.
     */
    public void WeakActivity(Message msg) {
        switch (msg.what) {
            case 2:
                scheduleScan();
                break;
            default:
                break;
        }
    }

    /**
     * Holds the activity through a WeakReference so queued messages do not keep it alive, and
     * drops messages once the activity has been collected.
     */
    public static class ActivityHandler extends Handler {

        public WeakReference<TikTokCleanActivity> activityRef;

        public ActivityHandler(TikTokCleanActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (activityRef != null && activityRef.get() != null) {
                activityRef.get().WeakActivity(msg);
            }
        }
    }

    /**
     * Runs the one-time result step for the given activity; it touches views, so it must run on
     * the main thread.
     */
    public static void runScanGarbageResult(TikTokCleanActivity cleaningActivity1) {
        cleaningActivity1.scanGarbageResultDelayed();
    }
}
