/*
 * Base for a clean main screen that shows either a junk scan or a saved result; subclasses supply
 * the concrete views and scan callbacks. onViewCreated registers for EventBus, wires the lazily
 * built CleanViewModel's progress and finish listeners, calls initListener and sets up the news
 * tab. onResume runs checkScanState, logs statistics and loads the bottom ad. Scan results go from
 * the ViewModel through ScanProgressListener and ScanFinishListener into JunkCache and the
 * subclass hooks, and checkScanState reads that cache to decide whether to rescan. A CleanEvent
 * reporting a clean switches to the completed view.
 */
package com.solroto.clean.ui.clean;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import kotlin.LazyKt;


import app.junk.JunkCache;

import cn.solroto.statistics.StatisticsManager;
import cn.ixravan.mad.base.widget.NestedScrollView2;
import cn.ixravan.mad.bdnews.view.NewsTabView;

import com.google.gson.Gson;
import com.solroto.adsdk.AdManager;
import com.solroto.clean.ui.main.bean.CountEntity;
import com.solroto.clean.ui.main.bean.JunkGroup;

import adcallback.AdListener;

import app.text.ViewSlot;

import app.config.AdConfig;

import kotlin.jvm.functions.Function1;

import java.util.LinkedHashMap;
import java.util.Map;

import app.clean.util.CleanUtils;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import strings.StringDecoder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import event.CleanEvent;

import app.util.AppPackageUtils;
import app.util.SpUtils;
import app.util.VirusScanPrefs;
import app.util.WindowUtils;

import kotlin.Lazy;
import kotlin.Unit;

public abstract class BaseCleanMainFragment extends Fragment {

    /**
     * Lazily created CleanViewModel, kept in this fragment's own ViewModelStore; the store is read
     * only on the first getViewModel call.
     */
    private final Lazy viewModelLazy;

    public BaseCleanMainFragment() {
        // FragmentProvider passes this fragment to ViewModelStoreProvider as the store owner.
        // NewInstanceFactory builds CleanViewModel through its no-argument constructor, and
        // ViewModelProvider returns the same instance while that store lives.
        FragmentProvider fragmentProvider = new FragmentProvider(BaseCleanMainFragment.this);
        viewModelLazy = LazyKt.lazy(() -> new ViewModelProvider((ViewModelStore) new ViewModelStoreProvider(fragmentProvider).invoke(),
                new ViewModelProvider.NewInstanceFactory()).get(CleanViewModel.class));
    }

    public abstract FrameLayout adContainer();

    public abstract View completeView();

