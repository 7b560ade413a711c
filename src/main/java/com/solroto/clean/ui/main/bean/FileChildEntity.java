package com.solroto.clean.ui.main.bean;

/** One file of a list grouped under a {@link FileTitleEntity}. */
public class FileChildEntity {
    public String name;
    public String path;
    public long size;
    public int fileType;
    public int parentId;
    public boolean isSelect;
}
