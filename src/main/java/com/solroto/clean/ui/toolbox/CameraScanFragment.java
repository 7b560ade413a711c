/*
 * Runs a timed scan display. A Lottie animation plays while an RxJava interval counts from
 * mCurrentProgress up to 100, one step every 50 ms, updating a percentage label and a progress
 * bar; 200 ms after completion a DelayedLaunch is posted. initView wires the back title, fills the
 * labels and starts the count. A back press, from the title or forwarded by CameraScanActivity,
 * disposes the count, pauses the animation and shows a dialog: staying resumes from the stored
 * progress, and leaving finishes the activity. onDestroyView cancels the animation and disposes
 * the subscription.
 */
package com.solroto.clean.ui.toolbox;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

import app.clean.dispatch.DelayedLaunch;
import io.reactivex.Observable;
import io.reactivex.Observer;


import com.airbnb.lottie.LottieAnimationView;
import com.neighbor.cutin1.R;
import com.solroto.clean.base.SimpleFragment;
import com.solroto.clean.ui.securityfinish.NewCleanSecurityFinishPlusActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import listener.DialogActionHandler;

import java.util.concurrent.TimeUnit;

import evrovia.SharedHelper;

import strings.StringDecoder;

import ui.actions.ViewClickHandler;
import ui.dialog.RedPacketDialogs;

public final class CameraScanFragment extends SimpleFragment {
    /**
     * Assigned only in onSubscribe; backClick and onDestroyView throw if it is still null, so they
     * rely on startProgress having subscribed first.
     */
    private Disposable mDisposable;
    private final SharedHelper wifiUtil = new SharedHelper();
    private final Handler mHandle = new Handler();
    /**
     * Last value emitted by the interval, 1 to 100. startProgress resumes from it: stopping at 40
     * and choosing to stay continues at 40 with 61 more emissions.
     */
    private long mCurrentProgress = 1L;

    private final void backClick() {
        Disposable disposable = mDisposable;
        if(disposable == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        // Stops the count before the dialog opens, so the percentage stays frozen while the user
        // chooses.
        disposable.dispose();
        View view = getView();
        ((LottieAnimationView)(view == null ? null : view.findViewById(R.id.camera_animation))).pauseAnimation();
        // onLeave finishes the host activity only if it is still attached; onStay calls
        // startProgress, which makes a new subscription and overwrites mDisposable.
        RedPacketDialogs.showSendDialog(mActivity, StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), new DialogActionHandler() {
            @Override
            public void onLeave() {
                Activity activity = mActivity;
                if(activity != null) {
                    activity.finish();
                }
            }

            @Override
            public void onStay() {
                startProgress();
            }
        }, Color.parseColor(StringDecoder.decode("")), Color.parseColor(StringDecoder.decode("")));
    }

