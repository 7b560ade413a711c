/*
 * Counts installed non-system apps and their sizes for the result screen, then reports the count
 * and total bytes to PhoneThinResultActivity. loadAppSizes runs on the caller's thread. Before O,
 * each size comes back through ThinResultStatsObserver, and updateSizes is posted once appSizes
 * holds as many entries as appInfos. From O on, sizes are merged synchronously and updateSizes
 * runs after the last app's volumes. reload clears both collections and starts over.
 */
package app.clean.media;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.os.RemoteException;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.text.TextUtils;

import app.base.BaseAnimator;
import strings.StringDecoder;

import com.solroto.clean.ui.main.activity.PhoneThinResultActivity;
import com.solroto.clean.ui.main.bean.AppInfoBean;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.UUID;

/**
 * 清理结果Presenter
 * 用于显示清理结果统计
 */
public class PhoneThinResultPresenter extends BaseAnimator {
    public RxAppCompatActivity activity;

    public java.util.List<AppInfoBean> appInfos = new java.util.ArrayList<>();
    /**
     * Keyed by package name; a concurrent map because pre-O callbacks write to it from binder
     * threads.
     */
    public java.util.Map<String, Long> appSizes = new java.util.concurrent.ConcurrentHashMap<>();

    /**
     * Recomputed from zero on every updateSizes call.
     */
    public long totalSize = 0;

    public PhoneThinResultPresenter(RxAppCompatActivity activity) {
        super(4);
        this.activity = activity;
    }

    /**
     * 统计应用占用空间大小
     */
    public void loadAppSizes() throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {

        // appInfos is not cleared here, so reload clears it first and a direct second call appends
        // duplicates.
        java.util.List<PackageInfo> infoList = activity.getPackageManager().getInstalledPackages(0);
        for (int i = 0; i < infoList.size(); i++) {
            PackageInfo packageInfo = infoList.get(i);
            if ((ApplicationInfo.FLAG_SYSTEM & packageInfo.applicationInfo.flags) == 0) {
                AppInfoBean app = new AppInfoBean();
                app.name = packageInfo.applicationInfo.loadLabel(activity.getPackageManager()).toString();
                app.icon = packageInfo.applicationInfo.loadIcon(activity.getPackageManager());
                app.installTime = packageInfo.firstInstallTime;
                app.packageName = packageInfo.packageName;
                appInfos.add(app);
            }
        }

        for (int i = 0; i < appInfos.size(); i++) {
            AppInfoBean app = appInfos.get(i);
            // Only the final index is flagged; with 5 apps, only index 4 gets true.
            boolean last = i == appInfos.size() - 1 ? true : false;
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
                String pkg = app.packageName;
                if (!TextUtils.isEmpty(pkg)) {
                    PackageManager pm = activity.getPackageManager();
                    try {
                        // A failed reflective call leaves that app out of appSizes, so the map
                        // stays smaller than appInfos and the observer's count check does not
                        // trigger updateSizes.
                        java.lang.reflect.Method getPackageSizeInfo = pm.getClass().getMethod(StringDecoder.decode(""), String.class, IPackageStatsObserver.class);
                        getPackageSizeInfo.invoke(pm, pkg, new ThinResultStatsObserver(pkg, last));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                String pkg = app.packageName;
                StorageStatsManager storageStatsManager = (StorageStatsManager) activity.getSystemService(StringDecoder.decode(""));
                StorageManager sm = (StorageManager) activity.getSystemService(StringDecoder.decode(""));
                List<StorageVolume> storageVolumes = sm.getStorageVolumes();
                for (StorageVolume storageVolume : storageVolumes) {
                    String uuidStr = storageVolume.getUuid();
                    // A null volume UUID stands for primary storage and maps to
                    // StorageManager.UUID_DEFAULT.
                    UUID uuid = uuidStr == null ? StorageManager.UUID_DEFAULT : UUID.fromString(uuidStr);
                    int uid = -1;
                    try {
                        uid = activity.getPackageManager().getApplicationInfo(pkg, PackageManager.GET_META_DATA).uid;
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }

                    try {
                        StorageStats storageStats = null;
                        //通过StorageStatsManager服务获取到指定包名的storageStats
                        storageStats = storageStatsManager.queryStatsForUid(uuid, uid);
                        //通过StorageStats获取到详细的内存信息
                        appSizes.merge(pkg, storageStats.getAppBytes(), Long::sum);
                        // This runs on loadAppSizes' thread after each volume of the final app, so
                        // the earlier calls report a partial size for that app.
                        if (last) {
                            updateSizes();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

    }

    /**
     * 统计应用占用空间观察者 - 低版本Android
     */
    public class ThinResultStatsObserver extends IPackageStatsObserver.Stub {
        public boolean last;

        public ThinResultStatsObserver(String pkg, boolean last) {
            this.last = last;
        }

        @Override
        public void onGetStatsCompleted(PackageStats pStats, boolean succeeded) throws RemoteException {
            // Entries are keyed by the reported package name, so a repeated result overwrites
            // rather than adds, and the count reflects distinct packages.
            appSizes.put(pStats.packageName, pStats.codeSize);
            if (appSizes.size() == appInfos.size()) {
                // The update is posted to the UI thread and skipped if the view has been detached
                // by then.
                activity.runOnUiThread(() -> { if (target != null) updateSizes(); });
            }
        }
    }

    /**
     * 更新统计数据
     */
    public void updateSizes() {

        totalSize = 0;
        for (int i = 0; i < appInfos.size(); i++) {
            // Each app's size is copied from the map by package name, then added to the fresh
            // total.
            appInfos.get(i).packageSize = appSizes.get(appInfos.get(i).packageName);
            totalSize += appInfos.get(i).packageSize;
        }
        ((PhoneThinResultActivity) target).updateData(appInfos.size(), totalSize);
    }

    /**
     * 重新加载应用列表
     */
    public void reload() {
        // Any exception from the load, including the declared reflection exceptions, is printed
        // and swallowed.
        try {
            appInfos.clear();
            appSizes.clear();
            loadAppSizes();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
