package app.tabbar;

import app.tablistener.TabSelectAfterListener;

/** A bar of selectable tabs. */
public interface TabBarView {
    void setSelect(int index);

    int getSelected();

    void addSelectListener(TabSelectAfterListener listener);
}
