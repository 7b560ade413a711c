/*
 * Shows a payment-environment check. A five-row list is marked one row every 800 ms while a Lottie
 * animation plays a chain of segments, and a DelayedLaunch is posted afterwards. initView builds
 * animList from checks for installed packages and intent handlers; playAnimation plays one segment
 * and, when it ends, advances index to the next. The last segment, or a lone or fallback one, gets
 * a repeat count of 4. The interval subscription lives in mDisposable and is disposed by
 * onComplete or onDestroyView; jumpFinishPage clears a preference, opens the finish page and
 * closes the activity.
 */
package com.solroto.clean.ui.toolbox;

import kotlin.jvm.internal.Intrinsics;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.clean.dispatch.DelayedLaunch;
import app.clean.dispatch.PreferencesProvider;
import app.clean.util.CleanUtils;
import app.clean.AppContextHolder;
import app.util.AppPackageUtils;
import app.util.LogUtils;
import app.wifi.model.Callback;
import app.wifi.model.ContentRef;
import app.wifi.model.TextRange;
import io.reactivex.Observable;
import io.reactivex.Observer;

import com.airbnb.lottie.LottieAnimationView;
import com.neighbor.cutin1.R;
import com.solroto.clean.base.SimpleFragment;
import com.solroto.clean.ui.securityfinish.NewCleanSecurityFinishPlusActivity;
import com.solroto.clean.ui.toolbox.adapter.PayEnvironmentAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import prefs.PrefsRemover;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import strings.StringDecoder;


