/*
 * Fills the tools tab with one tappable text row per tool, in the order the addTool calls appear.
 * Each row holds a Runnable: some open an activity directly through open, others go through
 * FeatureLauncher.companion with the current context.
 */
package cn.solroto.wifi.v2.ui.tool;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.neighbor.cutin1.R;
import com.solroto.clean.tool.gifmaker.activity.GifShowActivity;
import com.solroto.clean.tool.tiktok.activity.TikTokCleanActivity;

import app.launcher.FeatureLauncher;

/** The tools tab of the main screen: one row per tool the app can open. */
public final class WiFiToolFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.wifi_fragment_tool, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayout list = view.findViewById(R.id.toolList);
        // Titles are string resource ids. The Runnable runs only on tap, so requireContext() is
        // evaluated while the fragment is attached.
        addTool(list, R.string.wifi_tool_security, () -> FeatureLauncher.companion.openWifiSecurity(requireContext()));
        // BatteryOptActivity and the two classes after it are named without an import, so they
        // live in this package.
        addTool(list, R.string.wifi_tool_battery_opt, () -> open(BatteryOptActivity.class));
        addTool(list, R.string.wifi_tool_battery_cold, () -> open(BatteryColdActivity.class));
        addTool(list, R.string.wifi_tool_battery_repair, () -> open(BatteryRepairActivity.class));
        addTool(list, R.string.clean_home, () -> open(com.solroto.clean.ui.clean.activity.CleanHomeActivity.class));
        addTool(list, R.string.tool_one_key_speed, () -> FeatureLauncher.companion.openOneKeySpeed(requireContext()));
        addTool(list, R.string.tool_phone_temperature_low, () -> FeatureLauncher.companion.openCooling(requireContext()));
        addTool(list, R.string.tool_super_power_saving, () -> FeatureLauncher.companion.openSuperPower(requireContext()));
        addTool(list, R.string.security_center, () -> open(com.solroto.clean.ui.securitycenter.SecurityCenterActivity.class));
        addTool(list, R.string.tool_kill_virus_overall, () -> FeatureLauncher.companion.openVirusKill(requireContext()));
        addTool(list, R.string.tool_tik_tok_clear, () -> open(TikTokCleanActivity.class));
        addTool(list, R.string.tool_gif_show_clear, () -> open(GifShowActivity.class));
        addTool(list, R.string.qq_clean_home, () -> open(com.solroto.clean.tool.qq.activity.QQCleanHomeActivity.class));
        addTool(list, R.string.tools_phone_thin, () -> open(com.solroto.clean.ui.main.activity.PhoneThinActivity.class));
        addTool(list, R.string.tools_game_list, () -> open(com.solroto.clean.ui.main.activity.GameListActivity.class));
    }

    private void addTool(LinearLayout list, int titleRes, Runnable open) {
        // The row layout's root must be a TextView for this cast. Inflating without attaching
        // still takes layout params from list, and addView then adds the row.
        TextView row = (TextView) LayoutInflater.from(list.getContext()).inflate(R.layout.wifi_item_tool, list, false);
        row.setText(titleRes);
        row.setOnClickListener(v -> open.run());
        list.addView(row);
    }

    /**
     * Starts the given activity class with an explicit intent. requireContext() throws if the
     * fragment is detached.
     */
    private void open(Class<?> screen) {
        Context context = requireContext();
        context.startActivity(new Intent(context, screen));
    }
}
