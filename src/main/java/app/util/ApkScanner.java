/*
 * Finds APK archives under a directory tree and builds an ApkFileInfo for each one that the
 * package manager can parse. scanApkFiles walks directories depth-first and handles each matching
 * file in place. For each archive it reads its icon, package name, version and size, then compares
 * its version code with the installed package of the same name. Results go into the static
 * apkFileList, which every constructor clears, while filePathToPackage keeps one entry per
 * absolute path so the same file is never added twice.
 */
package app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.solroto.clean.model.ApkFileInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import strings.StringDecoder;

public class ApkScanner {
    public LinkedHashMap<String, String> filePathToPackage;// file path -> package name
    public Context context;
    /**
     * Static, so it is shared by all scanner instances, and constructing any new scanner empties
     * results gathered by an earlier one.
     */
    public static List<ApkFileInfo> apkFileList = new ArrayList<>();

    public ApkScanner(Context context) {
        filePathToPackage = new LinkedHashMap<>();
        filePathToPackage.clear();
        apkFileList.clear();
        this.context = context;
    }

    /**
     * A file is examined directly; anything else is treated as a directory and each child is
     * scanned recursively. listFiles returns null for unreadable or non-directory entries, so
     * those are silently skipped.
     */
    public void scanApkFiles(File sd) {
        if (sd.isFile()) {
            String filePath = sd.getName();
            ApkFileInfo apkFileItem = new ApkFileInfo();
            // The name is lowercased before the suffix test, so the case of the file name does not
            // matter.
            if (filePath.toLowerCase().endsWith(StringDecoder.decode(""))) {
                PackageManager packageManager = context.getPackageManager();
                String path = sd.getAbsolutePath();
                PackageInfo packageInfo = packageManager.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);
                // Files with the right suffix that are not valid packages yield null here and are
                // dropped without being recorded.
                if (packageInfo == null) {
                    return;
                }
                ApplicationInfo appInfo = packageInfo.applicationInfo;
                // Pointing both source paths at the archive lets loadIcon read resources from a
                // package that is not installed.
                appInfo.sourceDir = path;
                appInfo.publicSourceDir = path;

                Drawable apkicon = appInfo.loadIcon(packageManager);
                apkFileItem.setApk_icon(apkicon);
                String packageName = packageInfo.packageName;
                apkFileItem.setPackageName(packageName);
                apkFileItem.setFilePath(sd.getAbsolutePath());
                apkFileItem.setVersionName(packageInfo.versionName);
                int versionCode = packageInfo.versionCode;
                apkFileItem.setVersionCode(versionCode);
                // 0: same or newer version installed, 1: not installed, 2: newer than installed
                int isInstalled = 0;
                boolean matched = false;

                // The full installed list is fetched again for every archive found. Example:
                // archive versionCode 5 against installed 7 leaves 0, against installed 3 gives 2,
                // and no package with that name gives 1.
                List<PackageInfo> installedPackages = packageManager.getInstalledPackages(PackageManager.GET_UNINSTALLED_PACKAGES);
                for (PackageInfo packageInfo2 : installedPackages) {
                    String packageName2 = packageInfo2.packageName;
                    int versionCode2 = packageInfo2.versionCode;
                    if (packageName.equals(packageName2)) {
                        if (versionCode <= versionCode2) {
                            matched = true;
                            Log.i(StringDecoder.decode(""), StringDecoder.decode(""));
                            break;
                        } else if (versionCode > versionCode2) {
                            isInstalled = 2;
                            matched = true;
                            Log.i(StringDecoder.decode(""), StringDecoder.decode(""));
                            break;
                        }
                    }
                }
                if (!matched) {
                    Log.i(StringDecoder.decode(""), StringDecoder.decode(""));
                    isInstalled = 1;
                }

                apkFileItem.setInstalled(isInstalled);
                apkFileItem.setPackageInfo(packageInfo);
                apkFileItem.setApkSize(sd.length());

                // Keyed by absolute path, so a file reached twice within one scan is recorded
                // once.
                if (!filePathToPackage.containsKey(apkFileItem.getFilePath())) {
                    filePathToPackage.put(apkFileItem.getFilePath(), apkFileItem.getPackageName());
                    apkFileList.add(apkFileItem);
                }

            }
        } else {
            File files[] = sd.listFiles();
            if (files != null && files.length > 0) {
                for (File file : files) {
                    scanApkFiles(file);
                }
            }
        }
    }
}