import tasks.ScanProgressRunnable;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class PayEnvironmentFragment extends SimpleFragment {
    /**
     * Set in onSubscribe through setMDisposable; getMDisposable throws until then.
     */
    public Disposable mDisposable;
    private final String PINGDUODUO_PACKAGE;
    private final String TAOBAO_PACKAGE;
    /**
     * Segments for the checks that passed, in check order; index points at the segment now
     * playing.
     */
    private final List<TextRange> animList;
    private final Lazy mAdapterLazy;
    private final Handler mHandle;
    /**
     * Five rows, each starting with the scan_waiting image; the interval emits 0 to 4, one value
     * per row.
     */
    private final List<ContentRef> mPayData;
    /**
     * Starts at 0 and is advanced only by onAnimationEnd or setIndex.
     */
    private int index;

    public PayEnvironmentFragment() {
        this.PINGDUODUO_PACKAGE = StringDecoder.decode("");
        this.TAOBAO_PACKAGE = StringDecoder.decode("");
        this.mPayData = CollectionsKt.listOf(new ContentRef[]{new ContentRef(R.mipmap.scan_waiting, StringDecoder.decode(""), Callback.DEFAULT_CALLBACK), new ContentRef(R.mipmap.scan_waiting, StringDecoder.decode(""), Callback.DEFAULT_CALLBACK), new ContentRef(R.mipmap.scan_waiting, StringDecoder.decode(""), Callback.DEFAULT_CALLBACK), new ContentRef(R.mipmap.scan_waiting, StringDecoder.decode(""), Callback.DEFAULT_CALLBACK), new ContentRef(R.mipmap.scan_waiting, StringDecoder.decode(""), Callback.DEFAULT_CALLBACK)});
        this.animList = new ArrayList();
        this.mHandle = new Handler();
        this.mAdapterLazy = LazyKt.lazy(PayEnvironmentAdapterFactory.INSTANCE);
    }
    public final void jumpFinishPage() {
        Activity current = mActivity;
        // Returns without side effects once the activity is gone or finishing, so a late
        // DelayedLaunch cannot open the finish page from a closed screen.
        if(current == null || current.isFinishing()) {
            return;
        }

        // Removes one key from the preferences store returned by PreferencesProvider before
        // leaving.
        PrefsRemover.remove(PreferencesProvider.get("", AppContextHolder.getContext()), StringDecoder.decode(""));
        NewCleanSecurityFinishPlusActivity.Companion.start(mActivity, 102, true);
        Activity activity = mActivity;
        if(activity != null) {
            // Finishing after the start call drops this screen from the back stack.
            activity.finish();
        }

    }

    /**
     * Limits playback to the entry's start and end frames. The repeat count is only overridden
     * when flags is positive, so an entry with 0 keeps whatever count was set before.
     */
    private final void playAnimation(TextRange textRange) {
        View view0 = getView();
        ((LottieAnimationView)(view0 == null ? null : view0.findViewById(R.id.pay_animation))).setMinAndMaxFrame(textRange.start, textRange.end);
        if(textRange.flags > 0) {
            View view2 = getView();
            ((LottieAnimationView)(view2 == null ? null : view2.findViewById(R.id.pay_animation))).setRepeatCount(textRange.flags);
        }

        View view3 = getView();
        ((LottieAnimationView)(view3 == null ? null : view3.findViewById(R.id.pay_animation))).removeAllAnimatorListeners();
        View view4 = getView();
        ((LottieAnimationView)(view4 == null ? null : view4.findViewById(R.id.pay_animation))).playAnimation();
        View view5 = getView();
        ((AppCompatTextView)(view5 == null ? null : view5.findViewById(R.id.pay_animation_label))).setText(textRange.label);
        View view6 = getView();
        ((LottieAnimationView)(view6 == null ? null : view6.findViewById(R.id.pay_animation))).addAnimatorListener(new AnimatorListenerAdapter() {
            @Override  // android.animation.AnimatorListenerAdapter
            public void onAnimationEnd(Animator animator0) {
                super.onAnimationEnd(animator0);
                // Stops when there is no next entry (fewer than two, or index already last), so
                // the final segment just finishes its repeats.
                if(animList.size() < 2 || index + 1 >= animList.size()) {
                    return;
                }

                // With three entries, the end of 0 plays 1, and the end of 1 plays 2 with flags 4,
                // so the last segment runs five times (one play plus 4 repeats) and then the chain
                // stops.
                ++index;
                TextRange textRange = animList.get(index);
                if(index == animList.size() - 1) {
                    textRange.flags = 4;
                    playAnimation(textRange);
                }
                else {
                    playAnimation(textRange);
                }
            }
        });
    }

    public final int getIndex() {
        return this.index;
    }

    public final PayEnvironmentAdapter getMAdapter() {
        return (PayEnvironmentAdapter)mAdapterLazy.getValue();
    }

    public final Disposable getMDisposable() {
        Disposable disposable = mDisposable;
        if(disposable != null) {
            return disposable;
        }

        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
        throw null;
    }

    public final Handler getMHandle() {
        return mHandle;
    }

    @Override
    public void initView() {
        View view0 = getView();
        View view1 = null;
        ((AppCompatTextView)(view0 == null ? null : view0.findViewById(R.id.back_title))).setOnClickListener(v -> handleBackTitleClick(this, v));
        // Animation load failures are passed to LogUtils.log instead of Lottie's default failure
        // handling.
        View view2 = this.getView();
        ((LottieAnimationView)(view2 == null ? null : view2.findViewById(R.id.pay_animation))).setFailureListener(e -> LogUtils.log(String.valueOf(e)));
        ((LottieAnimationView)(view2 == null ? null : view2.findViewById(R.id.pay_animation))).setImageAssetsFolder(StringDecoder.decode(""));
        View view3 = this.getView();
        ((LottieAnimationView)(view3 == null ? null : view3.findViewById(R.id.pay_animation))).setAnimation(StringDecoder.decode(""));
        // Each passing check appends one segment; the checks run in a fixed order, so segments
        // always play in that order whatever subset passed.
        if(AppPackageUtils.isTargetAppInstalled()) {
            TextRange textRange = new TextRange(StringDecoder.decode(""), 1, 25, 0);
            animList.add(textRange);
        }

        Context mActivity = this.mActivity;
        Uri uri = Uri.parse(StringDecoder.decode(""));
        Intent intent = new Intent(StringDecoder.decode(""), uri);
        // resolveActivity returns null when no installed activity can handle this action and URI,
        // so the segment is added only when some app can.
        if((intent.resolveActivity(mActivity.getPackageManager()) != null)) {
            TextRange textRange2 = new TextRange(StringDecoder.decode(""), 26, 50, 0);
            animList.add(textRange2);
        }

        if(AppPackageUtils.isPackageInstalled(TAOBAO_PACKAGE)) {
            TextRange textRange3 = new TextRange(StringDecoder.decode(""), 51, 75, 0);
            animList.add(textRange3);
        }

        if(AppPackageUtils.isPackageInstalled(PINGDUODUO_PACKAGE)) {
            TextRange textRange = new TextRange(StringDecoder.decode(""), 76, 100, 0);
            animList.add(textRange);
        }

        // When no check passes, a fallback segment with flags 4 plays alone; it is not in
        // animList, so onAnimationEnd sees size 0 and stops after its repeats.
        if(animList.size() == 0) {
            TextRange textRange2 = new TextRange(StringDecoder.decode(""), 26, 50, 4);
            playAnimation(textRange2);
        }
        else {
            // index is 0 here; a single entry is given flags 4 because no end-listener step will
            // reach it to set it.
            TextRange textRange4 = animList.get(index);
            if(animList.size() == 1) {
                textRange4.flags = 4;
            }

            playAnimation(textRange4);
        }

        View view4 = this.getView();
        ((RecyclerView)(view4 == null ? null : view4.findViewById(R.id.recycle_view))).setLayoutManager(new BanScrollLayoutManager(this.mActivity, false));
        View view5 = this.getView();
        ((RecyclerView)(view5 == null ? null : view5.findViewById(R.id.recycle_view))).setHasFixedSize(true);
        View view6 = this.getView();
        if(view6 != null) {
            view1 = view6.findViewById(R.id.recycle_view);
        }

        ((RecyclerView)view1).setAdapter(getMAdapter());
        // Rows are handed to the adapter before the interval starts, so updateItemScan has data to
        // mark.
        getMAdapter().setPayData(mPayData);
        // Emits 0, 1, 2, 3, 4 at 0, 800, 1600, 2400 and 3200 ms on the main thread, one value per
        // row of mPayData.
        Observable.intervalRange(0L, 5L, 0L, 800L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
            @Override
            public void onComplete() {
                Activity activity = PayEnvironmentFragment.this.mActivity;
                if(activity != null && !activity.isFinishing()) {
                    // Runs only while the activity is live: waits 1600 ms before DelayedLaunch,
                    // then disposes its own subscription so onDestroyView skips a second dispose.
                    mHandle.postDelayed(new DelayedLaunch(PayEnvironmentFragment.this), 1600L);
                    getMDisposable().dispose();
                }

            }

            @Override
            public void onError(Throwable e) {
                Intrinsics.checkNotNullParameter(e, StringDecoder.decode(""));
            }

            @Override
            public void onNext(Object value) {
                long position = ((Number)value).longValue();
                // Marks the row through the adapter, then schedules a ScanProgressRunnable for the
                // same position 800 ms later, matching the interval's spacing.
                getMAdapter().updateItemScan(((int)position));
                mHandle.postDelayed(new ScanProgressRunnable(PayEnvironmentFragment.this, position), 800L);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                Intrinsics.checkNotNullParameter(disposable, StringDecoder.decode(""));
                // Stored through the setter so onComplete and onDestroyView can reach it via
                // getMDisposable.
                setMDisposable(disposable);
            }
        });
    }

    @Override
    public void onDestroyView() {
        View view0 = getView();
        View view1 = null;
        // Cancels the animation only if its view still exists and is running.
        if((view0 == null ? null : view0.findViewById(R.id.pay_animation)) != null) {
            View view2 = getView();
            if(((LottieAnimationView)(view2 == null ? null : view2.findViewById(R.id.pay_animation))).isAnimating()) {
                View view3 = getView();
                if(view3 != null) {
                    view1 = view3.findViewById(R.id.pay_animation);
                }

                ((LottieAnimationView)view1).cancelAnimation();
            }
        }

        // getMDisposable throws here if initView never subscribed.
        if(!getMDisposable().isDisposed()) {
            getMDisposable().dispose();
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

    public final void setIndex(int index) {
        // Changing index between segments changes which entry the next onAnimationEnd plays.
        this.index = index;
    }

    public final void setMDisposable(Disposable disposable) {
        // Rejects null through the Kotlin parameter check.
        Intrinsics.checkNotNullParameter(disposable, StringDecoder.decode(""));
        mDisposable = disposable;
    }

    private static final void onBackTitleClick(PayEnvironmentFragment payEnvironmentFragment, View view) {
        Intrinsics.checkNotNullParameter(payEnvironmentFragment, StringDecoder.decode(""));
        Activity activity = payEnvironmentFragment.mActivity;
        // Does nothing once the fragment is detached and mActivity is null; otherwise
        // PayEnvironmentActivity runs its default back handling.
        if(activity != null) {
            activity.onBackPressed();
        }
    }

    // Entry point for the back title click listener.
    public static void handleBackTitleClick(PayEnvironmentFragment fragment, View view) {
        onBackTitleClick(fragment, view);
    }

    public void clearFindViewByIdCache() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pay_environment;
    }
}
