/*
 * Shows a running junk scan. showGroups redraws one row per group with its size once that group is
 * scanned, or a scanning label until then. scanState carries whether the scan still runs: it
 * starts as true and is subscribed only while the view exists, and onScanStateChanged turns a
 * value into the state label.
 */
package com.solroto.clean.ui.clean.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.neighbor.cutin1.R;
import com.solroto.clean.ui.main.bean.JunkGroup;

import java.util.List;

import app.clean.dispatch.CallbackDispatcher;
import app.clean.util.CleanUtils;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

/** The junk scan in progress: each group with its size so far, and whether the scan still runs. */
public class ScanFragment extends Fragment {
    /**
     * A BehaviorSubject replays its latest value to each new subscriber, so a view created after
     * false was pushed still starts in the found state.
     */
    public final BehaviorSubject<Boolean> scanState = BehaviorSubject.createDefault(true);
    public TextView stateView;
    public LinearLayout listView;
    public Disposable disposable;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_scan, container, false);
        stateView = view.findViewById(R.id.scan_state);
        listView = view.findViewById(R.id.scan_list);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        disposable = scanState.subscribe(new CallbackDispatcher(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing here stops updates to the state label after its view is gone; a new
        // subscription is made in onViewCreated.
        disposable.dispose();
    }

    public void showGroups(List<JunkGroup> groups) {
        // Calls made before onCreateView has set the list are ignored.
        if (listView == null) {
            return;
        }
        // All rows are rebuilt on each call, so repeated updates never add duplicate rows.
        listView.removeAllViews();
        for (JunkGroup group : groups) {
            View row = getLayoutInflater().inflate(R.layout.item_scan_layout, listView, false);
            ((TextView) row.findViewById(R.id.scanName)).setText(group.mName);
            // The state label is created in code and added to each row's container, not taken from
            // the row layout.
            TextView state = new TextView(getContext());
            state.setText(group.isScanningOver ? CleanUtils.toCountEntity(group.mSize).getResultSize() : getString(R.string.clean_scanning));
            ((ViewGroup) row.findViewById(R.id.scanStateContainer)).addView(state);
            listView.addView(row);
        }
    }

    /** The scan started (true) or ended (false). */
    public static void onScanStateChanged(ScanFragment fragment, Boolean scanning) {
        fragment.stateView.setText(scanning ? R.string.clean_scanning : R.string.clean_found);
    }
}
