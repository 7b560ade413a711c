package com.solroto.clean.ui.main.bean;

/** The server's feature switches as stored in MMKV (JSON); no caller reads a field yet. */
public class SwitchInfoList {
}
