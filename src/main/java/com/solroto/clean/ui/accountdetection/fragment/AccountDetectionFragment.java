/*
 * Runs a two-round scan animation on a RecyclerView while a Lottie animation plays, then opens a
 * result screen. initView sets up the views and calls scanFirstRound. scanFirstRound steps through
 * four items every 800 ms and, 1600 ms after finishing, calls scanSecondRound, which does the same
 * with a second list and then posts a DelayedLaunch. Timing state is shared through one Handler,
 * one Disposable field and the isViewDestroy flag. isDestroy gates the delayed steps so they stop
 * once the view is gone.
 */
package com.solroto.clean.ui.accountdetection.fragment;

import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Observable;
import io.reactivex.Observer;

import com.airbnb.lottie.LottieAnimationView;
import com.neighbor.cutin1.R;
import com.solroto.clean.base.SimpleFragment;
import com.solroto.clean.ui.securityfinish.NewCleanSecurityFinishPlusActivity;
import com.solroto.clean.ui.toolbox.BanScrollLayoutManager;
import com.solroto.clean.ui.toolbox.adapter.AccountDetectionAdapter;

import app.clean.dispatch.DeleteClickListener;
import app.clean.dispatch.DelayedLaunch;
import app.clean.dispatch.PreferencesProvider;
import app.clean.AppContextHolder;
import app.util.LogUtils;
import app.wifi.model.Callback;
import app.wifi.model.ContentRef;


import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import prefs.PrefsRemover;

import strings.StringDecoder;

import scan.ScanStepTask;

public final class AccountDetectionFragment extends SimpleFragment {

    /**
     * Created on the fragment's construction thread, normally main, so every postDelayed callback
     * runs there.
     */
    private final Handler mHandle;
    private final String animationImage;
    private final String animationJson;
    /**
     * Each round has exactly four items, matching the count of four in intervalRange, so every
     * emitted index 0 to 3 maps to one row.
     */
    private final List<ContentRef> mFirstRoundItems;
    private final List<ContentRef> mSecondRoundItems;
    /**
     * Set true in onDestroyView and false again in initView; read by isDestroy.
     */
    private boolean isViewDestroy;
    /**
     * Holds the subscription of whichever round is currently running; each round overwrites it in
     * onSubscribe.
     */
    public Disposable mDisposable;
    private AccountDetectionAdapter mAdapter;

    public AccountDetectionFragment() {
        super();

        animationImage = StringDecoder.decode("");
        animationJson = StringDecoder.decode("");
        mHandle = new Handler();
        // Both lists start every row in the WAITING state with the same waiting icon; the adapter
        // changes rows as indexes arrive.
        mFirstRoundItems = CollectionsKt.listOf(new ContentRef[]{
                new ContentRef(R.mipmap.scan_waiting, StringDecoder.decode(""), Callback.WAITING),
                new ContentRef(R.mipmap.scan_waiting, StringDecoder.decode(""), Callback.WAITING),
                new ContentRef(R.mipmap.scan_waiting, StringDecoder.decode(""), Callback.WAITING),
                new ContentRef(R.mipmap.scan_waiting, StringDecoder.decode(""), Callback.WAITING)
        });
        mSecondRoundItems = CollectionsKt.listOf(new ContentRef[]{
                new ContentRef(R.mipmap.scan_waiting, StringDecoder.decode(""), Callback.WAITING),
                new ContentRef(R.mipmap.scan_waiting, StringDecoder.decode(""), Callback.WAITING),
                new ContentRef(R.mipmap.scan_waiting, StringDecoder.decode(""), Callback.WAITING),
                new ContentRef(R.mipmap.scan_waiting, StringDecoder.decode(""), Callback.WAITING)
        });
    }

    public final String getAnimationImage() {
        return animationImage;
    }

    public final String getAnimationJson() {
        return animationJson;
    }

    public final AccountDetectionAdapter getMAdapter() {
        return mAdapter;
    }

    public final Disposable getMDisposable() {
        return mDisposable;
    }

    public final Handler getMHandle() {
        return mHandle;
    }

    public final boolean isViewDestroy() {
        return isViewDestroy;
    }

    public final void setMAdapter(AccountDetectionAdapter mAdapter) {
        this.mAdapter = mAdapter;
    }

    public final void setMDisposable(Disposable mDisposable) {
        this.mDisposable = mDisposable;
    }

    public final void setViewDestroy(boolean isViewDestroy) {
        this.isViewDestroy = isViewDestroy;
    }

