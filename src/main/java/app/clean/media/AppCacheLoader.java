/*
 * Builds a list of installed non-system apps, leaving out one fixed package name and any package
 * in a saved string set, then collects a byte count per package into sizes and hands the list to
 * the SoftManageActivity view. Below Android O it calls a PackageManager method found by
 * reflection, passing one PackageStatsCallback per package. Those callbacks fill sizes
 * asynchronously and call refreshData on the UI thread once sizes has as many entries as appInfos.
 * From O on, a failed app-op check refreshes at once with no sizes; otherwise each package is
 * queried synchronously on every storage volume and its app bytes are summed. view must be
 * attached before any refresh runs.
 */
package app.clean.media;

import android.app.AppOpsManager;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.os.Build;
import android.os.RemoteException;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.text.TextUtils;

import android.content.pm.IPackageStatsObserver;
import app.base.BaseAnimator;
import strings.StringDecoder;
import app.prefs.PrefsProvider;
import app.prefs.PrefsUtils;

import com.solroto.clean.ui.main.activity.SoftManageActivity;
import com.solroto.clean.ui.main.bean.AppInfoBean;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class AppCacheLoader extends BaseAnimator {

    public RxAppCompatActivity activity;
    public List<AppInfoBean> appInfos = new ArrayList<>();
    /**
     * A concurrent map, because the stats callbacks may write to it while refreshData reads it.
     * The key is the package name.
     */
    public Map<String, Long> sizes = new ConcurrentHashMap<>();

    public AppCacheLoader(RxAppCompatActivity activity) {
        super(4);
        this.activity = activity;
    }

    /**
     * 刷新数据
     */
    public void refreshData() {
        // Sizes are copied into the beans only when every listed package has an entry. In that
        // case updateData runs twice: once before the copy and once after it.
        if (appInfos.size() == sizes.size()) {
            ((SoftManageActivity) this.view).updateData(appInfos);
            for (int i = 0; i < appInfos.size(); i++) {
                appInfos.get(i).packageSize = sizes.get(appInfos.get(i).packageName);
            }
        }
        ((SoftManageActivity) this.view).updateData(appInfos);
    }

    public void loadApps() {
        // Both collections are cleared so that a repeated call starts from zero, since refreshData
        // compares their counts.
        appInfos.clear();
        sizes.clear();
        SharedPreferences preferences = PrefsProvider.getPreferences(activity, StringDecoder.decMagic(""));
        List<PackageInfo> packageInfos = activity.getPackageManager().getInstalledPackages(0);

        for (int i = 0; i < packageInfos.size(); i++) {
            PackageInfo pi = packageInfos.get(i);
            // 如果不是系统应用就加
            if ((pi.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                AppInfoBean appInfo = new AppInfoBean();
                appInfo.name = pi.applicationInfo.loadLabel(activity.getPackageManager()).toString();
                appInfo.icon = pi.applicationInfo.loadIcon(activity.getPackageManager());
                appInfo.packageName = pi.packageName;
                // The saved set is read again for each package. An empty set excludes nothing.
                Set set = PrefsUtils.getStringSet(preferences, StringDecoder.decMagic(""));
                if (!pi.packageName.equals(StringDecoder.decMagic(""))
                        && (set.size() <= 0 || !set.contains(pi.packageName))) {
                    appInfos.add(appInfo);
                }
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Context context = activity;
            int mode = ((AppOpsManager) context.getSystemService(StringDecoder.decMagic("")))
                    .checkOpNoThrow(StringDecoder.decMagic(""), android.os.Process.myUid(),
                    context.getPackageName());
            // With MODE_DEFAULT the result comes from a permission check; otherwise only
            // MODE_ALLOWED counts as granted.
            boolean granted = mode == AppOpsManager.MODE_DEFAULT
                    ? context.checkCallingOrSelfPermission(StringDecoder.decMagic("")) == PackageManager.PERMISSION_GRANTED
                    : mode == AppOpsManager.MODE_ALLOWED;
            // 没有权限时直接刷新
            if (!granted) {
                // sizes is still empty here, so refreshData skips the copy and shows names and
                // icons only. The exception is an empty appInfos, where both counts are zero and
                // the loop copies nothing.
                refreshData();
                return;
            }
        }

        for (int i = 0; i < appInfos.size(); i++) {
            AppInfoBean appInfo = appInfos.get(i);
            // Marks the final bean so that the O path refreshes after querying it.
            boolean isLast = i == appInfos.size() - 1 ? true : false;
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O){
                String packageName = appInfo.packageName;
                if (!TextUtils.isEmpty(packageName)) {
                    PackageManager packageManager = activity.getPackageManager();
                    try {
                        // If the lookup or the call throws, the error is printed and that package
                        // never gets an entry. sizes then stays shorter than appInfos, and the
                        // callback's count check never fires.
                        Method method = packageManager.getClass().getMethod(StringDecoder.decMagic(""), String.class, IPackageStatsObserver.class);
                        method.invoke(packageManager, packageName, new PackageStatsCallback(packageName, isLast));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                String packageName = appInfo.packageName;
                StorageStatsManager ssm = (StorageStatsManager) activity.getSystemService(StringDecoder.decMagic(""));
                StorageManager sm = (StorageManager)activity.getSystemService(StringDecoder.decMagic(""));
                List<StorageVolume> storageVolumes = sm.getStorageVolumes();
                // merge with Long::sum adds bytes across volumes. For example, 10 MB on one volume
                // and 2 MB on another give 12 MB.
                for (StorageVolume storageVolume : storageVolumes) {

                    String spaceUuid = storageVolume.getUuid();
                    // A volume with a null UUID is treated as the primary one, through
                    // UUID_DEFAULT.
                    UUID uuid = spaceUuid == null? StorageManager.UUID_DEFAULT: UUID.fromString(spaceUuid);
                    PackageManager packageManager = activity.getPackageManager();

                    // 获取此应用程序所在的（Linux）用户ID
                    int uid = -1;
                    // If the package is not found, uid stays -1 and is still passed to the query.
                    try {
                        ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
                        uid = applicationInfo.uid;
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }

                    // 参数是存储空间的UUID和用户ID
                    try {
                        StorageStats storageStats = ssm.queryStatsForUid(uuid, uid);
                        sizes.merge(packageName, storageStats.getAppBytes(), Long::sum);
                        // For the last package this runs once per volume, so with two volumes
                        // refreshData is called twice.
                        if (isLast) {
                            refreshData();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        if (isLast) {
                            refreshData();
                        }
                    }
                }
            }
        }
    }

    /**
     * The constructor's packageName is not kept. The map key comes from the PackageStats the
     * system returns.
     */
    public class PackageStatsCallback extends IPackageStatsObserver.Stub {
        public boolean isLast;

        public PackageStatsCallback(String packageName, boolean isLast) {
            this.isLast = isLast;
        }

        @Override
        public void onGetStatsCompleted(PackageStats stats, boolean succeeded) throws RemoteException {
            // Only codeSize is stored, whatever the succeeded flag says.
            sizes.put(stats.packageName, stats.codeSize);
            if (sizes.size() == appInfos.size()) {
                // Refreshes on the UI thread, and only while a view is still attached.
                activity.runOnUiThread(() -> { if (view != null) refreshData(); });
            }
        }

    }
}