    /**
     * Starts from the scan view, then branches. Without storage permission it calls
     * onNoPermission, but only while the fragment is added. With permission it calls
     * onHasPermission and then scans, replays cached totals, or shows the saved result.
     */
    public final void checkScanState() {
        scanView().setVisibility(View.VISIBLE);
        completeView().setVisibility(View.GONE);
        if (AppPackageUtils.hasStoragePermission(getActivity())) {
            onHasPermission();
            // When the daily check is due, notifications are switched off and the cache decides
            // between a rescan and replaying its total.
            if (VirusScanPrefs.isDailyCheckDue()) {
                VirusScanPrefs.setNotifyEnabled(false);
                // Rescans if the cache has no count, no countEntity, or a stored total of at most
                // 52,428,800 (50 × 1024 × 1024); ScanFinishListener keeps that total in startTime.
                // A total of 80 × 1024 × 1024 skips the rescan and is replayed through
                // onScanProgress.
                if (JunkCache.getInstance().getCount() <= 0
                        || JunkCache.getInstance().countEntity == null
                        || JunkCache.getInstance().startTime <= 50 * 1024 * 1024) {
                    onScanBegin();
                    // 准备扫描
                    getViewModel().readyScanningJunk();
                    // 开始扫描
                    getViewModel().scanningJunk();
                } else {
                    CountEntity countEntity = CleanUtils.toCountEntity(JunkCache.getInstance().startTime);
                    StringDecoder.decode("");
                    onScanProgress(countEntity);
                }
            } else {
                // When the daily check is not due, the completed view appears only if a saved
                // record with a non-empty result size is found; otherwise the scan view set above
                // stays.
                String lastDate = SpUtils.getString(StringDecoder.decode(""), "");
                CountEntity countEntity = new Gson().fromJson(lastDate, CountEntity.class);
                if (!(countEntity == null || TextUtils.isEmpty(countEntity.getResultSize()))) {
                    scanView().setVisibility(View.GONE);
                    completeView().setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (!isAdded()) return;
            onNoPermission();
        }
    }

    public abstract void onHasPermission();

    public abstract void onNoPermission();

    public final CleanViewModel getViewModel() {
        return (CleanViewModel) viewModelLazy.getValue();
    }

    public void initViewModel() {
        // Called from onViewCreated, so scan results reach the subclass hooks only after the view
        // exists.
        getViewModel().setScanJunkListener(new ScanProgressListener());
        getViewModel().setScanFinishListener(new ScanFinishListener());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with register in onViewCreated, so onEventClean receives events only while the
        // view exists.
        EventBus.getDefault().unregister(this);
    }

    public abstract void initListener();

    @Subscribe
    public final void onEventClean(CleanEvent event) {
        // Reacts only to events marked cleaned and only while the fragment is added, then applies
        // the same saved-result check as checkScanState.
        if (event != null && event.cleaned) {
            if (isAdded()) {
                String lastDate = SpUtils.getString(StringDecoder.decode(""), "");
                CountEntity countEntity = new Gson().fromJson(lastDate, CountEntity.class);
                if (!(countEntity == null || TextUtils.isEmpty(countEntity.getResultSize()))) {
                    scanView().setVisibility(View.GONE);
                    completeView().setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the statistics timing that baiduEventStart opens in onResume.
        StatisticsManager.INSTANCE.baiduEventEnd(StringDecoder.decode(""));
    }

    @Override
    public void onResume() {
        super.onResume();
        WindowUtils.setStatusBarLightMode(getActivity(), true);
        // Re-run on every resume so the screen reflects permission and cache changes made while it
        // was away.
        checkScanState();
        StatisticsManager.INSTANCE.baiduEvent(StringDecoder.decode(""));
        StatisticsManager.INSTANCE.baiduEventStart(StringDecoder.decode(""));
        setupAd();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().register(this);
        // ViewModel观察
        initViewModel();
        initListener();
        setupNews();
    }

    /**
     * Refreshes the news tab, then loads the bottom ad only while adContainer is visible. A failed
     * load hides the container, so later resumes skip loading; a loaded ad is attached into the
     * container.
     */
    public void setupAd() {
        NewsTabView newsTabView = newsTabView();
        if (newsTabView != null) {
            newsTabView.refresh();
        }
        if (adContainer().getVisibility() != View.VISIBLE) {
            return;
        }
        String string = getString(com.neighbor.cutin1.R.string.ad_clean_bottom);
        Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(""));
        AdManager.loadAd(string,
                new AdListener() {

                    @Override
                    public void onAdFailed(
                            ViewSlot viewSlot) {
                        Intrinsics.checkNotNullParameter(viewSlot,
                                StringDecoder.decode(""));
                        super.onAdFailed(viewSlot);
                        adContainer().setVisibility(View.GONE);
                    }

                    @Override
                    public void onAdLoaded(
                            ViewSlot viewSlot) {
                        Intrinsics.checkNotNullParameter(viewSlot,
                                StringDecoder.decode(""));
                        viewSlot.attachTo(adContainer());
                    }
                });
    }

    public void setupNews() {
        NewsTabView newsTabView = newsTabView();
        if (newsTabView == null) {
            return;
        }
        // The news tab shows only when ads are globally on and the info_tab switch equals 1;
        // otherwise it is hidden and nothing else is set up.
        if (!AdConfig.config.getTotalOpen()
                || AdConfig.config.getSwitch().getInfo_tab() != 1) {
            newsTabView.setVisibility(View.GONE);
            return;
        }

        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager,
                StringDecoder.decode(""));
        newsTabView.setup(childFragmentManager);
        // Posted so the height is read after the scroll view's pending layout; before its first
        // layout, getHeight returns 0.
        nestedScrollView2().post(() -> adjustNewsTabHeight(newsTabView, this));
    }

    public abstract NestedScrollView2 nestedScrollView2();

    public abstract NewsTabView newsTabView();

    public abstract View scanView();

    // Stretches the news tab to the height of the scroll container
    private static final void adjustNewsTabHeightImpl(NewsTabView newsTabView, BaseCleanMainFragment fragment) {
        Intrinsics.checkNotNullParameter(newsTabView, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));
        // Expects the tab to already have layout params from its parent; setLayoutParams then asks
        // for a new layout with the updated height.
        ViewGroup.LayoutParams layoutParams = newsTabView.getLayoutParams();
        layoutParams.height = fragment.nestedScrollView2().getHeight();
        newsTabView.setLayoutParams(layoutParams);
    }

    public static void adjustNewsTabHeight(NewsTabView newsTabView, BaseCleanMainFragment fragment) {
        adjustNewsTabHeightImpl(newsTabView, fragment);
    }

    public void clearFindViewByIdCache() {
    }

    // ViewModel扫描进度监听
    private class ScanProgressListener extends Lambda implements Function1 {

        public ScanProgressListener() {
            // Arity 1 for Kotlin's Lambda base, matching Function1.
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            // The ViewModel passes the running total as a Number. It becomes a CountEntity for
            // onScanProgress, and Unit is returned as Function1 requires.
            long l = ((Number) obj).longValue();
            CountEntity countEntity = CleanUtils.toCountEntity(l);
            StringDecoder.decode("");
            onScanProgress(countEntity);
            return Unit.INSTANCE;
        }
    }

    // ViewModel扫描完成监听
    private class ScanFinishListener extends Lambda implements Function1 {

        public ScanFinishListener() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {

            // Receives the finished groups map and sums each JunkGroup's mSize; groups of 10 and
            // 25 give 35.
            LinkedHashMap linkedHashMap = (LinkedHashMap) obj;
            Intrinsics.checkNotNullParameter(linkedHashMap,
                    StringDecoder.decode(""));
            long count = 0;
            for (Object entry : ((Map) linkedHashMap).entrySet()) {
                Intrinsics.checkNotNullExpressionValue((Map.Entry) entry,
                        StringDecoder.decode(""));
                JunkGroup junkGroup = (JunkGroup) ((Map.Entry) entry).getValue();
                count += junkGroup.mSize;
            }
            CountEntity countEntity = CleanUtils.toCountEntity(count);
            // The total is stored in startTime, which checkScanState compares against its
            // threshold. countEntity, the groups and count are cached as well, all before
            // onScanFinish runs.
            JunkCache.getInstance().startTime = count;
            JunkCache.getInstance().countEntity = countEntity;
            JunkCache.getInstance().updateJunkGroups(linkedHashMap);
            JunkCache.getInstance().count = 1;
            onScanFinish();
            return Unit.INSTANCE;
        }
    }

    public abstract void onScanBegin();

    public abstract void onScanProgress(CountEntity countEntity);

    public abstract void onScanFinish();
}
