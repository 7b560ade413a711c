/*
 * Builds the mine tab from five SettingItem rows in fragment_mine. One row is a switch bound to
 * the consent flag in CacheSettings, three rows each start an activity, and one row shows the
 * installed version name. All wiring happens in onViewCreated, so the rows reflect stored state
 * each time the view is recreated.
 */
package cn.solroto.wifi.v2.ui.mine;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.context.CacheSettings;

import com.ixnovik.privacy.ui.PrivacySettingsActivity;
import com.neighbor.cutin1.R;
import com.solroto.clean.ui.main.activity.WhiteListSettingActivity;
import com.solroto.clean.ui.toolbox.WiFiSecurityScanActivity;
import com.solroto.widget.SettingItem;

/**
 * The mine tab: the user's consent to the agreement and privacy policy (kept in CacheSettings,
 * withdrawn here so the next start asks again), the privacy settings page, the Wi-Fi security check,
 * the white-list settings, and the app version.
 */
public final class WifiMineFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SettingItem consent = view.findViewById(R.id.mineConsent);
        consent.setTitle(getString(R.string.wifi_mine_consent));
        consent.setShowSwitch(true);
        // The switch is set from the stored flag before the listener is attached, so this first
        // setChecked neither writes the flag back nor shows the withdrawal toast.
        consent.getSwitch().setChecked(CacheSettings.userClickProtocolDelegate.getValue(CacheSettings.INSTANCE, CacheSettings.PROPERTIES[2]));
        consent.getSwitch().setOnCheckedChangeListener((button, agreed) -> {
            // Every toggle is written straight back through the same delegate and property slot it
            // was read from, so reading and writing must keep using PROPERTIES[2]. The toast below
            // follows only a switch to off.
            CacheSettings.userClickProtocolDelegate.setValue(CacheSettings.INSTANCE, CacheSettings.PROPERTIES[2], agreed);
            if (!agreed) {
                Toast.makeText(requireContext(), R.string.wifi_mine_consent_withdrawn, Toast.LENGTH_SHORT).show();
            }
        });

        SettingItem privacy = view.findViewById(R.id.minePrivacy);
        privacy.setTitle(getString(R.string.wifi_mine_privacy));
        // The intent is built from requireContext(), which throws if the fragment is detached.
        // Clicks arrive only while the view exists.
        privacy.setOnClickListener(v -> startActivity(new Intent(requireContext(), PrivacySettingsActivity.class)));

        SettingItem security = view.findViewById(R.id.mineWifiSecurity);
        security.setTitle(getString(R.string.wifi_tool_security));
        security.setOnClickListener(v -> startActivity(new Intent(requireContext(), WiFiSecurityScanActivity.class)));

        SettingItem whiteList = view.findViewById(R.id.mineWhiteList);
        whiteList.setTitle(getString(R.string.wifi_mine_white_list));
        whiteList.setOnClickListener(v -> startActivity(new Intent(requireContext(), WhiteListSettingActivity.class)));

        SettingItem version = view.findViewById(R.id.mineVersion);
        version.setTitle(getString(R.string.wifi_mine_version));
        try {
            // Reads this app's own PackageInfo with flags 0, so no extra data is fetched, and
            // shows its versionName as the row's right text.
            version.setRightText(requireContext().getPackageManager()
                    .getPackageInfo(requireContext().getPackageName(), 0).versionName + "");
        } catch (PackageManager.NameNotFoundException e) {
            // NameNotFoundException is a checked exception and must be caught here; in that case
            // the row shows empty text instead of a version.
            version.setRightText("");
        }
    }
}
