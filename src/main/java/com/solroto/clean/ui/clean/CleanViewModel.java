/*
 * Runs the clean home's junk scan and reports it to two Kotlin function listeners.
 * readyScanningJunk must run before scanningJunk: it builds the four groups in a fixed order,
 * zeroes the running size and creates the CleanTaskModel whose scanner calls back here. Found
 * sizes are summed on the main thread before reaching the size listener. The finished groups go to
 * the finish listener on the thread that calls setScanningFinish. stopScanning disposes the
 * model's subscription and also runs when the view model is cleared.
 */
package com.solroto.clean.ui.clean;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModel;

import com.neighbor.cutin1.R;
import com.solroto.clean.model.ScanningResultType;
import com.solroto.clean.ui.main.bean.JunkGroup;

import java.util.LinkedHashMap;
import java.util.List;

import app.clean.AppContextHolder;
import app.speedup.CleanTaskModel;
import app.util.JunkScanner;
import app.holder.ScanProgressView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The clean home's junk scan: running bytes to scanJunkListener, the groups to scanFinishListener. */
public class CleanViewModel extends ViewModel implements ScanProgressView, JunkScanner.ScanCallback {
    private Function1<? super Long, Unit> scanJunkListener;
    private Function1<? super LinkedHashMap<ScanningResultType, JunkGroup>, Unit> scanFinishListener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CleanTaskModel model;
    /**
     * A LinkedHashMap keeps the groups in the order addGroup put them in: memory, APK, uninstall,
     * cache.
     */
    private LinkedHashMap<ScanningResultType, JunkGroup> groups;
    private long scannedSize;

    public Function1<? super Long, Unit> getScanJunkListener() { return scanJunkListener; }
    public void setScanJunkListener(Function1<? super Long, Unit> listener) { scanJunkListener = listener; }
    public Function1<? super LinkedHashMap<ScanningResultType, JunkGroup>, Unit> getScanFinishListener() { return scanFinishListener; }
    public void setScanFinishListener(Function1<? super LinkedHashMap<ScanningResultType, JunkGroup>, Unit> listener) { scanFinishListener = listener; }

    public void readyScanningJunk() {
        groups = new LinkedHashMap<>();
        addGroup(ScanningResultType.MEMORY_JUNK, R.string.clean_group_memory);
        addGroup(ScanningResultType.APK_JUNK, R.string.clean_group_apk);
        addGroup(ScanningResultType.UNINSTALL_JUNK, R.string.clean_group_uninstall);
        addGroup(ScanningResultType.CACHE_JUNK, R.string.clean_group_cache);
        scannedSize = 0;
        model = new CleanTaskModel(this);
        // The scanner reports found sizes straight to this view model through onSizeFound.
        model.junkScanner.callback = this;
    }

    public void scanningJunk() {
        model.startScan(groups);
    }

    public void stopScanning() {
        // Both checks are needed: model is null before readyScanningJunk, and its disposable can
        // be null before a scan has started.
        if (model != null && model.disposable != null) {
            model.disposable.dispose();
        }
    }

    private void addGroup(ScanningResultType type, int name) {
        JunkGroup group = new JunkGroup();
        group.mName = AppContextHolder.getContext().getString(name);
        groups.put(type, group);
    }

    @Override
    public void onSizeFound(long size) {
        // Posting to the main looper keeps every change to scannedSize on one thread; finds of 100
        // and 250 bytes reach the listener as 100, then 350.
        handler.post(() -> {
            scannedSize += size;
            if (scanJunkListener != null) {
                scanJunkListener.invoke(scannedSize);
            }
        });
    }

    /**
     * Scanned paths, the initial groups and the elapsed time are ignored here.
     */
    @Override
    public void onPathScanned(String path) {
    }

    @Override
    public void setInitScanningModel(List<JunkGroup> groups) {
    }

    @Override
    public void setScanningFinish(LinkedHashMap<ScanningResultType, JunkGroup> groups) {
        if (scanFinishListener != null) {
            scanFinishListener.invoke(groups);
        }
    }

    @Override
    public void setScanningCountTime(long time) {
    }

    @Override
    protected void onCleared() {
        stopScanning();
    }
}
