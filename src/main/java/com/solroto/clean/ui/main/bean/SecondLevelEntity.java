package com.solroto.clean.ui.main.bean;

import java.util.ArrayList;
import java.util.List;

// a category of the big-file list (its title resource): the files in it and their size
public class SecondLevelEntity {
    private final int title;
    private final List<ThirdLevelEntity> childNode = new ArrayList<>();
    private long size;

    public SecondLevelEntity(int title) {
        this.title = title;
    }

    public int getTitle() { return title; }
    public List<ThirdLevelEntity> getChildNode() { return childNode; }
    public void addSubItem(ThirdLevelEntity entity) { childNode.add(entity); }
    public long getSize() { return size; }
    public void addSize(long size) { this.size += size; }
}
