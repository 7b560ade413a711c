package app.tablistener;

/** Told when the selected tab changes, or is selected again. */
public interface TabChangeListener {
    void onTabChanged(int index, int old);

    void onTabReselected(int index);
}
