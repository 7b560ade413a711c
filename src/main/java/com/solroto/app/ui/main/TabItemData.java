package com.solroto.app.ui.main;

/** One bottom tab of the main screen: its id, icons, title and the page it shows. */
public final class TabItemData {
    public final int id;
    public final int normalIconRes;
    public final String lottieName;
    public final String title;
    public final Class<?> fragmentClass;
    public final int selectedIconRes;

    public TabItemData(int id, int normalIconRes, String lottieName, String title, Class<?> fragmentClass, int selectedIconRes) {
        this.id = id;
        this.normalIconRes = normalIconRes;
        this.lottieName = lottieName;
        this.title = title;
        this.fragmentClass = fragmentClass;
        this.selectedIconRes = selectedIconRes;
    }
}
