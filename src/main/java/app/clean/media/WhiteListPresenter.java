/*
 * Lists installed non-system apps whose package names are in a stored package set.
 * loadWhiteListApps does this synchronously and clears appInfos first, so each call replaces the
 * rows. refreshAppList runs it on an io thread and calls WhiteListSpeedManageActivity.refData on
 * the main thread when it is done. type picks which stored set is read.
 */
package app.clean.media;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import app.base.BaseAnimator;
import app.prefs.PrefsProvider;
import app.store.PackageSets;
import strings.StringDecoder;

import com.solroto.clean.ui.main.activity.WhiteListSpeedManageActivity;
import com.solroto.clean.ui.main.bean.AppInfoBean;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 白名单管理Presenter
 * 用于管理不需要加速的应用列表
 */
public class WhiteListPresenter extends BaseAnimator {
    public RxAppCompatActivity activity;
    public List<AppInfoBean> appInfos = new ArrayList<>();

    public WhiteListPresenter(RxAppCompatActivity activity) {
        super(4);
        this.activity = activity;
    }

    /**
     * 加载白名单应用列表
     */
    public void loadWhiteListApps(String type) {
        // 获取所有已安装应用
        java.util.List<PackageInfo> infoList = activity.getPackageManager().getInstalledPackages(0);
        // 根据类型加载对应的白名单
        java.util.Set<String> whiteList = StringDecoder.decode("").equals(type)
                ? PackageSets.load(PrefsProvider.getPrefs(activity, StringDecoder.decode("")), StringDecoder.decode(""))
                : PackageSets.load(PrefsProvider.getPrefs(activity, StringDecoder.decode("")), StringDecoder.decode(""));

        // When called through refreshAppList, this clear and the adds below run on the io thread.
        appInfos.clear();

        // 遍历所有应用，过滤系统应用并查找白名单中的应用
        for (int i = 0; i < infoList.size(); i++) {
            PackageInfo packageInfo = infoList.get(i);
            // System apps are left out even if their names are in the set.
            if ((ApplicationInfo.FLAG_SYSTEM & packageInfo.applicationInfo.flags) == 0) {
                // 检查应用是否在白名单中
                boolean inWhiteList = false;
                // Set entries for packages that aren't installed produce no row, and one matching
                // entry is enough to keep the app.
                for (String pkg : whiteList) {
                    if (pkg.equals(packageInfo.packageName)) {
                        inWhiteList = true;
                    }
                }

                if (inWhiteList) {
                    // 构建应用信息对象
                    AppInfoBean app = new AppInfoBean();
                    app.name = packageInfo.applicationInfo.loadLabel(activity.getPackageManager()).toString();
                    app.icon = packageInfo.applicationInfo.loadIcon(activity.getPackageManager());
                    app.installTime = packageInfo.firstInstallTime;
                    app.packageName = packageInfo.packageName;
                    appInfos.add(app);
                }
            }
        }
    }

    /**
     * 刷新应用列表（异步）
     */
    public void refreshAppList(String type) {
        ObservableOnSubscribe listener = new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                // The catch lets onComplete run even after a failed load, so the activity still
                // refreshes with whatever appInfos holds.
                try {
                    loadWhiteListApps(type);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                emitter.onComplete();
            }
        };

        Observable<Integer> sourceObservable = new ObservableCreate<Integer>(listener);

        sourceObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Integer i) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        ((WhiteListSpeedManageActivity) target).refData();
                    }
                });
    }
}
