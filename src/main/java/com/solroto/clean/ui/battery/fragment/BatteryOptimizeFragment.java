/*
 * Runs a timed battery-optimize screen. initViews sets up the toolbar, title, back button and
 * Lottie animation. initData picks a random total, shows it, and starts a 300 ms RxJava interval.
 * Each tick lowers the numerator and stores the tick in currentIndex; when the tick equals the
 * total, optimizeEnd saves a timestamp, records stats, opens the finish screen and closes the host
 * activity. The interval subscription sits in compositeDisposable, and the animation follows
 * onPause, onResume and onDestroy. Both init methods read views through getView(), so they need
 * the fragment's view to exist.
 */
package com.solroto.clean.ui.battery.fragment;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;

import com.airbnb.lottie.LottieAnimationView;
import com.neighbor.cutin1.R;
import com.solroto.clean.base.BaseActivity;
import com.solroto.clean.mvp.BaseFragment;
import com.solroto.clean.ui.securityfinish.NewCleanSecurityFinishPlusActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.reactivex.internal.functions.Functions;

import java.util.concurrent.TimeUnit;

import app.clean.dispatch.PreferencesProvider;
import app.clean.dispatch.CallbackDispatcher;
import app.clean.ActionHandler;

import app.util.FormatUtil;
import utils.StatsProvider;
import app.util.LogUtils;

import app.clean.AppContextHolder;


import strings.StringDecoder;

public final class BatteryOptimizeFragment extends BaseFragment {
    /**
     * Total shown at the start and the tick value at which the countdown ends; set once in
     * initData.
     */
    private int optimizeListSize;
    /**
     * Last interval tick written by updateProgress; isIndexBelowSize compares it against
     * optimizeListSize.
     */
    private int currentIndex;

    /**
     * Holds the interval subscription so onDestroy can dispose it and stop further ticks.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Sets a failure listener that only logs, points the lottie_battery_optimize view at its
     * animation and image asset folder, and then starts playback; each call looks the view up
     * again.
     */
    private final void batteryOptimizeAnimation() {
        View view = getView();
        ((LottieAnimationView)
                (view == null ? null : view.findViewById(R.id.lottie_battery_optimize))).setFailureListener(e -> LogUtils.log(String.valueOf(e)));
        ((LottieAnimationView)
                (view == null ? null : view.findViewById(R.id.lottie_battery_optimize))).setAnimation(
                StringDecoder.decode("")
        );
        View view2 = getView();
        ((LottieAnimationView)
                (view2 == null ? null : view2.findViewById(R.id.lottie_battery_optimize))).setImageAssetsFolder(
                StringDecoder.decode("")
        );
        View view3 = getView();
        ((LottieAnimationView)
                (view3 == null ? null : view3.findViewById(R.id.lottie_battery_optimize))).playAnimation();
    }

    /**
     * Stores System.currentTimeMillis() in preferences and records stats only when a context is
     * attached. Only while an activity is attached does it start the finish screen and then finish
     * that activity, so back does not return here.
     */
    private final void optimizeEnd() {
        PreferencesProvider.getEditor("", AppContextHolder.getContext()).putLong(StringDecoder.decode(""), System.currentTimeMillis()).apply();
        Context mContext = getContext();
        if (mContext != null) StatsProvider.Companion.getInstance().record(mContext);
        if (getActivity() != null) {
            FragmentActivity activity = getActivity();
            Intrinsics.checkNotNull(activity);
            NewCleanSecurityFinishPlusActivity.Companion.start(activity, 109, true);
            Activity activity1 = getActivity();
            if (activity1 != null) activity1.finish();
        }
    }

    private final void setHeaderTitle() {
        View view1 = getView();
        ((TextView)
                (view1 == null ? null : view1.findViewById(R.id.tv_title_name))).setText(StringDecoder.decode(""));
    }

    private final void setOnBackClickListener() {
        View view2 = getView();
        ((ImageView)
                (view2 == null ? null : view2.findViewById(R.id.img_back))).setOnClickListener(
                v -> onBackClick(this, v)
        );
    }

    /**
     * Pushes the toolbar container down by the status bar height so the toolbar sits below it; the
     * cast requires the container's parent to give it LinearLayout.LayoutParams.
     */
    private final void setToolBarMargin() {
        View view = getView();
        ViewGroup.LayoutParams layoutParams =
                (view == null ? null : view.findViewById(R.id.include_toolbar_start_content)).getLayoutParams();
        if (layoutParams == null)
            throw new NullPointerException(StringDecoder.decode(""));
        ((LinearLayout.LayoutParams) layoutParams).topMargin = BaseActivity.getStatusBarHeight();
    }

