package com.solroto.clean.ui.toolbox;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import bb.i_2;
import bb.n_2;

import cn.solroto.statistics.StatisticsManager;

import com.airbnb.lottie.LottieAnimationView;
import com.neighbor.cutin1.R;
import com.solroto.clean.base.SimpleFragment;
import com.solroto.clean.ui.finish.NewCleanFinishPlusActivity;
import com.solroto.clean.ui.toolbox.adapter.ScanAdapter;

import eb.a_2;

import app.clean.dispatch.CallbackDispatcher;
import app.clean.dispatch.PreferencesProvider;

import app.clean2.AppContextHolder;

import app.util5.FormatUtil;
import app.util5.LogUtils;
import app.util5.VirusScanPrefs;

import app.wifi.model.Batch;
import model.Callback;
import app.wifi.model.NameValuePair;
import app.wifi.model.TitledRef;

import netspeed.NetworkSpeedReader;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import strings.StringDecoder;

import evrovia.LatencyProbe;
import evrovia.WifiHostScanner;

import qc.l_2;
import qc.p_2;

import ui.actions.MeasureFragmentTask;
import ui.actions.ScanFragmentTask;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class WiFiSecurityMeasureFragment extends SimpleFragment {
    private final List<NameValuePair> mOnlineDeviceList = new ArrayList<>();
    private final List<TitledRef> mScanItemList = l1.a_2.r(new TitledRef[]{new TitledRef(0, StringDecoder.decode(""), Callback.QUEUED), new TitledRef(0, StringDecoder.decode(""), Callback.QUEUED)});
    private int mScanIndex;
    private final a_2 mCompositeDisposable = new a_2();
    private final Handler handler = new Handler();
    private long mNetDelay = FormatUtil.randomInRange(10, 1000);
    private final Lazy scanAdapterLazy = LazyKt.lazy(ScanAdapterFactory.INSTANCE);
    private final LatencyProbe netPingManager = new LatencyProbe(mActivity, StringDecoder.decode(""), new LatencyProbe.ProbeCallback() {
        @Override
        public void onLatency(long result, int latencyType) {
            LogUtils.log(StringDecoder.decode("") + result);
            setMNetDelay(result);
        }

        @Override
        public void onError(String message) {
            LogUtils.log(StringDecoder.decode(""));
        }
    });

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wifi_security;
    }

    @Override
    public void initView() {
        ((AppCompatTextView) getView().findViewById(R.id.back_title)).setText(getString(R.string.network_speed_check));

        //返回
        final AppCompatTextView backTv = getView().findViewById(R.id.back_title);
        backTv.setOnClickListener(view -> {
            if (mActivity != null) {
                mActivity.onBackPressed();
            }
        });

        scanLocalAreaNetworkDevice();
        getView().findViewById(R.id.wifi_speed_info).setVisibility(View.VISIBLE);
        ((LottieAnimationView) getView().findViewById(R.id.wifi_animation)).setImageAssetsFolder(StringDecoder.decode(""));
        ((LottieAnimationView) getView().findViewById(R.id.wifi_animation)).setAnimation(StringDecoder.decode(""));
        ((LottieAnimationView) getView().findViewById(R.id.wifi_animation)).setRepeatCount(-1);

        ((LottieAnimationView) getView().findViewById(R.id.wifi_animation)).addAnimatorListener(new WifiAnimatorListener());

        ((LottieAnimationView) getView().findViewById(R.id.wifi_animation)).playAnimation();

        showWifiNetSpeedInfo();
        final Handler pingHandler = netPingManager.pingHandler;
        if (pingHandler != null) {
            pingHandler.sendEmptyMessage(0);
        }

        ((RecyclerView) getView().findViewById(R.id.scan_recycler_view)).setLayoutManager(new BanScrollLayoutManager(mActivity, false));
        ((RecyclerView) getView().findViewById(R.id.scan_recycler_view)).setHasFixedSize(true);
        ((RecyclerView) getView().findViewById(R.id.scan_recycler_view)).setAdapter(getMScanAdapter());
        final DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL);
        mDividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.inset_recyclerview_divider));
        ((RecyclerView) getView().findViewById(R.id.scan_recycler_view)).addItemDecoration(mDividerItemDecoration);

        ((AppCompatTextView) getView().findViewById(R.id.scan_title)).setText(StringDecoder.decode(""));
        addScanItem(new TitledRef(0, StringDecoder.decode(""), Callback.INITIAL), false);

        final i_2 mLoadObservable = i_2.g(1L, 100L, 0L, 50L, TimeUnit.MILLISECONDS);
        mLoadObservable.i(db.a_2.a())
                .a(new n_2() {
                    @Override
                    public void onSubscribe(eb.b_2 d) {
                        mCompositeDisposable.b(d);
                    }

                    @Override
                    public void onNext(Object number) {
                        ((ProgressBar) getView().findViewById(R.id.wifi_progress)).setProgress((int) ((Number) number).longValue());
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });

        final i_2 mObservable = i_2.g(0L, mScanItemList.size(), 0L, 2500L, TimeUnit.MILLISECONDS);
        mObservable.i(db.a_2.a())
                .a(new n_2() {
                    @Override
                    public void onSubscribe(eb.b_2 d) {
                        mCompositeDisposable.b(d);
                    }

                    @Override
                    public void onNext(Object number) {
                        ((Number) number).longValue();
                        final TitledRef titledRef = mScanItemList.get(mScanIndex++);
                        addScanItem(titledRef, false);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        handler.postDelayed(new MeasureFragmentTask(WiFiSecurityMeasureFragment.this, 1), 800);
                    }
                });
    }

    public final void addScanItem(final TitledRef titledRef, boolean isCompleted) {
        if (getMScanAdapter().getItemCount() == 2) getMScanAdapter().removeTopData();
        getMScanAdapter().addDataAtBottom(titledRef);
        getMScanAdapter().updateState();
        if (isCompleted) {
            handler.postDelayed(new MeasureFragmentTask(this, 0), 900);
        }
    }

    private final void scanLocalAreaNetworkDevice() {
        final WifiHostScanner lanHosTScanner = new WifiHostScanner();
        lanHosTScanner.listener = new CallbackDispatcher(this);
        lanHosTScanner.pingSubnet();
        new Handler().postDelayed(new ScanFragmentTask(lanHosTScanner, 0), 4000);
    }

    private final void jumpWifiScanResult() {
        if (mActivity != null && !mActivity.isFinishing()) {

            final Batch batch = new Batch(mNetDelay, mOnlineDeviceList);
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

    public void _$_clearFindViewByIdCache() {
    }

    @Override
    public void onDestroyView() {
        releaseResource();
        super.onDestroyView();
    }

    private final ScanAdapter getMScanAdapter() {
        return (ScanAdapter) this.scanAdapterLazy.getValue();
    }

    private final void releaseResource() {
        if (getView() != null && getView().findViewById(R.id.wifi_animation) != null) {
            if (((LottieAnimationView) getView().findViewById(R.id.wifi_animation)).isAnimating()) {
                ((LottieAnimationView) getView().findViewById(R.id.wifi_animation)).cancelAnimation();
            }
        }
        netPingManager.release();
        mCompositeDisposable.c();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        StatisticsManager.INSTANCE.baiduEvent(StringDecoder.decode(""));
    }

    public final Handler getHandler() {
        return handler;
    }

    public final a_2 getMCompositeDisposable() {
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
        final DecimalFormat df = new DecimalFormat(StringDecoder.decode(""));
        final Context context = mActivity == null ? null : mActivity.getApplicationContext();
        final NetworkSpeedReader util = new NetworkSpeedReader(context);
        final String rx = util.readSpeed();
        String speedText;
        int speed = 0;
        if (l_2.o(rx, StringDecoder.decode(""), false, 2)) {
            String rawValue = rx.subSequence(0, rx.length() - 4).toString();
            speedText = Float.parseFloat(rawValue) / 8 + StringDecoder.decode("");
        } else {
            speedText = util.readSpeed();
        }
        int parseInt;
        if (l_2.o(speedText, StringDecoder.decode(""), false, 2)) {
            final String numberText = p_2.V(l_2.u(speedText, StringDecoder.decode(""), "", false, 4)).toString();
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

        if (speed > 1024) {
            ((AppCompatTextView) getView().findViewById(R.id.wifi_speed_value)).setText(String.valueOf(speed / 1024));
            ((AppCompatTextView) getView().findViewById(R.id.wifi_speed_unit)).setText(StringDecoder.decode(""));
        } else {
            ((AppCompatTextView) getView().findViewById(R.id.wifi_speed_value)).setText(String.valueOf(speed));
            ((AppCompatTextView) getView().findViewById(R.id.wifi_speed_unit)).setText(StringDecoder.decode(""));
        }

        final float speedValue = speed;
        final int scanLevel = VirusScanPrefs.DEFAULT_SCAN_LEVEL;
        PreferencesProvider.edit("", AppContextHolder.getContext()).putFloat(StringDecoder.decode(""), speedValue).apply();
    }

    private static final void onLanDevicesFoundImpl(WiFiSecurityMeasureFragment fragment, List list) {
        List onlineDevices = fragment.mOnlineDeviceList;
        onlineDevices.addAll(list);
    }

    private static final void stopLanScanImpl(WifiHostScanner scanner) {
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
