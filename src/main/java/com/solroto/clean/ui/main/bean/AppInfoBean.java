package com.solroto.clean.ui.main.bean;

import android.graphics.drawable.Drawable;

/** An installed app as the soft manager, white list and phone thin screens list it. */
public class AppInfoBean {
    public String name;
    public Drawable icon;
    public long installTime;
    public String packageName;
    public long packageSize;
}
