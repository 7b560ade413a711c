package com.solroto.clean.ui.main.bean;

/** Path data of one package, kept as JSON in the prefs. */
public class PathData {
    private String packName;

    public String getPackName() { return packName; }
}
