/*
 * Shows a scan-then-result screen for one directory under external storage. initView starts two
 * spinning icons and, once the window is laid out, schedules a one-time size read after 800 ms.
 * updateScanResult then stops the spinners and splits the formatted total into a number and a
 * unit. It shows that total as two rows at 70 % and 30 %, and counts the headline up from zero
 * before swapping the scanning panel for the result panel. The two row toggles set selectSize,
 * which drives the delete button. Delete either removes the directory and opens a result screen,
 * or posts an event and opens a finish screen; both paths then clear one stored preference.
 */
package com.solroto.clean.tool.gifmaker.activity;

import kotlin.jvm.internal.Intrinsics;
import app.clean.AppContextHolder;
import app.clean.bean.OneKeySpeedEvent;
import common.JunkCleanTask;
import common.LogUtil;
import app.clean.dispatch.PreferencesProvider;
import app.anim.FontUtils;
import app.inject.ActivityInjector;
import prefs.PrefsRemover;
import app.clean.scan.TextCountUpdater;
import app.spinner.SpinnerAnimator;
import strings.StringDecoder;
import app.util.FileSizes;
import app.util.FormatUtil;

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

import butterknife.BindView;
import butterknife.OnClick;

import com.neighbor.cutin1.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.tool.wechat.activity.WechatCleanResultActivity;
import com.solroto.clean.ui.finish.NewCleanFinishPlusActivity;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

/**
 * The type argument is the presenter whose startSpin returns the animators kept in roundAnim1 and
 * roundAnim3.
 */
public class GifShowActivity extends BaseMvpActivity<SpinnerAnimator> {

