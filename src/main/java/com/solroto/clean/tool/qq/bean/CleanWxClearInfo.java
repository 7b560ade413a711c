package com.solroto.clean.tool.qq.bean;

import java.io.File;

// one QQ file found by a scan: its file, size, date and whether it is selected for deleting
public class CleanWxClearInfo {
    private final File file;
    private final long size;
    private boolean isSelect;

    public CleanWxClearInfo(File file) {
        this.file = file;
        this.size = file.length();
    }

    public File getFile() {
        return file;
    }

    public long getSize() {
        return size;
    }

    public long getTime() {
        return file.lastModified();
    }

    public boolean getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
