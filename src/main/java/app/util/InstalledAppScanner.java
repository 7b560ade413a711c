/*
 * Builds and caches a map from package name to InstalledApp for every installed package, reading
 * its label, version, signatures, APK size and location from PackageManager. getInstalledApps
 * returns the static cache once it is non-empty. Otherwise it queries the installed packages,
 * using a shell-based listing when ten or fewer come back, fills one InstalledApp per package and
 * swaps the new map into installedApps. Each user app is also checked against the signature set of
 * one fixed package, which getSystemSignatures loads lazily and reloads while that set is empty.
 */
package app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.text.format.Formatter;

import com.solroto.clean.ui.main.bean.InstalledApp;

import java.io.File;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class InstalledAppScanner {
    /**
     * Replaced as a whole at the end of getInstalledApps rather than filled in place, so a reader
     * sees either the old map or the complete new one.
     */
    public static ConcurrentHashMap<String, InstalledApp> installedApps = new ConcurrentHashMap<>();
    /**
     * Volatile so that a set assigned by one thread in getSystemSignatures is visible to the
     * others.
     */
    public static volatile HashSet<String> systemSignatures = null;

    static {
        new ConcurrentHashMap<String, InstalledApp>();
        new ConcurrentHashMap<String, InstalledApp>();
    }

    /**
     * 获取本地安装的应用信息
     *
     * @return 包名到应用信息的映射
     */
    public static ConcurrentHashMap<String, InstalledApp> getInstalledApps() {
        // A non-empty cache is returned as it is, so this method does not pick up packages
        // installed or removed later.
        if (!installedApps.isEmpty()) return installedApps;
        ConcurrentHashMap<String, InstalledApp> installedApps_r = new ConcurrentHashMap<>();
        ConcurrentHashMap<String, InstalledApp> userApps_r = new ConcurrentHashMap<>();
        ConcurrentHashMap<String, InstalledApp> systemApps_r = new ConcurrentHashMap<>();
        PackageManager pm = AppContext.getContext().getPackageManager();
        // Without a PackageManager, the current cache is returned, which may be empty.
        if (null == pm) {
            return installedApps;
        }
        Context context = AppContext.getContext();
        List<PackageInfo> packageInfos = null;
        // Locks on AppPackageUtils.class, so the query runs one at a time with any other code that
        // locks that class.
        synchronized (AppPackageUtils.class) {
            if (context != null) {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager != null) {
                    packageInfos = new LinkedList<>();
                    int size;
                    try {
                        // A Throwable from the query counts as zero packages and leaves the empty
                        // list in place, which then triggers the fallback below.
                        packageInfos = packageManager.getInstalledPackages(PackageManager.GET_SIGNATURES);
                        size = packageInfos.size();
                    } catch (Throwable e) {
                        e.printStackTrace();
                        size = 0;
                    }
                    // 结果过少时改用另一种方式查询，取数量更多的结果
                    if (size <= 10) {
                        List<PackageInfo> fallback = AppPackageUtils.getInstalledPackagesFromShell(packageManager);
                        // For example, 8 packages from the query and 120 from the fallback keep
                        // the fallback list, while a fallback of 8 or fewer keeps the original.
                        if (fallback.size() > size) {
                            packageInfos = fallback;
                        }
                    }
                }
            }
        }
        // Null only when the context or its PackageManager was null inside the lock; the existing
        // cache is returned then.
        if (null == packageInfos) {
            return installedApps;
        }
        for (PackageInfo pi : packageInfos) {
            // Entries without applicationInfo are skipped, because the label, uid, flags and path
            // all come from it.
            if (null == pi || null == pi.applicationInfo) continue;
            InstalledApp app = new InstalledApp();
            app.uid = pi.applicationInfo.uid;
            app.appName = pi.applicationInfo.loadLabel(pm).toString();
            app.versionName = pi.versionName != null ? pi.versionName : "";
            app.versionCode = pi.versionCode;
            app.packageName = pi.packageName;
            app.flags = pi.applicationInfo.flags;
            app.lastUpdateTime = pi.lastUpdateTime;
            // 签名
            app.signatures = new HashSet<>();
            if (null != pi.signatures) {
                for (int i = 0; i < pi.signatures.length; i++) {
                    // Each signature is turned into a string by format.ByteUtils.bytesToString,
                    // the same form that getSignatures produces, so the contains check below
                    // compares like with like.
                    String str = format.ByteUtils.bytesToString(pi.signatures[i].toByteArray());
                    app.signatures.add(str);
                }
            }
            String apkPath = pi.applicationInfo.sourceDir;
            if (null != apkPath) {
                File source = new File(apkPath);
                // The byte size and formatted size are set only when the APK file exists, while
                // storeLocation is set for any non-null path.
                if (source.exists()) {
                    app.totalFileSize = source.length();
                    app.size = Formatter.formatFileSize(AppContext.getContext(),
                            app.totalFileSize);
                }
                app.storeLocation = apkPath;
                // store is 0 when the path contains either of two fixed substrings, and 1
                // otherwise.
                app.store =
                        (apkPath.contains(strings.StringDecoder.decode(""))
                                || apkPath.contains(strings.StringDecoder.decode("")))
                                ? 0
                                : 1;
            }
            // Apps without FLAG_SYSTEM get flag 1 and a test of whether any of their signatures
            // also signs the reference package. System apps get flag 0 and skip that test.
            if ((pi.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                app.flag = 1; // user
                boolean sign = false;
                try {
                    Set<String> sysSignatures = getSystemSignatures();
                    if (null != sysSignatures) {
                        for (String signature : app.signatures) {
                            if (sysSignatures.contains(signature)) {
                                sign = true;
                                break;
                            }
                        }
                    }
                } catch (Throwable e) {
                }
                app.isSignedWithSysSignature = sign;
                userApps_r.put(app.packageName, app);
            } else {
                app.flag = 0;
                systemApps_r.put(app.packageName, app);
            }
            // Every app, user or system, goes into the new map that becomes the cache.
            installedApps_r.put(app.packageName, app);
        }
        installedApps = installedApps_r;
        return installedApps;
    }


    public static Set<String> getSystemSignatures() {
        try {
            // The check runs whenever the set is missing or empty, so a failed lookup, which
            // yields an empty set, is retried on the next call.
            if (systemSignatures == null || systemSignatures.isEmpty()) {
                if (systemSignatures == null || systemSignatures.isEmpty()) {
                    systemSignatures = getSignatures(AppContext.getContext(), strings.StringDecoder.decode(""));
                }
            }
        } catch (Throwable e) {

        }
        return systemSignatures;
    }

    /**
     * Returns the non-empty string forms of all signatures of pkgName. The set is empty when the
     * context is null, the name is empty, or the lookup throws, for example because the package is
     * not found.
     */
    private static HashSet<String> getSignatures(Context context, String pkgName) {
        HashSet<String> sigSet = new HashSet<>();
        if (null == context || TextUtils.isEmpty(pkgName)) {
            return sigSet;
        }
        try {
            PackageInfo pkgInfo = context.getPackageManager().getPackageInfo(pkgName, PackageManager.GET_SIGNATURES);
            if (null != pkgInfo) {
                for (int i = 0; i < pkgInfo.signatures.length; i++) {
                    String str = format.ByteUtils.bytesToString(pkgInfo.signatures[i].toByteArray());
                    if (!TextUtils.isEmpty(str)) {
                        sigSet.add(str);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sigSet;
    }
}
