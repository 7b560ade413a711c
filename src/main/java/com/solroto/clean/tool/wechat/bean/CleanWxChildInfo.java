package com.solroto.clean.tool.wechat.bean;

import java.io.File;

import app.wechat.model.CleanWxBaseInfo;

// a WeChat file in the file list
public class CleanWxChildInfo extends CleanWxBaseInfo {
    public File file;
}
