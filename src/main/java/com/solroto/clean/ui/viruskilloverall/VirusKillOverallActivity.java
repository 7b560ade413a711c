/*
 * Runs a timed virus-scan screen: onCreate inflates the binding, styles the status bar and title,
 * then initData asks RxPermissions for two permissions. A grant starts three things at once: a
 * percentage ticker that also recolours the background, a ticker that cycles through top-level
 * external-storage paths, and a Lottie animation. A denial shows a dialog that either opens the
 * system settings page or closes the screen, and onResume asks again after a settings trip. When
 * the percentage ticker reaches 100, a timestamp and a random number are saved to preferences and
 * the finish screen is launched. Both tickers live in compositeDisposable until onDestroy.
 */
package com.solroto.clean.ui.viruskilloverall;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import io.reactivex.Observable;

import com.neighbor.cutin1.R;
import androidx.appcompat.app.AppCompatActivity;
import com.solroto.clean.databinding.ActivityVirusKillOverallBinding;
import com.solroto.clean.ui.securityfinish.NewCleanSecurityFinishPlusActivity;

import java.io.File;
import java.util.concurrent.TimeUnit;

import app.clean.AppContextHolder;
import app.clean.dispatch.PreferencesProvider;
import strings.StringDecoder;
import app.util.FormatUtil;
import app.util.WindowUtils;

import app.clean.dispatch.CallbackDispatcher;
import app.clean.ActionHandler;
import reflect.impl.IntRef;
import reflect.impl.LongRef;
import reflect.impl.ObjectRef;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import com.tbruyelle.rxpermissions2.RxPermissions;

public final class VirusKillOverallActivity extends AppCompatActivity {
    private RxPermissions rxPermissions;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private ActivityVirusKillOverallBinding binding;
    /**
     * Set only when the settings intent was actually started, so onResume re-requests permissions
     * once after that trip and not on every resume.
     */
    private boolean isGotoSetting = false;
    /**
     * ARGB colours for the background animation: pBackGround fades to vBackGround at 15%, and
     * vBackGround fades to nBackGround at 30%.
     */
    private final int pBackGround = 0xFFFF6D58;
    private final int vBackGround = 0xFFFFAD00;
    private final int nBackGround = 0xFF02D086;

    public int getLayoutId() {
        return R.layout.activity_virus_kill_overall;
    }

    public final void initData() {
        // RxPermissions needs the activity, so it is created here, after onCreate has set the
        // content view.
        rxPermissions = new RxPermissions(this);
        checkStoragePermission();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVirusKillOverallBinding.bind(getLayoutInflater().inflate(getLayoutId(), null));
        setContentView(binding.getRoot());
        WindowUtils.setupStatusBar(this);
        setStatusBarDarkTheme(false);
        getBinding().pageTitleView.setTitleText(getString(R.string.tool_kill_virus_overall));
        initData();
    }

    private void checkStoragePermission() {
        String[] permissions = {
                StringDecoder.decode(""), StringDecoder.decode("")
        };
        compositeDisposable.add(
                rxPermissions.request(permissions)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ActionHandler(this),
                                Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        );
    }

    /**
     * On a grant, the percentage ticker, path ticker and animation all start together; otherwise
     * the user gets the settings dialog instead.
     */
    private static void handleStoragePermissionResult(VirusKillOverallActivity activity, boolean granted) {
        if (granted) {
            activity.updateProgress();
            activity.scanFiles();
            activity.virusKillOverallStart();
        } else {
            activity.showPermissionDialog();
        }
    }

    public static void onStoragePermissionResult(VirusKillOverallActivity activity, Boolean granted) {
        handleStoragePermissionResult(activity, granted);
    }

    public final ActivityVirusKillOverallBinding getBinding() {
        return binding;
    }

    private void setStatusBarDarkTheme(boolean dark) {
        WindowUtils.setStatusBarLightMode(this, dark);
    }

