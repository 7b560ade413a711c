package com.solroto.clean.ui.main.bean;

import java.util.ArrayList;

/** The junk of one kind (cache, APK, memory, ...) found by a scan. */
public class JunkGroup {
    public String mName;
    public long mSize;
    public ArrayList<FirstJunkInfo> mChildren = new ArrayList<>();
    public boolean isScanningOver;
    public boolean isExpand;
    public boolean isChecked;
    public boolean isCheckPart;
}
