/*
 * Builds the scan result list from the host activity's junk groups: each group gets a title row
 * with its name and formatted size, followed by one check box per junk entry. Each box writes its
 * ticked state straight back into that entry. The fragment must be hosted by NowCleanActivity,
 * because both the list build and the clean click cast requireActivity() to it. The clean button's
 * click goes through ClickDispatcher to handleClick, which disables the button and asks the
 * activity to clean.
 */
package com.solroto.clean.ui.clean.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.neighbor.cutin1.R;
import com.solroto.clean.ui.clean.activity.NowCleanActivity;
import com.solroto.clean.ui.main.bean.FirstJunkInfo;
import com.solroto.clean.ui.main.bean.JunkGroup;

import app.clean.util.CleanUtils;
import app.ui.listener.ClickDispatcher;

/** The scan result: each group and its junk with a check box, and the clean button. */
public class ScanResultFragment extends Fragment {
    public LinearLayout listView;
    public View cleanButton;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_scan_result, container, false);
        listView = view.findViewById(R.id.scan_result_list);
        cleanButton = view.findViewById(R.id.scan_result_clean);
        cleanButton.setOnClickListener(new ClickDispatcher(this));
        NowCleanActivity activity = (NowCleanActivity) requireActivity();
        // Rows follow the iteration order of junkGroups' values; with no groups the list stays
        // empty but the clean button is still there.
        for (JunkGroup group : activity.junkGroups.values()) {
            View title = inflater.inflate(R.layout.scan_result_title_item, listView, false);
            ((TextView) title.findViewById(R.id.tv_junk_type_title)).setText(group.mName);
            ((TextView) title.findViewById(R.id.tv_checked_junk_total)).setText(CleanUtils.toCountEntity(group.mSize).getResultSize());
            listView.addView(title);
            for (FirstJunkInfo info : group.mChildren) {
                CheckBox item = (CheckBox) inflater.inflate(R.layout.clean_result_item, listView, false);
                item.setText(info.getAppName() + "  " + CleanUtils.toCountEntity(info.getTotalSize()).getResultSize());
                item.setChecked(info.isAllchecked());
                // The listener changes the shared FirstJunkInfo object itself, so the activity's
                // cleaning sees these ticks without any copy step.
                item.setOnCheckedChangeListener((button, checked) -> info.setAllchecked(checked));
                listView.addView(item);
            }
        }
        return view;
    }

    public static void handleClick(ScanResultFragment fragment, View v) {
        if (v.getId() == R.id.scan_result_clean) {
            // Disabling the button before the call stops a second tap from running cleanJunk
            // twice.
            v.setEnabled(false);
            ((NowCleanActivity) fragment.requireActivity()).cleanJunk();
        }
    }
}