    private void showPermissionDialog() {
        // The dialog is kept in a holder so the button lambdas, built before they are called, can
        // dismiss the same dialog.
        ObjectRef<AlertDialog> objectRef = new ObjectRef<>();
        objectRef.value = new AlertDialog.Builder(this).create();
        // Skips showing the dialog on an activity that is already finishing, since its window can
        // no longer host one.
        if (isFinishing()) {
            return;
        }
        // show() comes before setContentView so the custom layout replaces the builder's default
        // content, which only exists once shown.
        objectRef.value.show();
        Window window = objectRef.value.getWindow();
        if (window != null) {
            window.setContentView(R.layout.alite_redp_send_dialog);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = Gravity.CENTER;
            window.setAttributes(attributes);
            // A transparent window background lets the custom layout's own shape show instead of
            // the default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            TextView btnOk = window.findViewById(R.id.btnOk);
            TextView btnCancle = window.findViewById(R.id.btnCancle);
            TextView tipTxt = window.findViewById(R.id.tipTxt);
            TextView content = window.findViewById(com.neighbor.cutin1.R.id.content);
            btnCancle.setText(StringDecoder.decode(""));
            btnOk.setText(StringDecoder.decode(""));
            tipTxt.setText(StringDecoder.decode(""));
            content.setText(StringDecoder.decode(""));
            btnOk.setOnClickListener(view -> onSettingClick(objectRef, this, view));
            btnCancle.setOnClickListener(view -> onCancelClick(objectRef, this, view));
        }
    }

    private static void onSettingClick(ObjectRef<AlertDialog> dialogRef, VirusKillOverallActivity activity, View view) {
        dialogRef.value.dismiss();
        activity.goSetting();
    }

    private static void onCancelClick(ObjectRef<AlertDialog> dialogRef, VirusKillOverallActivity activity, View view) {
        dialogRef.value.dismiss();
        activity.finish();
    }

