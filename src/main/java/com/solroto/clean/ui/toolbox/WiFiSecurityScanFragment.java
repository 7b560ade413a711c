/*
 * Runs a timed Wi-Fi scan screen. When the view is set up, it starts a subnet host scan, a latency
 * probe and a Lottie animation, then drives a progress bar and a list of scan rows from two RxJava
 * interval timers. Hosts reported back collect in mOnlineDeviceList, and probe results overwrite
 * mNetDelay. When the row timer completes, both are saved as a Batch and the result activity
 * replaces this one. onDestroyView disposes the timers and releases the probe.
 */
package com.solroto.clean.ui.toolbox;

import kotlin.jvm.internal.Intrinsics;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Observer;
import io.reactivex.Observable;

import com.airbnb.lottie.LottieAnimationView;
import com.neighbor.cutin1.R;
import com.solroto.clean.base.SimpleFragment;
import com.solroto.clean.ui.toolbox.adapter.ScanAdapter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import ui.actions.ScanFragmentTask;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.wifi.model.Batch;
import app.wifi.model.Callback;
import app.wifi.model.NameValuePair;
import app.wifi.model.TitledRef;

import app.clean.dispatch.CallbackDispatcher;
import app.clean.dispatch.DelayedLaunch;

import app.util.FormatUtil;
import app.util.LogUtils;
import app.util.VirusScanPrefs;

