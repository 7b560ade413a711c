package com.solroto.clean.ui.main.bean;

/** A file picked for delete or copy: its size (as text) and path. */
public class FileEntity {
    private String size;
    public String path;
    public boolean isSelect;

    public FileEntity(String size, String path) {
        this.size = size;
        this.path = path;
    }

    public String getSize() { return size; }
    public String getPath() { return path; }
}
