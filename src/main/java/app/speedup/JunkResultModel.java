/*
 * Resets its groups to four checked, named groups and records the start time. It then runs the
 * scan through an Observable, with CallbackDispatcher on the io scheduler and ActionHandler on the
 * main thread. notifyScanProgress gives the view a list of the groups, and stopScanning disposes
 * the running scan.
 */
package app.speedup;

import com.neighbor.cutin1.R;
import com.solroto.clean.model.ScanningResultType;
import com.solroto.clean.ui.main.bean.JunkGroup;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.clean.dispatch.CallbackDispatcher;
import app.clean.AppContextHolder;
import app.clean.ActionHandler;
import app.holder.BaseView;
import app.util.JunkScanner;
import app.holder.ScanProgressView;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/** A junk scan: the scanner's steps (memory, APK, leftovers, cache) collected into groups for the view. */
public class JunkResultModel {
    public final JunkScanner scanner;
    public final LinkedHashMap<ScanningResultType, JunkGroup> junkGroups = new LinkedHashMap<>();
    public int fileCount;
    public long scanStartTime;
    public BaseView view;
    public Disposable disposable;

    public JunkResultModel(BaseView view) {
        this.view = view;
        this.scanner = new JunkScanner();
    }

    public void scanningJunk() {
        // LinkedHashMap keeps insertion order, so the view's list follows the four addGroup calls:
        // memory, APK, uninstall, cache.
        junkGroups.clear();
        fileCount = 0;
        addGroup(ScanningResultType.MEMORY_JUNK, R.string.clean_group_memory);
        addGroup(ScanningResultType.APK_JUNK, R.string.clean_group_apk);
        addGroup(ScanningResultType.UNINSTALL_JUNK, R.string.clean_group_uninstall);
        addGroup(ScanningResultType.CACHE_JUNK, R.string.clean_group_cache);
        scanStartTime = System.currentTimeMillis();
        disposable = Observable.create(new CallbackDispatcher(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ActionHandler(this));
    }

    private void addGroup(ScanningResultType type, int name) {
        JunkGroup group = new JunkGroup();
        // Titles come from string resources through the app context, so they follow the device
        // language.
        group.mName = AppContextHolder.getContext().getString(name);
        group.isChecked = true;
        junkGroups.put(type, group);
    }

    /** Shows the groups found so far. */
    public void notifyScanProgress() {
        // Only a ScanProgressView can show groups; a plain BaseView gets nothing. The new
        // ArrayList copies the values, so later map changes don't alter the list the view holds,
        // though the JunkGroup objects are shared.
        if (view instanceof ScanProgressView) {
            ((ScanProgressView) view).setInitScanningModel(new ArrayList<>(junkGroups.values()));
        }
    }

    public void stopScanning() {
        // disposable is null until scanningJunk has run, so calling this first does nothing.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