    /**
     * Headline label that the count-up animation fills with values from 0 to sizeMb.
     */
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
     * Created by setScanStatus(true) and cancelled by setScanStatus(false).
     */
    public ObjectAnimator roundAnim1;
    public ObjectAnimator roundAnim3;
    /**
     * Handler that reaches this activity only through a weak reference.
     */
    public ActivityHandler weakActivity;
    /**
     * Set only by getScanGarbageResult; until then updateScanResult returns without doing
     * anything.
     */
    public boolean scanGarbageOver = false;
    private String mSelected = StringDecoder.decode("");
    public boolean ready;
    public boolean started;
    public long garbageCount = 0;
    public String compareText = StringDecoder.decode("");
    /**
     * One-shot latch: the first getScanGarbageResult clears it, so later timer callbacks return
     * early.
     */
    public boolean isFirst = true;
    /**
     * Number parsed from the formatted total, in the unit held by strGb; zero makes delNumber use
     * its fallback label.
     */
    private float sizeMb;
    /**
     * Bytes chosen by the toggles (all, 70 %, 30 % or none of longTotalSize); sent to the result
     * screen as an extra.
     */
    public long selectSize = 0;
    private String strGb;
    /**
     * Raw byte size of the scanned directory, or 0 when the directory does not exist.
     */
    private long longTotalSize;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gif_maker;
    }

    @Override
    public void netError() {

    }

    /**
     * Keeps the activity weakly, so a pending delayed message does not hold a finished activity in
     * memory; such a message is dropped once the activity is collected.
     */
    public static class ActivityHandler extends Handler {

        public WeakReference<GifShowActivity> activityRef;

        public ActivityHandler(GifShowActivity activity) {
            activityRef = new WeakReference(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (activityRef != null && activityRef.get() != null) {
                activityRef.get().WeakActivity(msg);
            }
        }
    }

    /**
     * Only what == 2 has a case, and it reruns checkScanState.
     */
    public void WeakActivity(Message msg) {
        switch (msg.what) {
            case 2:
                checkScanState();
                break;
        }
    }

    /**
     * Each call schedules another scanGarbage 800 ms later, but the isFirst latch lets only the
     * first of them build a result.
     */
    private void checkScanState() {
        started = true;
        new Handler().postDelayed(this::scanGarbage, 800);

        // Sends a what-4 message after 500 ms only when garbageCount is not positive and
        // compareText differs from the decoded string.
        if (garbageCount <= 0 && !StringDecoder.decode("").equals(compareText)
                && !StringDecoder.decode("").equals(compareText)) {
            weakActivity.sendEmptyMessageDelayed(4, 500);
        }
    }

    /**
     * Passes selectSize and the tool title to the result screen, then finishes so that Back does
     * not return here.
     */
    public void deleteResult() {

        Intent intent = new Intent(this, WechatCleanResultActivity.class);
        intent.putExtra(StringDecoder.decode(""), selectSize);
        intent.putExtra(StringDecoder.decode(""), getString(R.string.tool_gif_show_clear));
        startActivity(intent);
        finish();
    }

    /**
     * scanGarbageOver must be true before updateScanResult runs, because that method returns early
     * otherwise.
     */
    public void getScanGarbageResult() {
        if (!isFirst) {
            return;
        }
        isFirst = false;
        scanGarbageOver = true;
        updateScanResult();
    }

    private void scanGarbage() {
        getScanGarbageResult();
    }

    @Override
    public void inject(ActivityInjector activityInjector) {
        activityInjector.injectGifShow(this);
    }

    @Override
    public void initView() {

        // Created before the decor-view post below, which leads to checkScanState sending through
        // this handler.
        weakActivity = new ActivityHandler(this);

        FontUtils.setDefaultFont(tvGabsize);
        FontUtils.setDefaultFont(tvGb);

        lineSming.setVisibility(View.VISIBLE);
        // Both spinners run until updateScanResult calls setScanStatus(false).
        setScanStatus(true);//设置旋转状态

        // Deferred to the decor view's queue, so the scan timer starts only after the window is
        // attached.
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                checkScanState();
            }
        });

        // Both rows start selected, so the default selection is the whole total.
        tvSelect1.setSelected(true);
        tvSelect2.setSelected(true);
        svgaImageView.e();
    }



    /**
     * isScaning true shows the progress image and starts new animators from the presenter. false
     * cancels the stored animators, shows the round image and rotates each icon back to 0 over 10
     * ms.
     */
    public void setScanStatus(boolean isScaning) {

        // The views are null after the binding's unbind, so a late call does nothing.
        if (ivHua1 == null) return;

        ivHua1.setImageResource(isScaning ? R.mipmap.icon_pro : R.mipmap.icon_round);
        ivHua3.setImageResource(isScaning ? R.mipmap.icon_pro : R.mipmap.icon_round);

        if (isScaning) {
            // A failure while starting the spin is only printed, and the icons stay still.
            try {
                roundAnim1 = mPresenter.startSpin(ivHua1);
                roundAnim3 = mPresenter.startSpin(ivHua3);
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

    @SuppressLint("")
    public void updateScanResult() {

        if (!scanGarbageOver) {
            return;
        }

        setScanStatus(false);
        lineSming.setVisibility(View.VISIBLE);
        // The scanning panel stays up during the count-up; the animator's end listener swaps the
        // two panels.
        llScannerResult.setVisibility(View.GONE);

        LogUtil.log(StringDecoder.decode(""));

        // A path that does not exist counts as 0 bytes.
        if (JunkCleanTask.exists(Environment.getExternalStorageDirectory() + StringDecoder.decode(""))) {
            LogUtil.log(StringDecoder.decode(""));
            longTotalSize = JunkCleanTask.getSize(Environment.getExternalStorageDirectory() + StringDecoder.decode(""));
        } else {
            LogUtil.log(StringDecoder.decode(""));
            longTotalSize = 0;
        }
        String totalSize = FileSizes.formatByteCount(longTotalSize);

        LogUtil.log(StringDecoder.decode("") + totalSize);
        LogUtil.log(StringDecoder.decode("") + longTotalSize);

        strGb = StringDecoder.decode("");
        String strTotalSize;
        //计算大小
        sizeMb = 0;
        // Drops a two-character unit suffix; the three branches below keep this text for their
        // three suffixes, and the last branch drops only one character instead. For example,
        // "12.50" followed by two letters leaves "12.50" for parseSize.
        strTotalSize = totalSize.substring(0, totalSize.length() - 2);
        if (totalSize.endsWith(StringDecoder.decode(""))) {
            sizeMb = FormatUtil.parseSize(strTotalSize);
            strGb = StringDecoder.decode("");
        } else if (totalSize.endsWith(StringDecoder.decode(""))) {
            sizeMb = FormatUtil.parseSize(strTotalSize);
            strGb = StringDecoder.decode("");
        } else if (totalSize.endsWith(StringDecoder.decode(""))) {
            sizeMb = FormatUtil.parseSize(strTotalSize);
            strGb = StringDecoder.decode("");
        } else {
            sizeMb = FormatUtil.parseSize(totalSize.substring(0, totalSize.length() - 1));
            strGb = StringDecoder.decode("");
        }
        // strGb is reused by getSelectCacheSize for every size label.
        tvGb.setText(strGb);
        tvSelectSize.setText(StringDecoder.decode("") + FormatUtil.formatNumber(sizeMb) + strGb);
        // Recomputes selectSize and the delete button now that longTotalSize, sizeMb and strGb are
        // known.
        getSelectCacheSize();
        // Row amounts are fixed shares of the total: sizeMb 10 gives 7 for the first row and 3 for
        // the second.
        tvGarbageSize1.setText(mSelected + FormatUtil.formatNumber(sizeMb * 0.7) + strGb);
        tvGarbageSize2.setText(mSelected + FormatUtil.formatNumber(sizeMb * 0.3) + strGb);

        // Count the size label up from zero
        ValueAnimator tvAnimator = ValueAnimator.ofFloat(0, sizeMb);
        tvAnimator.setDuration(500);
        tvAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // TextCountUpdater writes each animated value into tvGabsize.
        tvAnimator.addUpdateListener(new TextCountUpdater(tvGabsize, 0));
        tvAnimator.start();
        // Added after start(), yet still called when the run ends, because the 500 ms animation
        // has not finished yet.
        tvAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                svgaImageView.g(svgaImageView.s);
                // The result panel replaces the scanning panel only when the count-up ends.
                lineSming.setVisibility(View.GONE);
                llScannerResult.setVisibility(View.VISIBLE);
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_delete, R.id.tv_select1, R.id.tv_select2})
    public void onClick(final View view) {
        final int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_select1) {
            // Each toggle recomputes selectSize and refreshes the delete button.
            tvSelect1.setSelected(!tvSelect1.isSelected());
            getSelectCacheSize();
        } else if (id == R.id.tv_select2) {
            tvSelect2.setSelected(!tvSelect2.isSelected());
            getSelectCacheSize();
        } else if (id == R.id.tv_delete) {

            LogUtil.log(StringDecoder.decode(""));

            // The directory is deleted only when the total is non-zero and both rows are selected;
            // any other state takes the else branch.
            if (sizeMb != 0 && tvSelect1.isSelected() && tvSelect2.isSelected()) {

                LogUtil.log(StringDecoder.decode(""));
                //删除文件
                boolean deleteResult = JunkCleanTask.delete(Environment.getExternalStorageDirectory() + StringDecoder.decode(""));
                LogUtil.log(StringDecoder.decode("") + deleteResult);

                // deleteResult also finishes this activity.
                deleteResult();

            } else {
                LogUtil.log(StringDecoder.decode(""));
                // This path deletes nothing. It posts OneKeySpeedEvent on the default EventBus and
                // opens the finish screen with the title extra.
                EventBus.getDefault().post(new OneKeySpeedEvent());
                Intent intent = new Intent()
                        .putExtra(StringDecoder.decode(""), getString(R.string.tool_gif_show_clear));
                Intrinsics.checkNotNullParameter(intent, StringDecoder.decode(""));
                // A failed launch is only printed, and the activity still finishes.
                try {
                    intent.setClass(this, NewCleanFinishPlusActivity.class);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                finish();

            }
            // Runs after either branch, because finish() does not return from this method, and
            // removes one key from the named preferences.
            PrefsRemover.remove(PreferencesProvider.getPreferences("", AppContextHolder.getContext()), StringDecoder.decode(""));

        }

    }

    @SuppressLint("")
    private void getSelectCacheSize() {
        if (tvSelect1.isSelected() && tvSelect2.isSelected()) {
            selectSize = longTotalSize;
            tvSelectSize.setText(StringDecoder.decode("") + FormatUtil.formatNumber(sizeMb) + strGb);
        } else if (tvSelect1.isSelected() && !tvSelect2.isSelected()) {
            selectSize = (long) (longTotalSize * 0.7f);
            tvSelectSize.setText(StringDecoder.decode("") + FormatUtil.formatNumber(sizeMb *0.7) + strGb);
        } else if (!tvSelect1.isSelected() && tvSelect2.isSelected()) {
            selectSize = (long) (longTotalSize * 0.3f);
            tvSelectSize.setText(StringDecoder.decode("") + FormatUtil.formatNumber(sizeMb *0.3) + strGb);
        } else if (!tvSelect1.isSelected() && !tvSelect2.isSelected()) {
            selectSize = 0;
            tvSelectSize.setText(StringDecoder.decode(""));
        }
        delNumber();
    }


    @SuppressLint("")
    private void delNumber() {
        tvDelete.setText(StringDecoder.decode("") + FileSizes.formatByteCount(selectSize));
        tvDelete.setBackgroundResource(selectSize != 0 ? R.drawable.delete_select_bg : R.drawable.delete_unselect_bg);

        LogUtil.log(StringDecoder.decode("") + selectSize);
        tvDelete.setEnabled(selectSize != 0);
        // With a zero total the button is forced on with a fixed label, so a press still leaves
        // through onClick's else branch.
        if (sizeMb == 0 || sizeMb == 0) {

            LogUtil.log(StringDecoder.decode("") + selectSize);
            tvDelete.setEnabled(true);
            tvDelete.setText(StringDecoder.decode(""));
            tvDelete.setBackgroundResource(R.drawable.delete_select_bg);

        }
    }

}
