/*
 * Holds a list of VideoInfoBean entries in one public field, starting empty.
 */
package com.solroto.clean.ui.main.bean;

import java.util.ArrayList;
import java.util.List;

public class VideoFileCollenctionBean {
    public List<VideoInfoBean> lists = new ArrayList<>();
}
