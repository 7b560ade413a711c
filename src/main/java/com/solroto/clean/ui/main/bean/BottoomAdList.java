package com.solroto.clean.ui.main.bean;

/** The server's list of bottom ads; no caller reads a field yet. */
public class BottoomAdList {
    public static class DataBean {
    }
}
