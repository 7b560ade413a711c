/*
 * Click handler that selects its tab on the bar, finding the tab's current position in the bar's
 * tabs list.
 */
package app.tabs;

import android.view.View;

import app.navigation.BaseTabView;

public class TabClickListener implements View.OnClickListener{

    public final SelectableTabBar tabBar;

    public final BaseTabView tab;


    public TabClickListener(SelectableTabBar tabBar, BaseTabView tab) {
        this.tabBar = tabBar;
        this.tab = tab;
    }

    @Override
    public void onClick(View view) {
        // Looked up on each click, so the position stays correct if tabs shift; a tab no longer in
        // the list gives -1 and the click is ignored.
        int position = this.tabBar.tabs.indexOf(this.tab);
        if (position >= 0) {
            this.tabBar.setSelect(position);
        }
    }
}
