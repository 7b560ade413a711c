/*
 * Drives a timed Wi-Fi check screen: initView starts a LAN host scan, a latency probe, a looping
 * Lottie animation, a 100-step progress bar and a list that reveals scan items one by one.
 * Callbacks feed results into shared state: found devices are appended to mOnlineDeviceList, and
 * each latency the probe reports overwrites mNetDelay. jumpWifiScanResult packs both into a Batch,
 * saves it and opens NewCleanFinishPlusActivity. The public static wrappers and getters at the end
 * give other classes access to private logic and state. initView calls getView() throughout, so it
 * must run after the view exists.
 */
package com.solroto.clean.ui.toolbox;

import com.airbnb.lottie.LottieDrawable;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import cn.solroto.statistics.StatisticsManager;

import com.airbnb.lottie.LottieAnimationView;
import com.neighbor.cutin1.R;
import com.solroto.clean.base.SimpleFragment;
import com.solroto.clean.ui.finish.NewCleanFinishPlusActivity;
import com.solroto.clean.ui.toolbox.adapter.ScanAdapter;

import app.clean.dispatch.CallbackDispatcher;
import app.clean.dispatch.PreferencesProvider;

import app.clean.AppContextHolder;

import app.util.FormatUtil;
import app.util.LogUtils;
import app.util.VirusScanPrefs;

import app.wifi.model.Batch;
import app.wifi.model.Callback;
import app.wifi.model.NameValuePair;
import app.wifi.model.TitledRef;

import netspeed.NetworkSpeedReader;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import strings.StringDecoder;

