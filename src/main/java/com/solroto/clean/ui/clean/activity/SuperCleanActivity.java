/*
 * Plays a two-layer Lottie "clean" animation that counts a junk size down to nothing, then records
 * the result, posts bus events and opens NewCleanFinishPlusActivity. Callers launch it through
 * either static start method, which puts the size and, optionally, an install flag into the intent
 * and clears the task. onCreate reads those extras, starts both animations and a one-second fade
 * chain across the background views. Each frame of the top animation drives onCleanCountUpdate,
 * and the end of that animation calls cleanComplete, which hands size, unit and flag to the finish
 * screen and closes this activity.
 */
package com.solroto.clean.ui.clean.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.common.EventLogger;

import app.junk.SwitchInfoStore;

import app.clean.bean.OneKeySpeedEvent;
import app.clean.bean.ValueHolder;
import app.clean.dispatch.PreferencesProvider;
import app.clean.AppContextHolder;
import app.util.EmptyAnimatorListener;
import app.util.VirusScanPrefs;
import app.util.WindowUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.neighbor.cutin1.R;
import com.solroto.clean.ui.finish.NewCleanFinishPlusActivity;
import com.solroto.clean.widget.FuturaRoundTextView;

import text.StringBuilderFactory;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import strings.StringDecoder;

import event.StatusEvent;

import common.LogUtil;

import org.greenrobot.eventbus.EventBus;

public class SuperCleanActivity extends AppCompatActivity {

    @BindView(R.id.iv_clean_bg01)
    public TextView iv_clean_bg01;
    @BindView(R.id.iv_clean_bg02)
    public TextView iv_clean_bg02;
    @BindView(R.id.iv_clean_bg03)
    public TextView iv_clean_bg03;

    @BindView(R.id.view_lottie_bottom)
    public LottieAnimationView view_lottie_bottom;
    @BindView(R.id.view_lottie_top)
    public LottieAnimationView view_lottie_top;

    @BindView(R.id.tv_clean_count)
    public FuturaRoundTextView tv_clean_count;
    @BindView(R.id.tv_clean_unit)
    public FuturaRoundTextView tv_clean_unit;

    @BindView(R.id.tv_back)
    public TextView tv_back;

    private static final String INTENT_KEY_SIZE = StringDecoder.decode("");

    private TextView[] ivs;
    /**
     * Index where the background fade chain starts. showColorChange accepts only 1 or 2, so the
     * view at index 0 is never animated.
     */
    private int shouIndex = 2;

    /**
     * Starting value of the counter. It comes from the size extra and falls back to 52 when the
     * extra is absent.
     */
    private int cleanTotalSize;
    private String cleanTotalUnit;
    /**
     * Install flag from the intent, 0 by default. When it is 1 or 2 the extra logging in the top
     * listener is skipped, and the flag is passed on to the finish screen's bundle.
     */
    private int isInstall;

    /**
     * Set in onCreate just before the animations start. setCleanJunkOver subtracts it from the
     * current time.
     */
    private long startCleanTime;

    /**
     * Launches without an install flag, so onCreate reads isInstall as 0. NEW_TASK lets a
     * non-activity context start it. Together with NEW_TASK, CLEAR_TASK removes the target task's
     * other activities first.
     */
    public static void start(Context context, int size) {
        Intent intent = new Intent(context, SuperCleanActivity.class);
        intent.putExtra(INTENT_KEY_SIZE, size);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_external_clean);

        // The decor view is the bind source, so every annotated view is assigned before any code
        // below touches it.
        ButterKnife.bind(this, getWindow().getDecorView());

        WindowUtils.setTransparentStatusBar(this);

        // With no intent, isInstall keeps its default of 0.
        if (getIntent() != null) {
            isInstall = getIntent().getIntExtra(StringDecoder.decode(""), 0);
        }

        view_lottie_bottom.clearAnimation();
        view_lottie_bottom.clearAnimation();

        // showColorChange indexes into this array, so the order sets which view fades first (index
        // 2).
        ivs = new TextView[]{iv_clean_bg01, iv_clean_bg02, iv_clean_bg03};

