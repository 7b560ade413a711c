/*
 * Holds the tab id constants and the default bottom-tab list that the main screen filters and
 * displays. The list is built once per view model instance, and each entry pairs an id with its
 * normal and selected icons, its title and the fragment class shown for it.
 */
package com.solroto.app.ui.main;

import androidx.lifecycle.ViewModel;

import cn.solroto.wifi.v2.ui.home.WifiHomeV2Fragment011;
import cn.solroto.wifi.v2.ui.mine.WifiMineFragment;
import cn.solroto.wifi.v2.ui.tool.WiFiToolFragment;

import com.neighbor.cutin1.R;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import strings.StringDecoder;

public final class MainViewModel extends ViewModel {
    public static final int TAB_15DAY = 2;
    /**
     * Three entries, in display order: ids 1, 6 and 7. Each title is resolved when the view model
     * is created.
     */
    private final List<TabItemData> defaultBottomTabs = kotlin.collections.CollectionsKt.listOf(new TabItemData[]{new TabItemData(1, R.drawable.icon_tab_wifi_normal, "",
        StringDecoder.decode(""), WifiHomeV2Fragment011.class, R.drawable.icon_tab_wifi_selected), new TabItemData(6, R.drawable.icon_tab_tool_normal,
        "", StringDecoder.decode(""), WiFiToolFragment.class, R.drawable.icon_tab_tool_selected), new TabItemData(7,
        R.drawable.icon_tab_mine_normal, "", StringDecoder.decode(""), WifiMineFragment.class,
        R.drawable.icon_tab_mine_selected)});
    public static final int TAB_AIR = 3;
    public static final int TAB_NEWS = 4;
    public static final int TAB_CLEAN = 5;
    public static final int TAB_TOOL = 6;
    public static final int TAB_MINE = 7;
    /**
     * The companion has no members; the constructor's marker argument is ignored.
     */
    public static final MainViewModel.Companion Companion = new MainViewModel.Companion(null);
    public static final int TAB_HOME = 1;

    public final List<TabItemData> getDefaultBottomTabs() {
        return defaultBottomTabs;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

    }
}
