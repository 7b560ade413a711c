/*
 * Copies each group's child list into junkMap, then runs the clean through an RxJava Observable.
 * CallbackDispatcher produces on the io scheduler and ActionHandler receives on the main thread,
 * and both hold this model. The view, the two checked flags and the preference store are public
 * state those helpers can reach.
 */
package app.speedup;

import com.solroto.clean.model.ScanningResultType;
import com.solroto.clean.ui.main.bean.FirstJunkInfo;
import com.solroto.clean.ui.main.bean.JunkGroup;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.clean.dispatch.CallbackDispatcher;
import app.clean.AppContextHolder;
import app.clean.ActionHandler;
import app.holder.BaseView;
import app.util.PrefsStore;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import prefs.PrefsProvider;
import strings.StringDecoder;

/** A junk clean: deletes the checked junk of each group, then tells the view. */
public class CleanActionModel {
    public final LinkedHashMap<ScanningResultType, ArrayList<FirstJunkInfo>> junkMap = new LinkedHashMap<>();
    public boolean allChecked = true;
    public boolean memoryAllChecked = true;
    public final PrefsStore preferenceStore;
    public BaseView view;
    public Disposable disposable;

    public CleanActionModel(BaseView view) {
        this.view = view;
        this.preferenceStore = new PrefsStore(PrefsProvider.getPreferences(AppContextHolder.getContext(), StringDecoder.decode("")));
    }

    public void cleanJunk(LinkedHashMap<ScanningResultType, JunkGroup> groups) {
        // Cleared first, so a second call drops the groups of the previous one. The lists put in
        // are the JunkGroup children themselves, not copies.
        junkMap.clear();
        for (Map.Entry<ScanningResultType, JunkGroup> entry : groups.entrySet()) {
            junkMap.put(entry.getKey(), entry.getValue().mChildren);
        }
        // Subscribing starts the work at once; the Disposable kept here is the handle for stopping
        // it.
        disposable = Observable.create(new CallbackDispatcher(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ActionHandler(this));
    }
}
