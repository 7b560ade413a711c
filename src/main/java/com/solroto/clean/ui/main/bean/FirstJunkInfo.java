/*
 * Mutable record for one junk entry: names, icon, size, pid, version data and several check flags,
 * with optional sub-items. Sub-items are created lazily by addSecondJunk and are summed by
 * getCareFulSize and getUncarefulSize, which split them by each item's checked flag. totalSize is
 * a separate stored value; neither sum reads or updates it.
 */
package com.solroto.clean.ui.main.bean;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;

/** One app (or APK, or folder) of junk with its sub-items. */
public class FirstJunkInfo {
    private String appName;
    private String appPackageName;
    private String appGarbageName;
    private String appProcessName;
    private Drawable garbageIcon;
    private String garbageType;
    private String garbageCatalog;
    private long totalSize;
    /**
     * SuperPowerCleanAdapter.clean passes this pid, with the package name, to
     * CleanUtils.killProcess.
     */
    private int pid;
    private String versionName;
    private int versionCode;
    private String descp;
    private boolean apkInstalled;
    /**
     * Drawn as the row tick in SuperPowerCleanAdapter, and clean stops only entries where this is
     * true.
     */
    private boolean allchecked;
    private boolean isthreeLevel;
    private boolean carefulIsChecked;
    private boolean uncarefulIsChecked;
    private boolean someShecked;
    private boolean firstItem;
    /**
     * Stays null until the first addSecondJunk, so callers of getSubGarbages must handle null.
     */
    private ArrayList<SecondJunkInfo> subGarbages;

    public String getAppName() { return appName; }
    public void setAppName(String appName) { this.appName = appName; }
    public String getAppPackageName() { return appPackageName; }
    public void setAppPackageName(String appPackageName) { this.appPackageName = appPackageName; }
    public String getAppGarbageName() { return appGarbageName; }
    public void setAppGarbageName(String appGarbageName) { this.appGarbageName = appGarbageName; }
    public String getAppProcessName() { return appProcessName; }
    public void setAppProcessName(String appProcessName) { this.appProcessName = appProcessName; }
    public Drawable getGarbageIcon() { return garbageIcon; }
    public void setGarbageIcon(Drawable garbageIcon) { this.garbageIcon = garbageIcon; }
    public String getGarbageType() { return garbageType; }
    public void setGarbageType(String garbageType) { this.garbageType = garbageType; }
    public String getGarbageCatalog() { return garbageCatalog; }
    public void setGarbageCatalog(String garbageCatalog) { this.garbageCatalog = garbageCatalog; }
    public long getTotalSize() { return totalSize; }
    public void setTotalSize(long totalSize) { this.totalSize = totalSize; }
    public int getPid() { return pid; }
    public void setPid(int pid) { this.pid = pid; }
    public String getVersionName() { return versionName; }
    public void setVersionName(String versionName) { this.versionName = versionName; }
    public int getVersionCode() { return versionCode; }
    public void setVersionCode(int versionCode) { this.versionCode = versionCode; }
    public String getDescp() { return descp; }
    public void setDescp(String descp) { this.descp = descp; }
    public boolean isApkInstalled() { return apkInstalled; }
    public void setApkInstalled(boolean apkInstalled) { this.apkInstalled = apkInstalled; }
    public boolean isAllchecked() { return allchecked; }
    public void setAllchecked(boolean allchecked) { this.allchecked = allchecked; }
    public boolean isIsthreeLevel() { return isthreeLevel; }
    public void setIsthreeLevel(boolean isthreeLevel) { this.isthreeLevel = isthreeLevel; }
    public boolean isCarefulIsChecked() { return carefulIsChecked; }
    public void setCarefulIsChecked(boolean carefulIsChecked) { this.carefulIsChecked = carefulIsChecked; }
    public boolean isUncarefulIsChecked() { return uncarefulIsChecked; }
    public void setUncarefulIsChecked(boolean uncarefulIsChecked) { this.uncarefulIsChecked = uncarefulIsChecked; }
    public boolean isSomeShecked() { return someShecked; }
    public void setSomeShecked(boolean someShecked) { this.someShecked = someShecked; }
    public boolean isFirstItem() { return firstItem; }
    public void setFirstItem(boolean firstItem) { this.firstItem = firstItem; }

    /**
     * Returns the internal list itself, or null if nothing was ever added.
     */
    public ArrayList<SecondJunkInfo> getSubGarbages() { return subGarbages; }

    /**
     * The first call creates the list; later calls append, keeping insertion order and allowing
     * duplicates.
     */
    public void addSecondJunk(SecondJunkInfo junk) {
        if (subGarbages == null) {
            subGarbages = new ArrayList<>();
        }
        subGarbages.add(junk);
    }

    /** Size of the sub-items the scanner marks careful (left unchecked). */
    public long getCareFulSize() {
        // For example, sub-items of 100 bytes checked and 40 bytes unchecked give 40 here and 100
        // from getUncarefulSize; with no sub-items both return 0.
        long size = 0;
        if (subGarbages != null) {
            for (SecondJunkInfo junk : subGarbages) {
                if (!junk.isChecked()) {
                    size += junk.getGarbageSize();
                }
            }
        }
        return size;
    }

    /**
     * Sums only the checked sub-items; together with getCareFulSize it covers every sub-item
     * exactly once.
     */
    public long getUncarefulSize() {
        long size = 0;
        if (subGarbages != null) {
            for (SecondJunkInfo junk : subGarbages) {
                if (junk.isChecked()) {
                    size += junk.getGarbageSize();
                }
            }
        }
        return size;
    }
}
