/*
 * A row entry for a multi-type adapter. It carries the file items of one day, filled through
 * getFourItem, and a day count, and it reports an item type that starts at 1 and can be changed.
 */
package com.solroto.clean.tool.wechat.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

// a row of up to four WeChat files of one day
public class CleanWxFourItemInfo implements MultiItemEntity {
    /**
     * Filled by callers through the getter; no size check is made here.
     */
    private final List<CleanWxItemInfo> fourItem = new ArrayList<>();
    private int itemType = 1;
    private int days;

    public List<CleanWxItemInfo> getFourItem() { return fourItem; }
    public void setItemType(int itemType) { this.itemType = itemType; }
    public int getDays() { return days; }
    public void setDays(int days) { this.days = days; }

    @Override
    public int getItemType() {
        return itemType;
    }
}
