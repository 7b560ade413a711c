/*
 * Plain holder for one junk item. Its checked flag and garbageSize are what FirstJunkInfo reads to
 * split a parent's total, with unchecked items counted as careful and checked ones as uncareful.
 */
package com.solroto.clean.ui.main.bean;

/** One file or folder of junk under a {@link FirstJunkInfo}. */
public class SecondJunkInfo {
    private String garbageName;
    private String filecatalog;
    /**
     * Defaults to false, so a new item counts toward its parent's careful size until
     * setChecked(true) is called.
     */
    private boolean checked;
    private String packageName;
    private String garbagetype;
    private long garbageSize;
    private int filesCount;

    public String getGarbageName() { return garbageName; }
    public void setGarbageName(String garbageName) { this.garbageName = garbageName; }
    public String getFilecatalog() { return filecatalog; }
    public void setFilecatalog(String filecatalog) { this.filecatalog = filecatalog; }
    public boolean isChecked() { return checked; }
    public void setChecked(boolean checked) { this.checked = checked; }
    public String getPackageName() { return packageName; }
    public void setPackageName(String packageName) { this.packageName = packageName; }
    public String getGarbagetype() { return garbagetype; }
    public void setGarbagetype(String garbagetype) { this.garbagetype = garbagetype; }
    public long getGarbageSize() { return garbageSize; }
    public void setGarbageSize(long garbageSize) { this.garbageSize = garbageSize; }
    public int getFilesCount() { return filesCount; }
    public void setFilesCount(int filesCount) { this.filesCount = filesCount; }
}
