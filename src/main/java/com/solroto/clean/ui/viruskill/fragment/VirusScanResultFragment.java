/*
 * Lists the label of every app that getInstalledApplications returns, one inflated row each, under
 * a count of how many were listed. The back and done buttons both go through ClickDispatcher to
 * handleClick. Only done stores the current time in preferences and opens the finish page, and
 * both buttons then finish the activity.
 */
package com.solroto.clean.ui.viruskill.fragment;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.anim.ClickDispatcher;
import com.neighbor.cutin1.R;
import com.solroto.clean.databinding.ItemVirusScanResultDatilsTextLayoutBinding;

import java.util.List;

import app.clean.dispatch.PreferencesProvider;
import app.clean.AppContextHolder;
import app.launcher.FeatureLauncher;
import strings.StringDecoder;

/** Result of the virus scan: every installed app that was checked; done saves the scan time and opens the finish page. */
public final class VirusScanResultFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_virus_scan_result_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PackageManager pm = requireContext().getPackageManager();
        List<ApplicationInfo> apps = pm.getInstalledApplications(0);
        LinearLayout list = view.findViewById(R.id.ll_virus_result_list);
        for (ApplicationInfo app : apps) {
            // attachToRoot true adds each row to the list straight away, in the order the package
            // manager returned them.
            ItemVirusScanResultDatilsTextLayoutBinding row = ItemVirusScanResultDatilsTextLayoutBinding.inflate(getLayoutInflater(), list, true);
            row.tvVirusResultItem.setText(pm.getApplicationLabel(app));
        }
        ((TextView) view.findViewById(R.id.tv_virus_result_count)).setText(getString(R.string.virus_scan_result_count, apps.size()));
        view.findViewById(R.id.img_back).setOnClickListener(new ClickDispatcher(this));
        view.findViewById(R.id.btn_virus_result_done).setOnClickListener(new ClickDispatcher(this));
    }

    public static void handleClick(VirusScanResultFragment fragment, View view) {
        // With no host activity there is nothing to finish or launch, so the click is ignored.
        if (fragment.getActivity() == null) {
            return;
        }
        if (view.getId() == R.id.btn_virus_result_done) {
            // apply writes the preference asynchronously and does not block the click.
            PreferencesProvider.edit(StringDecoder.decode(""), AppContextHolder.getContext())
                    .putLong(StringDecoder.decode(""), System.currentTimeMillis()).apply();
            FeatureLauncher.companion.openFinishPage(fragment.getActivity(), fragment.getString(R.string.virus_kill));
        }
        // Reached by both buttons, so back simply closes the activity.
        fragment.getActivity().finish();
    }
}
