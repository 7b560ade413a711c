/*
 * Holds a mutable list of AppInfoBean entries together with the RxAppCompatActivity it was built
 * for. It adds no behaviour of its own beyond its BaseAnimator base.
 */
package app.clean.media;

import com.solroto.clean.ui.main.bean.AppInfoBean;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseAnimator;

/**
 * <pre>
 *     desc   : 保存应用列表数据对象
 * </pre>
 */
public class AppInfoHolder extends BaseAnimator {

    public List<AppInfoBean> apps = new ArrayList<>();
    public RxAppCompatActivity rxActivity;

    public AppInfoHolder(RxAppCompatActivity rxActivity) {
        super(4);
        this.rxActivity = rxActivity;
    }
}