    private static final void onBackTitleClick(CameraScanFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));
        fragment.backClick();
    }

    /**
     * Emits start, start+1 … 100 with no initial delay, 50 ms apart, on the main thread. From the
     * initial value 1 that is 100 values over about 5 seconds.
     */
    private final void startProgress() {
        View view0 = getView();
        ((LottieAnimationView)(view0 == null ? null : view0.findViewById(R.id.camera_animation))).playAnimation();
        long start = mCurrentProgress;
        // count = 101 - start so the last emitted value is exactly 100; start 1 gives 100 values,
        // start 100 gives only the value 100.
        long count = 101 - start;
        Observable.intervalRange(start, count, 0L, 50L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
            @Override
            public void onComplete() {
                // mHandle uses the looper of the thread that constructed the fragment; the 200 ms
                // wait leaves 100% on screen briefly before DelayedLaunch runs.
                mHandle.postDelayed(new DelayedLaunch(CameraScanFragment.this), 200L);
            }

            @Override
            public void onError(Throwable e) {
                Intrinsics.checkNotNullParameter(e, StringDecoder.decode(""));
            }

            @Override
            public void onNext(Object value) {
                long progress = ((Number)value).longValue();
                // Recording each value lets a later restart continue from here rather than from 1.
                setMCurrentProgress(progress);
                SpannableString text = new SpannableString(StringDecoder.decode("") + progress + "%");
                int textSize = getResources().getDimensionPixelSize(R.dimen.dimen_18sp);
                // Flag 33 is SPAN_EXCLUSIVE_INCLUSIVE and style 1 is Typeface.BOLD, so text from
                // index 5 to the end is enlarged to the dimen_18sp size and bolded.
                text.setSpan(new AbsoluteSizeSpan(textSize), 5, text.length(), 33);
                text.setSpan(new StyleSpan(1), 5, text.length(), 33);
                View view0 = getView();
                ((AppCompatTextView)(view0 == null ? null : view0.findViewById(R.id.camera_progress_text))).setText(text);
                View view2 = getView();
                ((ProgressBar)(view2 == null ? null : view2.findViewById(R.id.camera_progress))).setProgress(((int)progress));
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                Intrinsics.checkNotNullParameter(disposable, StringDecoder.decode(""));
                // Kept so backClick and onDestroyView can stop this count.
                mDisposable = disposable;
            }
        });
    }

    /** The scan is over: the security finish page 108 follows. */
    public final void jumpFinishPage() {
        NewCleanSecurityFinishPlusActivity.Companion.start(mActivity, 108, true);
        // Finishing right after starting the next page removes the scan from the back stack.
        mActivity.finish();
    }

    public final long getMCurrentProgress() {
        return mCurrentProgress;
    }

    public final Handler getMHandle() {
        return mHandle;
    }

    @Override
    public void initView() {
        View view0 = getView();
        ((AppCompatTextView)(view0 == null ? null : view0.findViewById(R.id.back_title))).setOnClickListener(new ViewClickHandler(this));
        View view2 = getView();
        ((AppCompatTextView)(view2 == null ? null : view2.findViewById(R.id.wifi_name))).setText(String.format(StringDecoder.decode(""), this.wifiUtil.getSsid(mActivity)));
        SpannableString countText = new SpannableString(StringDecoder.decode(""));
        int textSize = this.getResources().getDimensionPixelSize(R.dimen.dimen_18sp);
        // Start 3 and end 4 cover only the fourth character of the count label, which is enlarged
        // and bolded.
        countText.setSpan(new AbsoluteSizeSpan(textSize), 3, 4, 33);
        countText.setSpan(new StyleSpan(1), 3, 4, 33);
        View view3 = this.getView();
        ((AppCompatTextView)(view3 == null ? null : view3.findViewById(R.id.camera_num))).setText(countText);
        View view4 = this.getView();
        ((LottieAnimationView)(view4 == null ? null : view4.findViewById(R.id.camera_animation))).setImageAssetsFolder(StringDecoder.decode(""));
        View view5 = this.getView();
        ((LottieAnimationView)(view5 == null ? null : view5.findViewById(R.id.camera_animation))).setAnimation(StringDecoder.decode(""));
        View view6 = this.getView();
        ((LottieAnimationView)(view6 == null ? null : view6.findViewById(R.id.camera_animation))).setRepeatCount(2);
        // Started last, after every view that onNext updates has been set up.
        this.startProgress();
    }

    public final void onActivityBackPressed() {
        // CameraScanActivity.onBackPressed calls this, so the system back key shows the same
        // dialog as the title instead of closing the screen.
        backClick();
    }

    @Override
    public void onDestroyView() {
        // Cancels the animation only while the view still exists and is running.
        View view0 = getView();
        View animationView = view0 == null ? null : view0.findViewById(R.id.camera_animation);
        if(animationView != null) {
            View view2 = getView();
            if(((LottieAnimationView)(view2 == null ? null : view2.findViewById(R.id.camera_animation))).isAnimating()) {
                View view3 = getView();
                ((LottieAnimationView)(view3 == null ? null : view3.findViewById(R.id.camera_animation))).cancelAnimation();
            }
        }

        Disposable disposable = mDisposable;
        if(disposable == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }

        // Disposing here stops onNext from touching views that are being torn down.
        if(!disposable.isDisposed()) {
            Disposable current = mDisposable;
            if(current == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                throw null;
            }

            current.dispose();
        }

        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void setMCurrentProgress(long current) {
        mCurrentProgress = current;
    }

    // Entry point for the back title click listener.
    public static void handleBackTitleClick(CameraScanFragment fragment, View view) {
        // The private handler checks the fragment for null and then runs backClick.
        onBackTitleClick(fragment, view);
    }

    public void clearFindViewByIdCache() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_camera_scan;
    }
}
