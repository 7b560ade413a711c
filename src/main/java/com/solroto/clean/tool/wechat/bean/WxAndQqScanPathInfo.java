package com.solroto.clean.tool.wechat.bean;

// a folder to scan (below external storage) and the kind of files it holds
public class WxAndQqScanPathInfo {
    private final int type;
    private final String filePath;

    public WxAndQqScanPathInfo(int type, String filePath) {
        this.type = type;
        this.filePath = filePath;
    }

    public int getType() { return type; }
    public String getFilePath() { return filePath; }
}
