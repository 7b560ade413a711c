/*
 * A day header for a multi-type adapter. It always reports item type 0, so the adapter can tell it
 * from rows, whose type defaults to 1. It keeps the day, its display string, a count, and its
 * check and expand state, and it collects child rows.
 */
package com.solroto.clean.tool.wechat.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

// the header of one day's WeChat files; its children are rows of up to four items
public class CleanWxHeadInfo implements MultiItemEntity {
    private int days;
    private int totalNum;
    private boolean checked;
    private boolean expanded;
    private String stringDay;
    private final List<MultiItemEntity> childNode = new ArrayList<>();

    public int getDays() { return days; }
    public void setDays(int days) { this.days = days; }
    public int getTotalNum() { return totalNum; }
    public void setTotalNum(int totalNum) { this.totalNum = totalNum; }
    public boolean isChecked() { return checked; }
    public void setChecked(boolean checked) { this.checked = checked; }
    public boolean isExpanded() { return expanded; }
    public void setExpanded(boolean expanded) { this.expanded = expanded; }
    public String getStringDay() { return stringDay; }
    public void setStringDay(String stringDay) { this.stringDay = stringDay; }
    public List<MultiItemEntity> getChildNode() { return childNode; }

    /**
     * Appends without checking type or duplicates, to the same list that getChildNode returns, so
     * both ways of filling it share one list.
     */
    public void addSubItem(MultiItemEntity item) {
        childNode.add(item);
    }

    @Override
    public int getItemType() {
        // Fixed at 0 whatever the header's state, so every header uses one view type.
        return 0;
    }
}
