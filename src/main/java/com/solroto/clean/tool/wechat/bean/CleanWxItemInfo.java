/*
 * One scanned file for a multi-type adapter: a File, its size, its age in days with a display
 * string, and two flags. Its item type is its fileType, so the view chosen depends on the kind of
 * file the scanner set.
 */
package com.solroto.clean.tool.wechat.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.File;

// one scanned WeChat file
public class CleanWxItemInfo implements MultiItemEntity {
    private int fileType;
    private File file;
    private int days;
    private long fileSize;
    private String stringDay;
    /**
     * checked and isSelect are separate flags with separate setters; setting one leaves the other
     * as it was.
     */
    private boolean checked;
    private boolean isSelect;

    public int getFileType() { return fileType; }
    public void setFileType(int fileType) { this.fileType = fileType; }
    public File getFile() { return file; }
    public void setFile(File file) { this.file = file; }
    public int getDays() { return days; }
    public void setDays(int days) { this.days = days; }
    public long getFileSize() { return fileSize; }
    public void setFileSize(long fileSize) { this.fileSize = fileSize; }
    public String getStringDay() { return stringDay; }
    public void setStringDay(String stringDay) { this.stringDay = stringDay; }
    public boolean isChecked() { return checked; }
    public void setChecked(boolean checked) { this.checked = checked; }
    public boolean isSelect() { return isSelect; }
    public void setIsSelect(boolean isSelect) { this.isSelect = isSelect; }

    @Override
    public int getItemType() {
        // Until setFileType is called this returns 0, the same value CleanWxHeadInfo always
        // reports.
        return fileType;
    }
}
