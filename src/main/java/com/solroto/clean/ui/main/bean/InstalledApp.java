package com.solroto.clean.ui.main.bean;

import java.util.HashSet;

/** An installed app as InstalledAppScanner reads it. */
public class InstalledApp {
    public int uid;
    public String appName;
    public String versionName;
    public int versionCode;
    public String packageName;
    public int flags;
    public long lastUpdateTime;
    public HashSet<String> signatures;
    public long totalFileSize;
    public String size;
    public String storeLocation;
    public int store;
    /** 1 user app, 0 system app. */
    public int flag;
    public boolean isSignedWithSysSignature;
}
