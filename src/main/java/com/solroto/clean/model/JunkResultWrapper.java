/*
 * One row of a mixed list: one constructor makes an item row carrying a FirstJunkInfo, the other a
 * group row carrying a JunkGroup, and each row is tagged with its junk kind.
 */
package com.solroto.clean.model;

import com.solroto.clean.ui.main.bean.FirstJunkInfo;
import com.solroto.clean.ui.main.bean.JunkGroup;

/** A row of the junk result list: a group title (type 1) or an item (type 2). */
public class JunkResultWrapper {
    /**
     * Row type, 1 or 2 as the class comment says; neither constructor checks that it matches the
     * object passed.
     */
    public int itemTye;
    public ScanningResultType scanningResultType;
    public FirstJunkInfo firstJunkInfo;
    public JunkGroup junkGroup;

    /**
     * Leaves junkGroup null, and the other constructor leaves firstJunkInfo null, so readers
     * choose the field by itemTye.
     */
    public JunkResultWrapper(int itemTye, ScanningResultType scanningResultType, FirstJunkInfo firstJunkInfo) {
        this.itemTye = itemTye;
        this.scanningResultType = scanningResultType;
        this.firstJunkInfo = firstJunkInfo;
    }

    public JunkResultWrapper(int itemTye, ScanningResultType scanningResultType, JunkGroup junkGroup) {
        this.itemTye = itemTye;
        this.scanningResultType = scanningResultType;
        this.junkGroup = junkGroup;
    }
}
