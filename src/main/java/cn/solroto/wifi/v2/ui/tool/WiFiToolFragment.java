package cn.solroto.wifi.v2.ui.tool;

import androidx.fragment.app.Fragment;

/** The tools tab of the main screen (an empty page until the Wi-Fi area fills it). */
public final class WiFiToolFragment extends Fragment {
}