import evrovia.LatencyProbe;
import evrovia.WifiHostScanner;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import ui.actions.MeasureFragmentTask;
import ui.actions.ScanFragmentTask;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class WiFiSecurityMeasureFragment extends SimpleFragment {
    /**
     * Filled by onLanDevicesFound, which appends each batch of devices the LAN scanner reports; it
     * is read once, when jumpWifiScanResult builds the Batch.
     */
    private final List<NameValuePair> mOnlineDeviceList = new ArrayList<>();
    /**
     * Its size sets how many ticks the scan-item timer in initView emits (two here), and
     * mScanIndex walks it in order.
     */
    private final List<TitledRef> mScanItemList = CollectionsKt.listOf(new TitledRef[]{new TitledRef(0, StringDecoder.decode(""), Callback.QUEUED), new TitledRef(0, StringDecoder.decode(""), Callback.QUEUED)});
    /**
     * Advanced once per tick of the scan-item timer; since that timer emits exactly
     * mScanItemList.size() values, the index stays within the list.
     */
    private int mScanIndex;
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private final Handler handler = new Handler();
    /**
     * Starts at a value from FormatUtil.randomInRange(10, 1000) and is kept if the probe never
     * reports; onLatency replaces it with the measured result.
     */
    private long mNetDelay = FormatUtil.randomInRange(10, 1000);
    /**
     * The adapter is built by ScanAdapterFactory on the first getMScanAdapter call, and the same
     * instance is returned after that.
     */
    private final Lazy scanAdapterLazy = LazyKt.lazy(ScanAdapterFactory.INSTANCE);
    // Created in initView: the probe needs the activity's context, which field initializers do not have yet.
    private LatencyProbe netPingManager;
    /**
     * A successful probe overwrites mNetDelay; onError only logs, so the earlier value stays in
     * place for the Batch.
     */
    private final LatencyProbe.ProbeCallback probeCallback = new LatencyProbe.ProbeCallback() {
        @Override
        public void onLatency(long result, int latencyType) {
            LogUtils.log(StringDecoder.decode("") + result);
            setMNetDelay(result);
        }

        @Override
        public void onError(String message) {
            LogUtils.log(StringDecoder.decode(""));
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wifi_security;
    }

    @Override
    public void initView() {
        ((AppCompatTextView) getView().findViewById(R.id.back_title)).setText(getString(R.string.network_speed_check));

        //返回
        final AppCompatTextView backTv = getView().findViewById(R.id.back_title);
        // Does the same as initViewBackClick: goes back only while the fragment is attached to an
        // activity.
        backTv.setOnClickListener(view -> {
            if (mActivity != null) {
                mActivity.onBackPressed();
            }
        });

        // Starts scanning before the views are configured so that its 4-second window overlaps the
        // animation.
        scanLocalAreaNetworkDevice();
        getView().findViewById(R.id.wifi_speed_info).setVisibility(View.VISIBLE);
        // The animation's asset name is a hidden value no asset matches: log the failure instead of Lottie's default throw.
        ((LottieAnimationView) getView().findViewById(R.id.wifi_animation)).setFailureListener(e -> LogUtils.log(String.valueOf(e)));
        ((LottieAnimationView) getView().findViewById(R.id.wifi_animation)).setImageAssetsFolder(StringDecoder.decode(""));
        ((LottieAnimationView) getView().findViewById(R.id.wifi_animation)).setAnimation(StringDecoder.decode(""));
        ((LottieAnimationView) getView().findViewById(R.id.wifi_animation)).setRepeatCount(LottieDrawable.INFINITE);

        ((LottieAnimationView) getView().findViewById(R.id.wifi_animation)).addAnimatorListener(new WifiAnimatorListener());

        ((LottieAnimationView) getView().findViewById(R.id.wifi_animation)).playAnimation();

        showWifiNetSpeedInfo();
        // The probe is created here and started by sending message 0 to its handler; if the
        // handler is null, the probe is never started and mNetDelay keeps its value.
        netPingManager = new LatencyProbe(mActivity, StringDecoder.decode(""), probeCallback);
        final Handler pingHandler = netPingManager.handler;
        if (pingHandler != null) {
            pingHandler.sendEmptyMessage(0);
        }

        ((RecyclerView) getView().findViewById(R.id.scan_recycler_view)).setLayoutManager(new BanScrollLayoutManager(mActivity, false));
        ((RecyclerView) getView().findViewById(R.id.scan_recycler_view)).setHasFixedSize(true);
        ((RecyclerView) getView().findViewById(R.id.scan_recycler_view)).setAdapter(getMScanAdapter());
        final DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL);
        // The divider comes from an inset drawable instead of the default list divider.
        mDividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.inset_recyclerview_divider));
        ((RecyclerView) getView().findViewById(R.id.scan_recycler_view)).addItemDecoration(mDividerItemDecoration);

        ((AppCompatTextView) getView().findViewById(R.id.scan_title)).setText(StringDecoder.decode(""));
        // Seeds the list with one INITIAL item before the timers start, so the first tick makes
        // two rows and each later tick replaces the top row.
        addScanItem(new TitledRef(0, StringDecoder.decode(""), Callback.INITIAL), false);

        // Emits 1 to 100, the first at once and then one every 50 ms, so the progress value
        // reaches 100 after about 99 × 50 = 4950 ms.
        final Observable<Long> mLoadObservable = Observable.intervalRange(1L, 100L, 0L, 50L, TimeUnit.MILLISECONDS);
        mLoadObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Each subscription is stored in the composite so that releaseResource can
                        // stop it when the view is destroyed.
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Long number) {
                        ((ProgressBar) getView().findViewById(R.id.wifi_progress)).setProgress((int) ((Number) number).longValue());
                    }

                    // A timer error is ignored: progress just stops where it was.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });

        // Emits 0 and 1 (one per scan item) at 0 ms and 2500 ms; onComplete follows the last item,
        // so the 800 ms task runs about 3300 ms after setup.
        final Observable<Long> mObservable = Observable.intervalRange(0L, mScanItemList.size(), 0L, 2500L, TimeUnit.MILLISECONDS);
        mObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Long number) {
                        ((Number) number).longValue();
                        final TitledRef titledRef = mScanItemList.get(mScanIndex++);
                        addScanItem(titledRef, false);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        // Uses the field handler. releaseResource removes no callbacks from it, so
                        // this post stays queued after the timers are disposed.
                        handler.postDelayed(new MeasureFragmentTask(WiFiSecurityMeasureFragment.this, 1), 800);
                    }
                });
    }

    /**
     * Keeps the list at two rows at most: once it holds two, the top row is removed before the new
     * one is appended. For example, INITIAL then queued gives 2 rows, and the next queued item
     * removes INITIAL first.
     */
    public final void addScanItem(final TitledRef titledRef, boolean isCompleted) {
        if (getMScanAdapter().getItemCount() == 2) getMScanAdapter().removeTopData();
        getMScanAdapter().addDataAtBottom(titledRef);
        getMScanAdapter().updateState();
        // Every call in this class passes false, so this 900 ms task is posted only by outside
        // callers.
        if (isCompleted) {
            handler.postDelayed(new MeasureFragmentTask(this, 0), 900);
        }
    }

    private final void scanLocalAreaNetworkDevice() {
        // The listener is set before pingSubnet so that results from the scan reach
        // CallbackDispatcher.
        final WifiHostScanner lanHosTScanner = new WifiHostScanner();
        lanHosTScanner.listener = new CallbackDispatcher(this);
        lanHosTScanner.pingSubnet();
        // A separate Handler, not the field, schedules ScanFragmentTask with the scanner 4000 ms
        // after the scan starts.
        new Handler().postDelayed(new ScanFragmentTask(lanHosTScanner, 0), 4000);
    }

    private final void jumpWifiScanResult() {
        // Skipped once the activity is gone or finishing, so a late timer cannot start a second
        // result screen.
        if (mActivity != null && !mActivity.isFinishing()) {

            final Batch batch = new Batch(mNetDelay, mOnlineDeviceList);
            // The Batch is saved before the result activity starts, pairing the latest mNetDelay
            // with every device collected so far.
            VirusScanPrefs.saveVirusCache(batch);

            Intent intent = new Intent();
            intent.putExtra(StringDecoder.decode(""), getString(R.string.network_speed_check));
            final Context mContext = getActivity();
            if (mContext != null) {
                try {
                    intent.setClass(mContext, NewCleanFinishPlusActivity.class);
                    mContext.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (mActivity != null) {
                mActivity.finish();
            }
        }
    }

    public void clearFindViewByIdCache() {
    }

    @Override
    public void onDestroyView() {
        // Resources are released before super.onDestroyView, while getView() can still return the
        // animation view.
        releaseResource();
        super.onDestroyView();
    }

    private final ScanAdapter getMScanAdapter() {
        return (ScanAdapter) this.scanAdapterLazy.getValue();
    }

    private final void releaseResource() {
        // Checks the view first because releaseResource can run when no view, or no animation
        // view, exists.
        if (getView() != null && getView().findViewById(R.id.wifi_animation) != null) {
            if (((LottieAnimationView) getView().findViewById(R.id.wifi_animation)).isAnimating()) {
                ((LottieAnimationView) getView().findViewById(R.id.wifi_animation)).cancelAnimation();
            }
        }
        // Null when initView never ran, since the probe is only created there.
        if (netPingManager != null) {
            netPingManager.release();
        }
        // Disposing the composite also disposes any subscription added to it later, so a timer
        // subscribed after this point stops at once.
        mCompositeDisposable.dispose();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports a statistics event on every resume, not just the first.
        StatisticsManager.INSTANCE.baiduEvent(StringDecoder.decode(""));
    }

    /**
     * These accessors let the task and dispatcher classes reach the handler, timers, delay and
     * item list.
     */
    public final Handler getHandler() {
        return handler;
    }

    public final CompositeDisposable getMCompositeDisposable() {
        return mCompositeDisposable;
    }

    public final long getMNetDelay() {
        return mNetDelay;
    }

    public final void setMNetDelay(long mNetDelay) {
        this.mNetDelay = mNetDelay;
    }

    public final List<TitledRef> getMScanItemList() {
        return mScanItemList;
    }

    private final void showWifiNetSpeedInfo() {
        // The context is null without an activity, and it is still passed to NetworkSpeedReader.
        final Context context = mActivity == null ? null : mActivity.getApplicationContext();
        final NetworkSpeedReader util = new NetworkSpeedReader(context);
        final String rx = util.readSpeed();
        String speedText;
        int speed = 0;
        // If the first reading has the marker, its last four characters are cut off and the number
        // is divided by 8; for example "16" followed by four characters becomes "2.0" plus a
        // suffix. Otherwise the reader is called a second time.
        if (StringsKt.contains(rx, StringDecoder.decode(""), false)) {
            // Text that isn't a number after the cut throws NumberFormatException, and nothing
            // here catches it.
            String rawValue = rx.subSequence(0, rx.length() - 4).toString();
            speedText = Float.parseFloat(rawValue) / 8 + StringDecoder.decode("");
        } else {
            speedText = util.readSpeed();
        }
        int parseInt;
        // With the marker, the number is scaled by 1024 and raised to at least 100: 2.5 gives
        // 2560, and 0.05 gives 51, which becomes 100. Without it, a value from randomInRange(100,
        // 500) is used.
        if (StringsKt.contains(speedText, StringDecoder.decode(""), false)) {
            final String numberText = StringsKt.trim((CharSequence) StringsKt.replace(speedText, StringDecoder.decode(""), "", false)).toString();
            double value = Double.parseDouble(numberText);
            parseInt = (int) (value * 1024);
            if (parseInt < 100) {
                speed = 100;
            } else {
                speed = parseInt;
            }
        } else {
            speed = FormatUtil.randomInRange(100, 500);
        }

        // Integer division drops the fraction: 2560 shows 2 and 1536 shows 1. Any value up to 1024
        // is shown unscaled.
        if (speed > 1024) {
            ((AppCompatTextView) getView().findViewById(R.id.wifi_speed_value)).setText(String.valueOf(speed / 1024));
            ((AppCompatTextView) getView().findViewById(R.id.wifi_speed_unit)).setText(StringDecoder.decode(""));
        } else {
            ((AppCompatTextView) getView().findViewById(R.id.wifi_speed_value)).setText(String.valueOf(speed));
            ((AppCompatTextView) getView().findViewById(R.id.wifi_speed_unit)).setText(StringDecoder.decode(""));
        }

        final float speedValue = speed;
        // The unscaled integer speed is stored as a float, whatever unit the screen showed.
        PreferencesProvider.getPreferences("", AppContextHolder.getContext()).edit().putFloat(StringDecoder.decode(""), speedValue).apply();
    }

    private static final void onLanDevicesFoundImpl(WiFiSecurityMeasureFragment fragment, List list) {
        // Devices from each callback are appended, so repeated reports of the same host give
        // duplicate entries.
        List onlineDevices = fragment.mOnlineDeviceList;
        onlineDevices.addAll(list);
    }

    private static final void stopLanScanImpl(WifiHostScanner scanner) {
        // Reads the ARP table, where the hosts pinged by pingSubnet should appear.
        scanner.readArpTable();
    }

    private static final void addScanItemLambda(WiFiSecurityMeasureFragment fragment) {
        fragment.jumpWifiScanResult();
    }

    private static final void initViewBackClick(WiFiSecurityMeasureFragment fragment, View view) {
        Activity mActivity = fragment.mActivity;
        if (mActivity != null) {
            mActivity.onBackPressed();
        }
    }

    /**
     * The public static wrappers below forward to the private implementations, which lets other
     * classes such as the task and dispatcher types call them.
     */
    public static void invokeAddScanItemLambda(WiFiSecurityMeasureFragment fragment) {
        addScanItemLambda(fragment);
    }

    public static void onBackClick(WiFiSecurityMeasureFragment fragment, View view) {
        initViewBackClick(fragment, view);
    }

    public static void onLanDevicesFound(WiFiSecurityMeasureFragment fragment, List list) {
        onLanDevicesFoundImpl(fragment, list);
    }

    public static void stopLanScan(WifiHostScanner scanner) {
        stopLanScanImpl(scanner);
    }
}
