/*
 * Mutable group record whose lists always starts as a fresh empty list.
 */
package com.solroto.clean.ui.main.bean;

import java.util.ArrayList;
import java.util.List;

/** A titled group of files (today, yesterday, ...). */
public class FileTitleEntity {
    public String id;
    public String title;
    public int type;
    public long size;
    public boolean isExpand;
    public boolean isSelect;
    public List<FileChildEntity> lists = new ArrayList<>();

    /**
     * Only the scalar fields are set, so the new group starts with an empty lists of its own, and
     * nothing is shared with any source group.
     */
    public static FileTitleEntity copyObject(String id, String title, int type, long size, boolean isExpand, boolean isSelect) {
        FileTitleEntity entity = new FileTitleEntity();
        entity.id = id;
        entity.title = title;
        entity.type = type;
        entity.size = size;
        entity.isExpand = isExpand;
        entity.isSelect = isSelect;
        return entity;
    }
}
