/*
 * Builds the list of installed non-system apps that are not in a stored package-name set, as
 * AppInfoBean rows in appInfos. loadApps reads every installed package and loads the name set from
 * preferences. It then filters the packages and appends one bean per app that survives. appInfos
 * is never cleared here, so a second call appends every row again.
 */
package app.clean.media;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import app.base.BaseAnimator;
import app.prefs.PrefsProvider;
import app.store.PackageSets;
import strings.StringDecoder;

import com.solroto.clean.ui.main.bean.AppInfoBean;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 应用列表加载 - 根据类型加载不同的应用列表
 */
public class AppListLoader extends BaseAnimator {
    public RxAppCompatActivity activity;
    public List<AppInfoBean> appInfos = new ArrayList<>();

    public AppListLoader(RxAppCompatActivity activity) {
        super(4);
        this.activity = activity;
    }

    /**
     * 加载应用列表
     */
    public void loadApps(String type) {
        // Flags 0 asks for no optional package data, because only applicationInfo,
        // firstInstallTime and packageName are read below.
        List<PackageInfo> packages = activity.getPackageManager().getInstalledPackages(0);
        
        // 根据类型获取白名单
        Set<String> whiteList = StringDecoder.decode("").equals(type) 
            ? PackageSets.load(PrefsProvider.getPrefs(activity, StringDecoder.decode("")), StringDecoder.decode(""))
            : PackageSets.load(PrefsProvider.getPrefs(activity, StringDecoder.decode("")), StringDecoder.decode(""));
        
        // 遍历所有安装的应用
        for (int i = 0; i < packages.size(); i++) {
            PackageInfo pInfo = packages.get(i);
            // 排除系统应用和指定包名
            if ((ApplicationInfo.FLAG_SYSTEM & pInfo.applicationInfo.flags) == 0
                && !StringDecoder.decode("").equals(pInfo.packageName)) {
                
                // 检查是否在白名单中
                boolean inWhiteList = false;
                // A plain equality test against every entry in the set, so one matching entry is
                // enough to exclude the app.
                for (String pkg : whiteList) {
                    if (pkg.equals(pInfo.packageName)) {
                        inWhiteList = true;
                    }
                }
                
                if (!inWhiteList) {
                    AppInfoBean app = new AppInfoBean();
                    app.name = pInfo.applicationInfo.loadLabel(activity.getPackageManager()).toString();
                    app.icon = pInfo.applicationInfo.loadIcon(activity.getPackageManager());
                    app.installTime = pInfo.firstInstallTime;
                    app.packageName = pInfo.packageName;
                    appInfos.add(app);
                }
            }
        }
    }
}
