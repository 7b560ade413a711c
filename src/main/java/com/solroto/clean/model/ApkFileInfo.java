/*
 * Plain holder for one APK file's icon, package name, path, version, size and parsed package data,
 * with a getter and a setter for each field and no other logic.
 */
package com.solroto.clean.model;

import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;

/** An APK file found on the storage. installed: 0 same or newer version installed, 1 not installed, 2 newer. */
public class ApkFileInfo {
    private Drawable apk_icon;
    private String packageName;
    private String filePath;
    private String versionName;
    private int versionCode;
    /**
     * Holds one of the codes 0, 1 or 2 from the class comment; the setter does not check the
     * range, and the field is 0 until it is set.
     */
    private int installed;
    /**
     * Stays null until setPackageInfo is called, and the getter returns whatever was stored.
     */
    private PackageInfo packageInfo;
    /**
     * A long, so sizes past the int range are kept exactly.
     */
    private long apkSize;

    public Drawable getApk_icon() { return apk_icon; }
    public void setApk_icon(Drawable apk_icon) { this.apk_icon = apk_icon; }
    public String getPackageName() { return packageName; }
    public void setPackageName(String packageName) { this.packageName = packageName; }
    public String getFilePath() { return filePath; }
    public void setFilePath(String filePath) { this.filePath = filePath; }
    public String getVersionName() { return versionName; }
    public void setVersionName(String versionName) { this.versionName = versionName; }
    public int getVersionCode() { return versionCode; }
    public void setVersionCode(int versionCode) { this.versionCode = versionCode; }
    public int getInstalled() { return installed; }
    public void setInstalled(int installed) { this.installed = installed; }
    public PackageInfo getPackageInfo() { return packageInfo; }
    public void setPackageInfo(PackageInfo packageInfo) { this.packageInfo = packageInfo; }
    public long getApkSize() { return apkSize; }
    public void setApkSize(long apkSize) { this.apkSize = apkSize; }
}
