package com.solroto.clean.ui.main.bean;

public class VideoInfoBean {
    public String date;
    public String path;
    public String name;
    public long packageSize;
    // 0 = date title row, 1 = a video
    public int itemType;
    public boolean isSelect;
}
