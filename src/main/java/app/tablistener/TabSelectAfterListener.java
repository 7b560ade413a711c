package app.tablistener;

/** Told after a new tab has been selected. */
public interface TabSelectAfterListener {
    void onTabSelected(int index, int old);
}
