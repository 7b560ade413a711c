/*
 * Wraps one public MinePageInfoBean.DataBean reference, null until a caller assigns it.
 */
package app.clean.bean;

import com.solroto.clean.ui.main.bean.MinePageInfoBean;

public class MinePageData {
    public MinePageInfoBean.DataBean data;

}
