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

import bb.i_2;

import com.neighbor.cutin1.R;
import com.solroto.clean.base.BaseActivity;
import com.solroto.clean.databinding.ActivityVirusKillOverallBinding;
import com.solroto.clean.ui.securityfinish.NewCleanSecurityFinishPlusActivity;

import java.io.File;
import java.util.concurrent.TimeUnit;

import app.clean2.AppContextHolder;
import app.clean.dispatch.PreferencesProvider;
import strings.StringDecoder;
import app.util5.FormatUtil;
import app.util5.VirusScanPrefs;
import app.util5.WindowUtils;

import reflect.impl.t_2;
import reflect.impl.u_2;
import reflect.impl.v_2;

import mb.f0_2;

import q9.c_2;

public final class VirusKillOverallActivity extends BaseActivity<com.solroto.clean.databinding.ActivityVirusKillOverallBinding> {
    private c_2 rxPermissions;
    private eb.a_2 compositeDisposable = new eb.a_2();
    private boolean isGotoSetting = false;
    private final int pBackGround = 0xFFFF6D58;
    private final int vBackGround = 0xFFFFAD00;
    private final int nBackGround = 0xFF02D086;

    @Override
    public int getLayoutId() {
        return R.layout.activity_virus_kill_overall;
    }

    public final void initData() {
        rxPermissions = new c_2(this);
        checkStoragePermission();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowUtils.setupStatusBar(this);
        setStatusBarDarkTheme(false);
        getBinding().pageTitleView.setTitleText(getString(R.string.tool_kill_virus_overall));
        initData();
    }

    private void checkStoragePermission() {
        String[] permissions = {
                StringDecoder.decode(""), StringDecoder.decode("")
        };
        compositeDisposable.b(
                rxPermissions.a(permissions)
                        .i(db.a_2.a())
                        .j(granted -> handleStoragePermissionResult(this, (Boolean) granted),
                                ib.a_2.e, ib.a_2.c, ib.a_2.d_4)
        );
    }

    private static void handleStoragePermissionResult(VirusKillOverallActivity activity, boolean granted) {
        if (granted) {
            activity.updateProgress();
            activity.scanFiles();
            activity.virusKillOverallStart();
        } else {
            activity.showPermissionDialog();
        }
    }