import io.reactivex.android.schedulers.AndroidSchedulers;
import netspeed.NetworkSpeedReader;
import strings.StringDecoder;
import evrovia.LatencyProbe;
import evrovia.WifiHostScanner;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class WiFiSecurityScanFragment extends SimpleFragment {

  /**
   * Grows through handleOnlineDevices and is never cleared here, so a host reported twice is
   * stored twice.
   */
  private final List<NameValuePair> mOnlineDeviceList = new ArrayList<>();
  /**
   * Holds both interval subscriptions. Because it is disposed rather than cleared, anything added
   * after releaseResource is disposed at once.
   */
  private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

  /**
   * Six pending rows, fed one per tick by the row timer, whose emission count is taken from this
   * list's size.
   */
  private final List<TitledRef> mScanItemList;
  /**
   * The adapter is built by ScanAdapterFactory on the first getMScanAdapter call and then reused.
   */
  private final Lazy scanAdapterLazy;

  /**
   * Bound to the looper of the thread that constructs the fragment; it runs the delayed row
   * animation and the 800 ms jump.
   */
  private final Handler handler = new Handler();
  /**
   * Advanced once per row-timer tick. That timer emits exactly mScanItemList.size() values, so the
   * index stays in range.
   */
  private int mScanIndex;
  /**
   * A random fallback from FormatUtil.randomInt(10, 1000). It is saved unchanged if the probe
   * never reports a latency.
   */
  private long mNetDelay = FormatUtil.randomInt(10, 1000);
  // Created in initView: the probe needs the activity's context, which the initializer below does not have yet.
  private LatencyProbe netPingManager;
  private final LatencyProbe.ProbeCallback probeCallback;

  {
    mScanItemList = CollectionsKt.listOf(
        new TitledRef(0, StringDecoder.decode(""), Callback.PENDING),
        new TitledRef(0, StringDecoder.decode(""), Callback.PENDING),
        new TitledRef(0, StringDecoder.decode(""), Callback.PENDING),
        new TitledRef(0, StringDecoder.decode(""), Callback.PENDING),
        new TitledRef(0, StringDecoder.decode(""), Callback.PENDING),
        new TitledRef(0, StringDecoder.decode(""), Callback.PENDING)
    );
    scanAdapterLazy = LazyKt.lazy(ScanAdapterFactory.INSTANCE);
    // onLatency keeps only the delay and ignores level. onError just logs, so mNetDelay keeps its
    // earlier value.
    probeCallback = new LatencyProbe.ProbeCallback() {
      @Override
      public void onLatency(long delay, int level) {
        LogUtils.log(StringDecoder.decode("") + delay);
        WiFiSecurityScanFragment.this.setMNetDelay(delay);
      }

      @Override
      public void onError(String error) {
        LogUtils.log(StringDecoder.decode(""));
      }
    };
  }

  private static void handleJumpDelay(WiFiSecurityScanFragment fragment) {
    fragment.jumpWifiScanResult();
  }

  private ScanAdapter getMScanAdapter() {
    return (ScanAdapter) scanAdapterLazy.getValue();
  }

  /**
   * The null check covers a click arriving after the fragment has lost its activity.
   */
  private static void handleBackClick(WiFiSecurityScanFragment fragment, View view) {
    Activity activity = fragment.mActivity;
    if (activity != null) {
      activity.onBackPressed();
    }
  }

  /**
   * Returns early once the activity is gone or finishing, so a timer that completes late opens no
   * result screen.
   */
  private void jumpWifiScanResult() {
    if (mActivity == null || mActivity.isFinishing()) {
      return;
    }
    // Saved before the result activity starts, so the data is already stored when that screen
    // opens.
    VirusScanPrefs.saveVirusCache(new Batch(mNetDelay, mOnlineDeviceList));
    org.greenrobot.eventbus.EventBus.getDefault().post(new events.FunctionCompleteEvent(105));
    Intent intent = new Intent(mActivity, WiFiSecurityResultActivity.class);
    if (mActivity != null) {
      mActivity.startActivity(intent);
    }
    if (mActivity != null) {
      mActivity.finish();
    }
  }

  /**
   * Cancels the animation only if the view still exists and the animation is running.
   */
  private void releaseResource() {
    if (getView() != null && getView().findViewById(R.id.wifi_animation) != null) {
      if (((LottieAnimationView) getView().findViewById(R.id.wifi_animation)).isAnimating()) {
        ((LottieAnimationView) getView().findViewById(R.id.wifi_animation)).cancelAnimation();
      }
    }
    if (netPingManager != null) {
      netPingManager.release();
    }
    mCompositeDisposable.dispose();
  }

  /**
   * Starts a ping sweep of the subnet; ScanFragmentTask receives the scanner and runs 4000 ms
   * later.
   */
  private void scanLocalAreaNetworkDevice() {
    WifiHostScanner wifiHostScanner = new WifiHostScanner();
    wifiHostScanner.listener = new CallbackDispatcher(this);
    wifiHostScanner.pingSubnet();
    new Handler().postDelayed(new ScanFragmentTask(wifiHostScanner, 1), 4000);
  }

  /**
   * Appends the whole reported list with no de-duplication.
   */
  private static void handleOnlineDevices(WiFiSecurityScanFragment fragment, List list) {
    List onlineDeviceList = fragment.mOnlineDeviceList;
    onlineDeviceList.addAll(list);
  }

  private static void handleStopScan(WifiHostScanner wifiHostScanner) {
    wifiHostScanner.readArpTable();
  }

  /**
   * Parses a speed string from NetworkSpeedReader and shows it as a value and unit pair; if no
   * number is found, a random one is shown.
   */
  private void showWifiNetSpeedInfo() {
    new DecimalFormat(StringDecoder.decode(""));
    NetworkSpeedReader speedMeter = new NetworkSpeedReader(mActivity == null ? null : mActivity.getApplicationContext());
    String curSpeed = speedMeter.readSpeed();
    Intrinsics.checkNotNull(curSpeed, StringDecoder.decode(""));
    if (StringsKt.contains(curSpeed, StringDecoder.decode(""), false)) {

      // Drops the last four characters and divides by 8, then appends a suffix; a number part of
      // 80 becomes "10.0" plus the suffix.
      curSpeed = Float.parseFloat(curSpeed.subSequence(0, curSpeed.length() - 4).toString()) / 8 + StringDecoder.decode("");
    } else {
      // A string without the first marker is read again rather than converted.
      curSpeed = speedMeter.readSpeed();
      Intrinsics.checkNotNull(curSpeed, StringDecoder.decode(""));
    }
    int wifiSpeed;
    if (StringsKt.contains(curSpeed, StringDecoder.decode(""), false)) {
      curSpeed = StringsKt.replace(curSpeed, StringDecoder.decode(""), "", false);
      // The value is scaled by 1024 and truncated, then raised to at least 100: 0.05 gives 51,
      // which becomes 100.
      wifiSpeed = (int) (Double.parseDouble(StringsKt.trim((CharSequence) curSpeed).toString()) * 1024);
      if (wifiSpeed < 100) {
        wifiSpeed = 100;
      }
    } else {
      // If the second marker is missing, a random speed from 100 to 500 is shown instead.
      wifiSpeed = FormatUtil.randomInt(100, 500);
    }
    // Integer division shows only whole larger units: 1536 displays as 1, and exactly 1024 stays
    // in the smaller unit.
    if (wifiSpeed > 1024) {
      ((AppCompatTextView) getView().findViewById(R.id.wifi_speed_value)).setText(String.valueOf(wifiSpeed / 1024));
      ((AppCompatTextView) getView().findViewById(R.id.wifi_speed_unit)).setText(StringDecoder.decode(""));
    } else {
      ((AppCompatTextView) getView().findViewById(R.id.wifi_speed_value)).setText(String.valueOf(wifiSpeed));
      ((AppCompatTextView) getView().findViewById(R.id.wifi_speed_unit)).setText(StringDecoder.decode(""));
    }
  }

  /**
   * Once the adapter holds two rows, each new row removes the top one first, which gives a sliding
   * two-row window.
   */
  public final void addScanItem(TitledRef titledRef, boolean withAnimation) {
    Intrinsics.checkNotNullParameter(titledRef, StringDecoder.decode(""));
    if (getMScanAdapter().getItemCount() == 2) {
      getMScanAdapter().removeTopData();
    }
    getMScanAdapter().addDataAtBottom(titledRef);
    getMScanAdapter().updateState();
    if (withAnimation) {
      // Every call shown here passes false, so this delayed launch is not scheduled by them.
      handler.postDelayed(new DelayedLaunch(this), 900);
    }
  }

  public final Handler getHandler() {
    return handler;
  }

  public final CompositeDisposable getMCompositeDisposable() {
    return mCompositeDisposable;
  }

  public final long getMNetDelay() {
    return mNetDelay;
  }

  public final List<TitledRef> getMScanItemList() {
    return mScanItemList;
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_wifi_security;
  }

  @Override
  public void initView() {
    getView().findViewById(R.id.back_title).setOnClickListener(view -> onBackTitleClick(this, view));
    // The host scan starts first, so its 4000 ms ARP read comes before the row timer finishes at
    // about 4500 ms.
    scanLocalAreaNetworkDevice();
    // The animation's asset name is a hidden value no asset matches: log the failure instead of Lottie's default throw.
    ((LottieAnimationView) getView().findViewById(R.id.wifi_animation)).setFailureListener(e -> LogUtils.log(String.valueOf(e)));
    ((LottieAnimationView) getView().findViewById(R.id.wifi_animation)).setImageAssetsFolder(StringDecoder.decode(""));
    ((LottieAnimationView) getView().findViewById(R.id.wifi_animation)).setAnimation(StringDecoder.decode(""));
    ((LottieAnimationView) getView().findViewById(R.id.wifi_animation)).addAnimatorListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animator) {
        // Listeners are removed before the next animation plays, so its end does not re-enter this
        // callback and loop.
        super.onAnimationEnd(animator);
        ((LottieAnimationView) getView().findViewById(R.id.wifi_animation)).removeAllAnimatorListeners();
        ((LottieAnimationView) getView().findViewById(R.id.wifi_animation)).setImageAssetsFolder(StringDecoder.decode(""));
        ((LottieAnimationView) getView().findViewById(R.id.wifi_animation)).setAnimation(StringDecoder.decode(""));
        ((LottieAnimationView) getView().findViewById(R.id.wifi_animation)).playAnimation();
        ((LinearLayout) getView().findViewById(R.id.wifi_speed_info)).setVisibility(View.VISIBLE);
        // The speed is read only after the first animation ends, when the speed panel has just
        // become visible.
        showWifiNetSpeedInfo();
      }
    });
    ((LottieAnimationView) getView().findViewById(R.id.wifi_animation)).playAnimation();
    // Created here rather than in the field initializer because it needs mActivity. Message 0 is
    // then sent to its handler; if that handler is null, nothing is sent and mNetDelay keeps its
    // fallback.
    netPingManager = new LatencyProbe(mActivity, StringDecoder.decode(""), probeCallback);
    Handler pingHandler = netPingManager.handler;
    if (pingHandler != null) {
      pingHandler.sendEmptyMessage(0);
    }
    ((RecyclerView) getView().findViewById(R.id.scan_recycler_view)).setLayoutManager(new BanScrollLayoutManager(mActivity, false));
    ((RecyclerView) getView().findViewById(R.id.scan_recycler_view)).setHasFixedSize(true);
    ((RecyclerView) getView().findViewById(R.id.scan_recycler_view)).setAdapter(getMScanAdapter());
    // Orientation 1 is DividerItemDecoration.VERTICAL, which matches a vertical list.
    DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mActivity, 1);
    dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.inset_recyclerview_divider));
    ((RecyclerView) getView().findViewById(R.id.scan_recycler_view)).addItemDecoration(dividerItemDecoration);
    // The header takes one of the adapter's two visible slots before any scan row arrives.
    addScanItem(new TitledRef(0, StringDecoder.decode(""), Callback.HEADER), false);
    // Emits 1 to 100 every 60 ms from time 0, so a full run would take 5940 ms; the jump at about
    // 5300 ms comes first, near progress 89.
    Observable.intervalRange(1, 100, 0, 60, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
      @Override
      public void onSubscribe(Disposable disposable) {
        Intrinsics.checkNotNullParameter(disposable, StringDecoder.decode(""));
        getMCompositeDisposable().add(disposable);
      }

      @Override
      public void onNext(Long t) {
        long progress = t;
        // Three title bands: 1 to 30, 31 to 60, and 61 to 100.
        if (progress <= 30) {
          ((AppCompatTextView) getView().findViewById(R.id.scan_title)).setText(StringDecoder.decode(""));
        } else if (31 <= progress && progress <= 60) {
          ((AppCompatTextView) getView().findViewById(R.id.scan_title)).setText(StringDecoder.decode(""));
        } else if (progress > 60) {
          ((AppCompatTextView) getView().findViewById(R.id.scan_title)).setText(StringDecoder.decode(""));
        }
        ((ProgressBar) getView().findViewById(R.id.wifi_progress)).setProgress((int) progress);
      }

      // Only the null check is made here; the progress bar just stops where it is.
      @Override
      public void onError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, StringDecoder.decode(""));
      }

      @Override
      public void onComplete() {
      }
    });
    // Emits indices 0 to 5 at 0, 900, … 4500 ms, adding one row per tick.
    Observable.intervalRange(0, mScanItemList.size(), 0, 900, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
      @Override
      public void onSubscribe(Disposable disposable) {
        Intrinsics.checkNotNullParameter(disposable, StringDecoder.decode(""));
        getMCompositeDisposable().add(disposable);
      }

      @Override
      public void onNext(Long v) {
        long t = v;
        // Post-increment reads the current row first, then advances the index for the next tick.
        addScanItem(getMScanItemList().get(mScanIndex++), false);
      }

      @Override
      public void onError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, StringDecoder.decode(""));
      }

      @Override
      public void onComplete() {
        // The jump comes 800 ms after the last row, about 5300 ms after start.
        handler.postDelayed(() -> jumpWifiScanResult(), 800);
      }
    });
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onDestroyView() {
    // Resources are released while the view still exists, so the animation can still be looked up
    // and cancelled.
    releaseResource();
    super.onDestroyView();
  }

  /**
   * Called from the probe callback and may overwrite the random fallback more than once.
   */
  public final void setMNetDelay(long netDelay) {
    mNetDelay = netDelay;
  }

  // Entry points used by the callback classes created in initView, addScanItem and scanLocalAreaNetworkDevice.
  public static void onOnlineDevicesFound(WiFiSecurityScanFragment fragment, List list) {
    handleOnlineDevices(fragment, list);
  }

  public static void onJumpDelayElapsed(WiFiSecurityScanFragment fragment) {
    handleJumpDelay(fragment);
  }

  public static void onStopScanDue(WifiHostScanner wifiHostScanner) {
    handleStopScan(wifiHostScanner);
  }

  public static void onBackTitleClick(WiFiSecurityScanFragment fragment, View view) {
    handleBackClick(fragment, view);
  }

  public void clearFindViewByIdCache() {
  }

}
