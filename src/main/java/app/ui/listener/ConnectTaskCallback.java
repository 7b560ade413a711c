/*
 * Holds four untyped slots whose meaning depends on the constructor. The first form holds a Wi-Fi
 * connect setup (scan result, dialog, ImageCache listener, ConnectTimer) and is handed to a
 * TimerObserver with its timer. The second holds virus-scan progress state, and accept forwards
 * each Long to VirusKillOverallActivity.onScanTick with those slots. The third holds an image scan
 * task and three paths, which subscribe scans in turn. The methods cast the slots without checks,
 * so calling one on an instance built by another constructor throws ClassCastException.
 */
package app.ui.listener;

import android.net.wifi.ScanResult;

import app.clean.scan.CleanScanTask;

import callbacks.ValueConsumer;

import com.solroto.clean.ui.viruskilloverall.VirusKillOverallActivity;

import common.ConnectTimer;

import operators.CreateSource;

import reactive.ScanEmitter;
import reactive.ScanListener;

import reflect.impl.LongHolder;
import reflect.impl.ObjectHolder;

/**
 * Serves three unrelated callbacks; which one applies depends on the constructor used.
 */
public final class ConnectTaskCallback implements ConnectTimer.Callback, ScanListener, ValueConsumer {

    /**
     * Meaning and runtime type of each slot are set only by the constructor that filled it.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ConnectTaskCallback(ScanResult scanResult, WifiPasswordDialog owner, ImageCache listener, ConnectTimer k) {
        this.first = scanResult;
        this.second = owner;
        this.third = listener;
        this.fourth = k;
    }

    public ConnectTaskCallback(LongHolder computeLenth, LongHolder readLenth, ObjectHolder scanning,
                               VirusKillOverallActivity me) {
        this.first = computeLenth;
        this.second = readLenth;
        this.third = scanning;
        this.fourth = me;
    }

    public ConnectTaskCallback(CleanScanTask imageScanService, String imgCameraPath, String imgCachePath,
                               String imgPath) {
        this.first = imageScanService;
        this.second = imgCameraPath;
        this.third = imgCachePath;
        this.fourth = imgPath;
    }

    @Override
    public final void subscribe(ScanEmitter emitter) {
        ((CleanScanTask) first).scanImageFiles((String) second);
        ((CleanScanTask) first).scanImageFiles((String) third);
        ((CleanScanTask) first).scanImageFiles((String) fourth);
        ((CreateSource.ObservableEmitterImpl) emitter).onNext("");
        ((CreateSource.ObservableEmitterImpl) emitter).onComplete();
    }

    /**
     * Each emitted value must be a Long, or the cast throws before onScanTick runs.
     */
    @Override public final void accept(Object obj) {
        VirusKillOverallActivity.onScanTick(
                (LongHolder) first, (LongHolder) second,
                (ObjectHolder) third, (VirusKillOverallActivity) fourth,
                (Long) obj);
    }
}
