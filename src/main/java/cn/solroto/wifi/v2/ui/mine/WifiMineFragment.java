package cn.solroto.wifi.v2.ui.mine;

import androidx.fragment.app.Fragment;

/** The mine tab of the main screen (an empty page until the Wi-Fi area fills it). */
public final class WifiMineFragment extends Fragment {
}