    public void clearFindViewByIdCache() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_account_detection;
    }

    @Override
    public void initView() {
        // Reset so that a recreated view is not treated as destroyed by the delayed scan steps.
        isViewDestroy = false;
        ((AppCompatTextView) (getView() == null ? null : getView().findViewById(R.id.back_title))).setOnClickListener(new DeleteClickListener(AccountDetectionFragment.this));
        ((LottieAnimationView) (getView() == null ? null : getView().findViewById(R.id.account_animation))).setFailureListener(e -> LogUtils.log(String.valueOf(e)));
        ((LottieAnimationView) (getView() == null ? null : getView().findViewById(R.id.account_animation))).setImageAssetsFolder(animationImage);
        ((LottieAnimationView) (getView() == null ? null : getView().findViewById(R.id.account_animation))).setAnimation(animationJson);
        ((LottieAnimationView) (getView() == null ? null : getView().findViewById(R.id.account_animation))).setRepeatCount(5);
        ((LottieAnimationView) (getView() == null ? null : getView().findViewById(R.id.account_animation))).playAnimation();
        ((RecyclerView) (getView() == null ? null : getView().findViewById(R.id.recycle_view))).setLayoutManager(new BanScrollLayoutManager(getActivity(), false));
        ((RecyclerView) (getView() == null ? null : getView().findViewById(R.id.recycle_view))).setHasFixedSize(true);
        // Must run after the RecyclerView has its layout manager, since scanFirstRound attaches
        // the adapter to it.
        scanFirstRound();
    }

    /**
     * Returns true when any of these holds: no adapter, no recycle_view found because the view is
     * gone, or onDestroyView has run.
     */
    public final boolean isDestroy() {
        if ((mAdapter == null || (getView() == null ? null : getView().findViewById(R.id.recycle_view)) == null || isViewDestroy)) {
            return true;
        }
        return false;
    }

    public final void scanFirstRound() {
        // A fresh adapter per round, so the second round's rows replace the first round's instead
        // of adding to them.
        mAdapter = new AccountDetectionAdapter();
        ((RecyclerView) (getView() == null ? null : getView().findViewById(R.id.recycle_view))).setAdapter(mAdapter);
        if (mAdapter != null) {
            mAdapter.setPayData(mFirstRoundItems);
        }

        // Emits 0, 1, 2 and 3 at 0, 800, 1600 and 2400 ms, then completes; observeOn puts every
        // callback on the main thread so the adapter can be touched.
        Observable.intervalRange(0L, 4L, 0L, 800L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {

            @Override
            public void onNext(Object o) {
                long index = ((Number) o).longValue();
                if (mAdapter != null) {
                    mAdapter.updateItemScan((int) index);
                }
                // For index 2, emitted at 1600 ms, this task runs at 2400 ms, carrying the index
                // and round number 0.
                mHandle.postDelayed(new ScanStepTask(AccountDetectionFragment.this, index, 0), 800);
                LogUtils.log(StringDecoder.decode(""));
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onSubscribe(Disposable d) {
                Intrinsics.checkNotNull(d, StringDecoder.decode(""));
                // Stored so onDestroyView can cancel a round still in progress.
                setMDisposable(d);
            }

            @Override
            public void onComplete() {
                // scanSecondRound runs 1600 ms after completion, roughly 4000 ms after the round
                // started, and checks isDestroy first.
                mHandle.postDelayed(() -> scanSecondRound(), 1600);
                LogUtils.log(StringDecoder.decode(""));
                getMDisposable().dispose();
            }
        });
    }

    public final void scanSecondRound() {
        // Reached through a delayed Handler post, so the view may already be gone by now.
        if (isDestroy()) {
            return;
        }

        mAdapter = new AccountDetectionAdapter();
        ((RecyclerView) (getView() == null ? null : getView().findViewById(R.id.recycle_view))).setAdapter(mAdapter);
        if (mAdapter != null) {
            mAdapter.setPayData(mSecondRoundItems);
        }

        Observable.intervalRange(0L, 4L, 0L, 800L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {

            @Override
            public void onNext(Object o) {
                long index = ((Number) o).longValue();
                if (mAdapter != null) {
                    mAdapter.updateItemScan((int) index);
                }
                if (mHandle != null) {
                    // Same timing as the first round, but the task carries round number 1.
                    mHandle.postDelayed(new ScanStepTask(AccountDetectionFragment.this, index, 1), 800);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onSubscribe(Disposable d) {
                Intrinsics.checkNotNull(d, StringDecoder.decode(""));
                setMDisposable(d);
            }

            @Override
            public void onComplete() {
                if (mHandle != null) {
                    // Posted 1600 ms after the last emission instead of starting the second round
                    // again.
                    mHandle.postDelayed(new DelayedLaunch(AccountDetectionFragment.this), 1600);
                }
                getMDisposable().dispose();
            }
        });
    }

    /**
     * Exits early if the view is gone, so it never starts an activity or finishes a host that has
     * been torn down.
     */
    public final void onAnimationComplete() {
        if (isDestroy()) {
            return;
        }

        PrefsRemover.remove(PreferencesProvider.get("", AppContextHolder.getContext()), StringDecoder.decode(""));

        // The finish screen is started before this activity finishes, so the user goes straight to
        // it.
        NewCleanSecurityFinishPlusActivity.Companion.start(getActivity(), 101, true);
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onDestroyView() {
        // Set before disposing so that Handler posts still pending, which are not removed here,
        // see the view as destroyed through isDestroy.
        isViewDestroy = true;
        if (getMDisposable() != null && !getMDisposable().isDisposed()) {
            getMDisposable().dispose();
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The view may already be gone, so the lookup is checked before pausing.
        if ((getView() == null ? null : getView().findViewById(R.id.account_animation)) != null) {
            ((LottieAnimationView) (getView() == null ? null : getView().findViewById(R.id.account_animation))).pauseAnimation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if ((getView() == null ? null : getView().findViewById(R.id.account_animation)) != null) {
            ((LottieAnimationView) (getView() == null ? null : getView().findViewById(R.id.account_animation))).resumeAnimation();
        }
    }

    /**
     * Static form taking the fragment explicitly; it finishes the host activity only when one is
     * attached.
     */
    public static void onBackClick(AccountDetectionFragment fragment, View view) {
        Intrinsics.checkNotNull(fragment, StringDecoder.decode(""));
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }
}