        view_lottie_bottom.setAnimation(StringDecoder.decode(""));
        view_lottie_bottom.setImageAssetsFolder(StringDecoder.decode(""));
        view_lottie_top.setAnimation(StringDecoder.decode(""));
        view_lottie_top.setImageAssetsFolder(StringDecoder.decode(""));

        LogUtil.log(StringDecoder.decode("") + isInstall);

        // The top animation ends the screen. Both end overloads are overridden and each calls
        // cleanComplete, so the screen closes whichever form the end is reported in.
        view_lottie_top.addAnimatorListener(new EmptyAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Hides the counter even if the update listener's 0.99 threshold was never crossed
                // on a frame.
                tv_clean_count.setVisibility(View.GONE);
                tv_clean_unit.setVisibility(View.GONE);
                if (isInstall != 2 && isInstall != 1) {
                    LogUtil.log(StringDecoder.decode("") + isInstall);
                }
                SuperCleanActivity.this.cleanComplete();
            }

            @Override
            public void onAnimationStart(Animator animation) {
                LogUtil.log(StringDecoder.decode("") + isInstall);
                if (isInstall != 2 && isInstall != 1) {
                    LogUtil.log(StringDecoder.decode("") + isInstall);
                }
            }

            @Override
            public void onAnimationStart(Animator animation, boolean isReverse) {
                if (isInstall != 2 && isInstall != 1) {
                    LogUtil.log(StringDecoder.decode("") + isInstall);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation, boolean isReverse) {
                SuperCleanActivity.this.cleanComplete();

            }
        });

        // Timestamp for the elapsed time computed in setCleanJunkOver.
        startCleanTime = System.currentTimeMillis();
        cleanTotalSize = getIntent().getIntExtra(INTENT_KEY_SIZE, 52);
        cleanTotalUnit = StringDecoder.decode("");
        tv_clean_count.setText(String.valueOf(cleanTotalSize));
        tv_clean_unit.setText(cleanTotalUnit);

        // Each frame of the top animation recomputes the shown count from its animated fraction.
        view_lottie_top.addAnimatorUpdateListener(animation -> onCleanCountUpdate(animation));

        // The isAnimating checks keep an animation that is already playing from being restarted.
        if (!view_lottie_bottom.isAnimating()) {
            view_lottie_bottom.playAnimation();
        }
        if (!view_lottie_top.isAnimating()) {
            view_lottie_top.playAnimation();
        }

        // Starts the chain at the last view: view 2 fades, then view 1, then the call with 0
        // returns.
        shouIndex = 2;
        showColorChange(ivs, shouIndex);
    }

    @Override
    public void onDestroy() {
        // Null checks cover views that were never bound.
        if (view_lottie_bottom != null) {
            view_lottie_bottom.clearAnimation();
        }
        if (view_lottie_top != null) {
            view_lottie_top.clearAnimation();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Back is ignored while the clean animation runs.
    @Override
    public void onBackPressed() {

    }

    /**
     * Elapsed milliseconds since startCleanTime. For example, an end reached 3.2 s after onCreate
     * stores 3200 in the map.
     */
    public void setCleanJunkOver() {
        long time = System.currentTimeMillis() - startCleanTime;
        Map<String, Long> tagMap = new HashMap<>();
        tagMap.put(StringDecoder.decode(""), time);
    }

    /**
     * Animates one int property of iv[indexs]'s background drawable to 0 over 1000 ms, then
     * recurses with indexs - 1 when it ends. Calls return at once unless the array has exactly
     * three entries and indexs is 1 or 2.
     */
    public void showColorChange(TextView[] iv, int indexs) {
        if (iv.length != 3 || indexs > 2 || indexs <= 0) {
            return;
        }
        int start = 0;
        Drawable background = iv[indexs].getBackground();
        ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(background, PropertyValuesHolder.ofInt(StringDecoder.decode(""), start));
        anim.setTarget(background);//  动画的执行目标

        anim.setDuration(1000);
        if (!anim.isRunning()) {
            anim.start();
        }

        // The listener is added after start() but still gets the end callback, which is dispatched
        // on a later animation frame.
        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                showColorChange(iv, indexs - 1);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    /**
     * Runs when the top animation ends. It updates preferences, posts events, logs analytics,
     * starts the finish screen and then finishes this activity.
     */
    private void cleanComplete() {
        SwitchInfoStore switchInfoStore = SwitchInfoStore.Holder.INSTANCE;
        StringDecoder.decode("");
        Objects.requireNonNull(switchInfoStore);
        String TAG_LAST_SHOW_TIME = StringDecoder.decode("");

        // The virus scan cache is cleared only when the daily check is due.
        if (VirusScanPrefs.isDailyCheckDue()) {
            VirusScanPrefs.clearCache();
        }
        // Stores the current time, in preferences from the application context, under
        // TAG_LAST_SHOW_TIME with a suffix appended.
        PreferencesProvider.getEditor("",
                AppContextHolder.getContext()).putLong(StringBuilderFactory.create(TAG_LAST_SHOW_TIME).append("").toString(), System.currentTimeMillis()).apply();

        StatusEvent event = new StatusEvent();
        event.type = StringDecoder.decode("");
        event.level = 0;
        EventBus.getDefault().post(event);

        setCleanJunkOver();
        VirusScanPrefs.setAutoScanEnabled(true);
        EventBus.getDefault().post(new OneKeySpeedEvent());
        EventBus.getDefault().post(new ValueHolder(getString(R.string.tool_suggest_clean)));

        // One bundle carries label, size, unit, a true flag and isInstall both to the analytics
        // log and to the finish screen.
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(""), getResources().getString(R.string.tool_suggest_clean));
        bundle.putString(StringDecoder.decode(""), String.valueOf(cleanTotalSize));
        bundle.putString(StringDecoder.decode(""), cleanTotalUnit);
        bundle.putBoolean(StringDecoder.decode(""), true);
        bundle.putInt(StringDecoder.decode(""), isInstall);

        VirusScanPrefs.saveConcatenatedString(String.valueOf(cleanTotalSize), cleanTotalUnit);

        EventLogger.logEvent(bundle, StringDecoder.decode(""));

        // If the launch throws, the trace is printed and finish() below still closes this screen.
        try {
            Intent intent = new Intent();
            intent.setClass(this, NewCleanFinishPlusActivity.class);

            // NEW_TASK is added only when the object is an Application. Started from this
            // activity, the finish screen joins the current task.
            if ((Object) this instanceof Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            intent.putExtras(bundle);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // finish() comes after startActivity, so the finish screen replaces this one and back does
        // not return here.
        finish();

    }

    /**
     * Same launch as the two-argument start, but it also logs and forwards isInstall, which
     * onCreate reads back.
     */
    public static void start(Context context, int size, int isInstall) {
        LogUtil.log(StringDecoder.decode("") + isInstall);
        Intent intent = new Intent(context, SuperCleanActivity.class);
        intent.putExtra(INTENT_KEY_SIZE, size);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra(StringDecoder.decode(""), isInstall);
        context.startActivity(intent);
    }

    private void onCleanCountUpdate(ValueAnimator animation) {
        float fraction = animation.getAnimatedFraction();
        // Scaling by 1.5 brings the count to zero at two-thirds of the animation. For size 52 at
        // fraction 0.5, progress is 0.75 and the count is 52 × 0.25 = 13.0.
        float progress = fraction * 1.50f;

        float newClearSize = cleanTotalSize * (1.0f - progress);
        BigDecimal b = new BigDecimal(newClearSize);
        // ROUND_FLOOR cuts to two decimals toward negative infinity, so 12.347 becomes 12.34.
        float result = b.setScale(2, BigDecimal.ROUND_FLOOR).floatValue();

        tv_clean_count.setText(String.format(StringDecoder.decode(""), result));
        tv_clean_unit.setText(cleanTotalUnit);
        // Above 0.99 progress, which is past a fraction of 0.66, both labels are hidden before the
        // count would go negative.
        if (progress > 0.99f) {
            tv_clean_unit.setVisibility(View.GONE);
            tv_clean_count.setVisibility(View.GONE);
        }
    }


}
