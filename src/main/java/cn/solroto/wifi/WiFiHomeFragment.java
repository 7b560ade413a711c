package cn.solroto.wifi;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

/**
 * A Wi-Fi home page that scrolls: its title bar fades in as the page scrolls under it.
 */
public class WiFiHomeFragment extends Fragment {
    public View titleBar;

    public static void onHomeScrollChange(WiFiHomeFragment fragment, NestedScrollView v,
                                          int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        View titleBar = fragment.titleBar;
        if (titleBar != null && titleBar.getHeight() > 0) {
            titleBar.setAlpha(Math.min(1f, scrollY / (float) titleBar.getHeight()));
        }
    }
}