    private void goSetting() {
        Intent intent = new Intent(StringDecoder.decode(""));
        Uri uri = Uri.parse(StringDecoder.decode("") + getPackageName());
        intent.setData(uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Checking resolveActivity first avoids ActivityNotFoundException when no app handles the
        // intent, and the flag is raised only when the settings screen really opens.
        if (intent.resolveActivity(getPackageManager()) != null) {
            setIsGotoSetting(true);
            this.startActivity(intent);
        }
    }

    private void setIsGotoSetting(boolean isGotoSetting) {
        this.isGotoSetting = isGotoSetting;
    }

    private void virusKillOverallStart() {
        getBinding().lottieVirusKillOverall.setFailureListener(e -> app.util.LogUtils.log(String.valueOf(e)));
        getBinding().lottieVirusKillOverall.setAnimation(
            StringDecoder.decode(""));
        getBinding().lottieVirusKillOverall.setImageAssetsFolder(
            StringDecoder.decode(""));
        getBinding().lottieVirusKillOverall.playAnimation();
    }

    private void updateProgress() {

        // progress holds the last handled tick, so the same value can be read by a takeWhile
        // predicate and written by the subscriber.
        IntRef progress = new IntRef();
        // interval emits 0, 1, 2… every 150 ms and delay shifts each by 1 s, so tick n arrives at
        // about 1000 + 150·(n+1) ms: 15 at 3.4 s and 100 at about 16.2 s.
        Observable<Long> utils = Observable.interval(150L, TimeUnit.MILLISECONDS).delay(1000L,
                TimeUnit.MILLISECONDS, Schedulers.computation(), false);
        Observable<Long> rxTask = utils.takeWhile(new CallbackDispatcher(progress));
        compositeDisposable.add(
                rxTask.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(tick -> onProgressTick(progress, this, tick),
                                Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        );

    }

    /**
     * True while the last handled tick is below 100.
     */
    public static boolean isProgressRunning(IntRef progress, Long tick) {
        return progress.value < 100;
    }

    /**
     * Runs on the main thread through observeOn, so it may touch views and start activities
     * directly.
     */
    private static void onProgressTick(IntRef progress, VirusKillOverallActivity activity, Long tick) {
        int value = (int) tick.longValue();
        progress.value = value;
        // The background changes at fixed progress steps and the scan ends at 100
        if (value == 15) {
            activity.transitionBackgroundVirus();
        } else if (value == 30) {
            activity.transitionBackgroundNet();
        } else if (value == 60) {
            activity.transitionBackgroundFinal();
        } else if (value == 100) {
            activity.virusKillOverallEnd();
        }
        StringDecoder.decode("");
        // Only ticks 0 to 100 reach the label, so it never shows more than 100%.
        if (tick < 101L) {
            activity.getBinding().tvProgress.setText(tick + "%");
        }
    }

    private void transitionBackgroundVirus() {
        ValueAnimator animator = ObjectAnimator.ofInt(getBinding().rootView,
                StringDecoder.decode(""),
                pBackGround, vBackGround);
        // ArgbEvaluator blends each colour channel separately; without it ofInt would interpolate
        // the packed int and pass through unrelated colours.
        animator.setEvaluator(new ArgbEvaluator());
        animator.setDuration(1000);
        animator.start();
    }

    private void transitionBackgroundNet() {
        ValueAnimator animator = ObjectAnimator.ofInt(getBinding().rootView,
                StringDecoder.decode(""),
                vBackGround, nBackGround);
        animator.setEvaluator(new ArgbEvaluator());
        animator.setDuration(1000);
        animator.start();
    }

    private void transitionBackgroundFinal() {
        // At 60% the animated colour is replaced by a gradient drawable, ending the colour fades.
        getBinding().rootView.setBackground(getDrawable(R.drawable.bg_gradient_soft_check));
    }

    private void virusKillOverallEnd() {
        long currentTime = System.currentTimeMillis();
        PreferencesProvider.edit(
            StringDecoder.decode(""),
            AppContextHolder.getContext()).putLong(
            StringDecoder.decode(""),
            currentTime).apply();
        // The random number becomes a string and is parsed back, so it is stored as an int in the
        // second preference.
        String value = "" + FormatUtil.randomInRange(
            10000,
            50000);
        int size = Integer.parseInt(value);
        PreferencesProvider.edit(
            StringDecoder.decode(""),
            AppContextHolder.getContext()).putInt(
            StringDecoder.decode(""),
            size).apply();
        // Launches the finish screen with request value 107 and a true flag, then closes this
        // screen so Back does not return to the finished scan.
        NewCleanSecurityFinishPlusActivity.Companion.start(this,
                107,
                true);
        finish();
    }

    @Override
    public void onDestroy() {
        // The animation is cancelled and the tickers disposed before super.onDestroy so no later
        // tick updates views of, or starts an activity from, a destroyed screen.
        getBinding().lottieVirusKillOverall.cancelAnimation();
        if (!compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The Lottie animation is paused while hidden and resumed in onResume.
        getBinding().lottieVirusKillOverall.pauseAnimation();
    }

    @Override
    public void onResume() {
        super.onResume();
        getBinding().lottieVirusKillOverall.resumeAnimation();
        if (isGotoSetting) {
            checkStoragePermission();
            // Cleared after the re-request so later resumes do not ask again unless goSetting runs
            // once more.
            isGotoSetting = false;
        }
    }

    private void scanFiles() {
        LongRef count = new LongRef();
        LongRef index = new LongRef();
        ObjectRef<File[]> files = new ObjectRef<>();
        // listFiles returns null when the directory cannot be read, which onScanTick treats like
        // an empty listing.
        files.value = Environment.getExternalStorageDirectory().listFiles();
        // The same 1 s delay as the percentage ticker, but with 50 ms steps; if stopped by
        // isScanRunning it ends near tick 299, at about 16 s.
        Observable<Long> utils = Observable.interval(50L, TimeUnit.MILLISECONDS).delay(1000L,
                TimeUnit.MILLISECONDS, Schedulers.computation(), false);
        Observable<Long> rxTask = utils.takeWhile(new ActionHandler(count));
        compositeDisposable.add(
                rxTask.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(tick -> onScanTick(
                                        count,
                                        index,
                                        files,
                                        this,
                                        tick),
                                Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        );
    }

    /**
     * True while the last stored tick is below 300.
     */
    public static boolean isScanRunning(LongRef count, Long tick) {
        return count.value < 300L;
    }

    private static void onScanTick(LongRef count, LongRef index, ObjectRef<File[]> files,
                                   VirusKillOverallActivity activity, Long tick) {
        // The tick is stored before the empty check, so count still advances when there are no
        // files to show.
        count.value = tick;
        if (files.value == null || files.value.length == 0) {
            return;
        }
        // Cycle through the top-level files of external storage
        long current = index.value;
        // The index advances before the read, so with three files the label shows indices 1, 2, 0,
        // 1… and a single file stays at index 0.
        if (current < files.value.length - 1) {
            index.value = current + 1L;
        } else {
            index.value = 0L;
        }
        activity.getBinding().tvScanningProgressFile
                .setText(activity.getString(R.string.scanning_file, files.value[(int) index.value].getAbsolutePath()));
    }
}
