package com.solroto.clean.ui.main.bean;

import java.util.List;

// top of the big-file list: the categories found and their total size
public class FirstLevelEntity {
    private List<SecondLevelEntity> childNode;
    private long total;

    public List<SecondLevelEntity> getChildNode() { return childNode; }
    public void setChildNode(List<SecondLevelEntity> childNode) { this.childNode = childNode; }
    public long getTotal() { return total; }
    public void setTotal(long total) { this.total = total; }
}
