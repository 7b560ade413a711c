package com.solroto.clean.tool.notify.bean;

import android.graphics.Bitmap;

/**
 * Data of one collected notification: source package, app icon, trimmed title and post time.
 */
public class NotificationInfo {
    public String pkg;
    public Bitmap icon;
    public String title;
    public long time;
}
