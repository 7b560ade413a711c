/*
 * Takes the caller's groups map as its own and starts a scan over it. ActionHandler creates on the
 * io scheduler and CallbackDispatcher subscribes on the main thread, the reverse of the roles they
 * have in the other two models. scanning and the three counters are public fields those helpers
 * can update.
 */
package app.speedup;

import com.solroto.clean.model.ScanningResultType;
import com.solroto.clean.ui.main.bean.JunkGroup;

import java.util.LinkedHashMap;

import app.clean.dispatch.CallbackDispatcher;
import app.clean.ActionHandler;
import app.util.JunkScanner;
import app.holder.ScanProgressView;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/** A junk scan of every kind (cache and ad junk too) collected into the given groups. */
public class CleanTaskModel {
    public final JunkScanner junkScanner = new JunkScanner();
    public LinkedHashMap<ScanningResultType, JunkGroup> junkGroups = new LinkedHashMap<>();
    public int fileCount;
    public int scannedCount;
    public long scannedSize;
    public ScanProgressView view;
    public boolean scanning;
    public Disposable disposable;

    public CleanTaskModel(ScanProgressView view) {
        this.view = view;
    }

    public void startScan(LinkedHashMap<ScanningResultType, JunkGroup> groups) {
        // The map is kept by reference, so results written into junkGroups also appear in the
        // caller's map. Only fileCount is reset; scannedCount and scannedSize keep earlier values.
        junkGroups = groups;
        fileCount = 0;
        scanning = true;
        disposable = Observable.create(new ActionHandler(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackDispatcher(this));
    }
}
