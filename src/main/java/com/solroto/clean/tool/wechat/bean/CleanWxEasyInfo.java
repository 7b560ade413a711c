/*
 * Holds the scan state of one WeChat file category. The running totals and the selected totals are
 * plain fields that callers set. The three lists are filled from outside through their getters.
 * The tag and the checked flag are fixed at construction. Everything else returns to its starting
 * value through reDataInfo, which keeps the same list instances.
 */
package com.solroto.clean.tool.wechat.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

// one WeChat category (images, voice, ...): totals, what is selected, and its items grouped by day
public class CleanWxEasyInfo {
    private final int tag;
    private final boolean checked;
    private boolean finished;
    private boolean mergTemp;
    private long totalSize;
    private int totalNum;
    private long selectSize;
    private int selectNum;
    private final List<MultiItemEntity> tempList = new ArrayList<>();
    private final List<MultiItemEntity> list = new ArrayList<>();
    private final List<CleanWxItemInfo> mineList = new ArrayList<>();

    /**
     * tag and checked are final, so a category keeps them across every reset; reDataInfo does not
     * touch them.
     */
    public CleanWxEasyInfo(int tag, boolean checked) {
        this.tag = tag;
        this.checked = checked;
    }

    public int getTag() { return tag; }
    public boolean isChecked() { return checked; }
    public boolean isFinished() { return finished; }
    public void setFinished(boolean finished) { this.finished = finished; }
    public boolean isMergTemp() { return mergTemp; }
    public void setMergTemp(boolean mergTemp) { this.mergTemp = mergTemp; }
    public long getTotalSize() { return totalSize; }
    public void setTotalSize(long totalSize) { this.totalSize = totalSize; }
    public int getTotalNum() { return totalNum; }
    public void setTotalNum(int totalNum) { this.totalNum = totalNum; }
    public long getSelectSize() { return selectSize; }
    public void setSelectSize(long selectSize) { this.selectSize = selectSize; }
    public int getSelectNum() { return selectNum; }
    public void setSelectNum(int selectNum) { this.selectNum = selectNum; }
    /**
     * The getters hand out the live lists rather than copies, so callers add items in place and
     * see them emptied by reDataInfo.
     */
    public List<MultiItemEntity> getTempList() { return tempList; }
    public List<MultiItemEntity> getList() { return list; }
    public List<CleanWxItemInfo> getMineList() { return mineList; }

    // back to the state before a scan
    public void reDataInfo() {
        finished = false;
        mergTemp = false;
        totalSize = 0;
        totalNum = 0;
        selectSize = 0;
        selectNum = 0;
        // The lists are final, so they are cleared rather than replaced, and any reference a
        // caller holds stays valid.
        tempList.clear();
        list.clear();
        mineList.clear();
    }
}