    /**
     * Emits 0, 1, 2, ... every 300 ms on RxJava's computation scheduler and stops once the
     * ActionHandler built on this fragment returns false. Ticks move to the main thread before
     * CallbackDispatcher receives them.
     */
    private final void updateView() {
        Disposable subscribe = Observable.interval(300, TimeUnit.MILLISECONDS)
                .takeWhile(new ActionHandler(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackDispatcher(this), Functions.ON_ERROR_MISSING,
                        Functions.EMPTY_ACTION, Functions.emptyConsumer());
        compositeDisposable.add(subscribe);
    }

    @Override
    public void initData() {
        // The random total from FormatUtil.randomInRange(15, 30) sets both the starting count and
        // the tick at which the run ends.
        optimizeListSize = FormatUtil.randomInRange(15, 30);
        View view = getView();
        ((TextView)
                (view == null ? null : view.findViewById(R.id.tv_numerator))).setText(optimizeListSize + "");
        // The denominator is a decoded prefix plus the total, so it stays fixed while the
        // numerator counts down.
        View view2 = getView();
        ((TextView)
                (view2 == null ? null : view2.findViewById(R.id.tv_denominator))).setText(Intrinsics.stringPlus(StringDecoder.decode(""), Integer.valueOf(optimizeListSize)));
        // Started only after optimizeListSize is set, because the stop test and the countdown both
        // read it.
        updateView();
    }

    @Override
    public void initViews(Bundle state) {
        setToolBarMargin();
        setHeaderTitle();
        setOnBackClickListener();
        batteryOptimizeAnimation();
    }

    @Override
    public Boolean onBackPressed() {
        // Defers to BaseFragment and hands callers a Boolean that has been checked to be non-null.
        Boolean onBackPressed = super.onBackPressed();
        Intrinsics.checkNotNullExpressionValue(onBackPressed, StringDecoder.decode(""));
        return onBackPressed;
    }

    @Override
    public void onDestroy() {
        View view = getView();
        LottieAnimationView lottieAnimationView =
                (LottieAnimationView) (view == null ? null : view.findViewById(R.id.lottie_battery_optimize));
        // Cancelling here ends playback. Disposing the composite stops the interval, so no later
        // tick reaches updateProgress or optimizeEnd after the fragment is gone.
        if (lottieAnimationView != null) lottieAnimationView.cancelAnimation();
        if (!compositeDisposable.isDisposed()) compositeDisposable.dispose();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        View view = getView();
        LottieAnimationView lottieAnimationView =
                (LottieAnimationView) (view == null ? null : view.findViewById(R.id.lottie_battery_optimize));
        // Pairs with onResume: playback pauses while the fragment is not in front and resumes from
        // the same frame.
        if (lottieAnimationView != null) lottieAnimationView.pauseAnimation();
    }

    @Override
    public void onResume() {
        super.onResume();
        View view = getView();
        LottieAnimationView lottieAnimationView =
                (LottieAnimationView) (view == null ? null : view.findViewById(R.id.lottie_battery_optimize));
        if (lottieAnimationView != null) lottieAnimationView.resumeAnimation();
    }

    /**
     * Hands the back click to the host activity's back handling and does nothing if the fragment
     * is detached.
     */
    private static final void onBackClickImpl(BatteryOptimizeFragment fragment, View view2) {
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));
        ComponentActivity activity = fragment.getActivity();
        if (activity != null) activity.onBackPressed();
    }

    /**
     * True while the last stored tick is below the total. The tick argument is only null-checked,
     * so the answer depends only on the state updateProgress wrote.
     */
    private static final boolean isIndexBelowSizeImpl(BatteryOptimizeFragment fragment, Long tick) {
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(tick, StringDecoder.decode(""));
        return fragment.currentIndex < fragment.optimizeListSize;
    }

    /**
     * Shows total minus tick and stores the tick. For a total of 20, tick 0 shows 20, tick 5 shows
     * 15, and tick 20 shows 0 and calls optimizeEnd.
     */
    private static final void updateProgressImpl(BatteryOptimizeFragment fragment, Long tick) {
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));
        View view = fragment.getView();
        TextView textView = (TextView) (view == null ? null : view.findViewById(R.id.tv_numerator));
        long i = fragment.optimizeListSize;
        Intrinsics.checkNotNullExpressionValue(tick, StringDecoder.decode(""));
        textView.setText((i - tick) + "");
        fragment.currentIndex = (int) ((long) tick);
        // Exact equality ends the run only once; any later tick makes currentIndex larger than the
        // total, so optimizeEnd is not called again.
        if (fragment.optimizeListSize == fragment.currentIndex) fragment.optimizeEnd();
    }

    /**
     * Public static entry points that forward to the private Impl methods; they take the fragment
     * as an explicit argument so code outside the class can call them.
     */
    public static void onBackClick(BatteryOptimizeFragment fragment, View view2) {
        onBackClickImpl(fragment, view2);
    }

    public static boolean isIndexBelowSize(BatteryOptimizeFragment fragment, Long tick) {
        return isIndexBelowSizeImpl(fragment, tick);
    }

    public static void updateProgress(BatteryOptimizeFragment fragment, Long tick) {
        updateProgressImpl(fragment, tick);
    }

    @Override
    public int setLayout() {
        // The inflated layout must contain every view id looked up in this class.
        return R.layout.fragment_battery_optimize;
    }

    /**
     * Left empty; views are looked up through getView() each time, so there is no cache to clear.
     */
    public void clearFindViewByIdCache() {
    }
}