    private void showPermissionDialog() {
        v_2<AlertDialog> objectRef = new v_2<>();
        objectRef.q = new AlertDialog.Builder(this).create();
        if (isFinishing()) {
            return;
        }
        objectRef.q.show();
        Window window = objectRef.q.getWindow();
        if (window != null) {
            window.setContentView(R.layout.alite_redp_send_dialog);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = Gravity.CENTER;
            window.setAttributes(attributes);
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

    private static void onSettingClick(v_2<AlertDialog> dialogRef, VirusKillOverallActivity activity, View view) {
        dialogRef.q.dismiss();
        activity.goSetting();
    }

    private static void onCancelClick(v_2<AlertDialog> dialogRef, VirusKillOverallActivity activity, View view) {
        dialogRef.q.dismiss();
        activity.finish();
    }

    private void goSetting() {
        Intent intent = new Intent(StringDecoder.decode(""));
        Uri uri = Uri.parse(StringDecoder.decode("") + getPackageName());
        intent.setData(uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(getPackageManager()) != null) {
            setIsGotoSetting(true);
            this.startActivity(intent);
        }
    }

    private void setIsGotoSetting(boolean isGotoSetting) {
        this.isGotoSetting = isGotoSetting;
    }

    private void virusKillOverallStart() {
        getBinding().lottieVirusKillOverall.setAnimation(
            StringDecoder.decode(""));
        getBinding().lottieVirusKillOverall.setImageAssetsFolder(
            StringDecoder.decode(""));
        getBinding().lottieVirusKillOverall.playAnimation();
    }

    private void updateProgress() {

        t_2 progress = new t_2();
        i_2 utils = i_2.f(150L, TimeUnit.MILLISECONDS).d(1000L,
                TimeUnit.MILLISECONDS, vb.a_2.a, false);
        f0_2<Long> rxTask = new f0_2<>(utils, tick -> isProgressRunning(progress, (Long) tick));
        compositeDisposable.b(
                rxTask.i(db.a_2.a())
                        .j(tick -> onProgressTick(progress, this, (Long) tick),
                                ib.a_2.e, ib.a_2.c, ib.a_2.d_4)
        );

    }

    private static boolean isProgressRunning(t_2 progress, Long tick) {
        return progress.q < 100;
    }

    private static void onProgressTick(t_2 progress, VirusKillOverallActivity activity, Long tick) {
        int value = (int) tick.longValue();
        progress.q = value;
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
        if (tick < 101L) {
            activity.getBinding().tvProgress.setText(tick + "%");
        }
    }

    private void transitionBackgroundVirus() {
        ValueAnimator animator = ObjectAnimator.ofInt(getBinding().rootView,
                StringDecoder.decode(""),
                pBackGround, vBackGround);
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
        getBinding().rootView.setBackground(getDrawable(R.drawable.bg_gradient_soft_check));
    }

    private void virusKillOverallEnd() {
        int result = VirusScanPrefs.DEFAULT_SCAN_LEVEL;
        long currentTime = System.currentTimeMillis();
        PreferencesProvider.edit(
            StringDecoder.decode(""),
            AppContextHolder.getContext()).putLong(
            StringDecoder.decode(""),
            currentTime).apply();
        String value = FormatUtil.randomInRange(
            10000,
            50000);
        int size = Integer.parseInt(value);
        PreferencesProvider.edit(
            StringDecoder.decode(""),
            AppContextHolder.getContext()).putInt(
            StringDecoder.decode(""),
            size).apply();
        NewCleanSecurityFinishPlusActivity.Companion.start(this,
                107,
                true);
        finish();
    }

    @Override
    public void onDestroy() {
        getBinding().lottieVirusKillOverall.cancelAnimation();
        if (!compositeDisposable.r) {
            compositeDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        getBinding().lottieVirusKillOverall.pauseAnimation();
    }

    @Override
    public void onResume() {
        super.onResume();
        getBinding().lottieVirusKillOverall.resumeAnimation();
        if (isGotoSetting) {
            checkStoragePermission();
            isGotoSetting = false;
        }
    }

    private void scanFiles() {
        u_2 count = new u_2();
        u_2 index = new u_2();
        v_2<File[]> files = new v_2<>();
        files.q = Environment.getExternalStorageDirectory().listFiles();
        i_2 utils = i_2.f(50L, TimeUnit.MILLISECONDS).d(1000L,
                TimeUnit.MILLISECONDS, vb.a_2.a, false);
        f0_2<Long> rxTask = new f0_2<>(utils, tick -> isScanRunning(count, (Long) tick));
        compositeDisposable.b(
                rxTask.i(db.a_2.a())
                        .j(tick -> onScanTick(
                                        count,
                                        index,
                                        files,
                                        this,
                                        (Long) tick),
                                ib.a_2.e, ib.a_2.c, ib.a_2.d_4)
        );
    }

    private static boolean isScanRunning(u_2 count, Long tick) {
        return count.q < 300L;
    }

    private static void onScanTick(u_2 count, u_2 index, v_2<File[]> files,
                                   VirusKillOverallActivity activity, Long tick) {
        count.q = tick;
        if (files.q == null || files.q.length == 0) {
            return;
        }
        // Cycle through the top-level files of external storage
        long current = index.q;
        if (current < files.q.length - 1) {
            index.q = current + 1L;
        } else {
            index.q = 0L;
        }
        activity.getBinding().tvScanningProgressFile
                .setText(activity.getString(R.string.scanning_file, files.q[(int) index.q].getAbsolutePath()));
    }
}
