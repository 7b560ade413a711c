/*
 * Scans storage, running apps and stored APK files to build lists of reclaimable items for
 * display, each a FirstJunkInfo that may hold SecondJunkInfo children and a total size. The
 * constructor loads the ignored-package set, the package-to-PathData map and the static
 * installed-application list. The scan methods then fill packageInfos lazily through
 * loadInstalledPackagesSafe and reuse it on later calls. scanJunk and findUninstalledLeftovers
 * walk directories listed in the path database, the memory scans choose a source by API level, and
 * queryApkFiles reads APK rows from a content provider. Progress goes out through the optional
 * ScanCallback, with names or paths as items are visited and byte counts as sizes are found.
 */
package app.util;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Debug;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import kotlin.collections.MapsKt;
import com.google.gson.Gson;
import com.neighbor.cutin1.R;
import com.solroto.clean.model.ScanningResultType;
import com.solroto.clean.model.path.AppPath;
import com.solroto.clean.model.path.UninstallList;
import com.solroto.clean.ui.main.bean.AppMemoryInfo;
import com.solroto.clean.ui.main.bean.FirstJunkInfo;
import com.solroto.clean.ui.main.bean.PathData;
import com.solroto.clean.ui.main.bean.SecondJunkInfo;
import app.clean.AppContextHolder;
import strings.StringDecoder;
import emojidata.EmojiLists;
import prefs.StringSetPrefs;
import com.jaredrummler.android.processes.AndroidProcesses;
import com.jaredrummler.android.processes.models.AndroidAppProcess;
import app.lifecycle.AppServices;
import app.anim.PrefsHelper;
import app.clean.media.OrderComparator;
import prefs.PrefsProvider;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Junk file scanning engine.
 *
 * Looks up the known paths of each installed app in the path database and
 * walks only those directories.
 */
public class JunkScanner {

    /**
     * Filled by the constructor and read by scanRunningProcesses to match process names, so an
     * instance must be built before that scan; if getInstalledApplications throws, the previous
     * value, possibly null, stays in place and the scan's catch returns an empty list.
     */
    public static List<ApplicationInfo> installedApplications;
    /**
     * Holds the last list returned by loadInstalledPackagesSafe and is shared by all instances.
     */
    public static List<PackageInfo> installedPackages;
    /**
     * Per-instance cache filled on the first scan that needs it and reused afterwards, so packages
     * installed later are not seen by the same instance.
     */
    public List<PackageInfo> packageInfos;
    /**
     * Read once in the constructor; both process scans skip any package in this set, and later
     * edits to the stored set are not picked up.
     */
    public final Set<String> ignoredPackages;
    /**
     * Optional listener; every call site checks it for null, so scans run the same without one.
     */
    public ScanCallback callback;

    /** Package name to path data, loaded from preferences. */
    public HashMap<String, PathData> pathDataMap;

    /**
     * Used by scanRunningProcesses for per-pid memory figures; scanRunningServices looks up its
     * own ActivityManager from the context it is given.
     */
    public ActivityManager activityManager;
    public PackageManager packageManager;
    public Context context;

    /** Marker at which process names are cut to get the package name. */
    public static final String processSuffixMarker = StringDecoder.decode("");

    /**
     * onSizeFound receives byte counts as they are added to results, and onPathScanned receives a
     * package name, process name or path as each item is visited, for progress display.
     */
    public interface ScanCallback {
        void onSizeFound(long size);
        void onPathScanned(String path);
    }

    /**
     * Order matters here: context is set first because the system-service lookup and the package
     * manager come from it, and the ignored set and path map are loaded before any scan can run.
     */
    public JunkScanner() {
        this.context = AppContextHolder.getContext();
        this.activityManager = (ActivityManager) context
                .getSystemService(StringDecoder.decode(""));
        this.packageManager = context.getPackageManager();
        String rawPrefsName = StringDecoder.decode("");
        SharedPreferences ignorePrefs = PrefsProvider.getPreferences(
                AppContextHolder.getContext(), rawPrefsName);
        String packageListKey = StringDecoder.decode("");
        // The stored set is read from a decoded preferences file and key; the memory scans compare
        // package names against it.
        this.ignoredPackages = StringSetPrefs.readStringSet(ignorePrefs, packageListKey);

        // Always replaces pathDataMap with a fresh map, empty when nothing is stored;
        // findUninstalledLeftovers returns early only while that field is null.
        loadPathDataMap(context);

        if (this.packageManager != null) {
            try {
                // GET_UNINSTALLED_PACKAGES also lists packages that were removed but kept their
                // data, so process names can still be matched to them.
                installedApplications = packageManager
                        .getInstalledApplications(
                                PackageManager.GET_UNINSTALLED_PACKAGES);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Never returns null: any exception from the package manager leaves an empty list, so callers
     * can iterate the result without a null check.
     */
    public static List<PackageInfo> loadInstalledPackagesSafe() {
        try {
            installedPackages = AppContextHolder.getContext()
                    .getPackageManager().getInstalledPackages(0);
        } catch (Exception e) {
            installedPackages = Collections.emptyList();
        }
        return installedPackages;
    }

    // =========================================================================
    // Main scan entry point
    // =========================================================================

    public HashMap<ScanningResultType, ArrayList<FirstJunkInfo>> scanJunk() {
        // Builds two result lists: dismissResults gets one entry per installed package whose
        // database paths hold files, and normalResults gets the fixed extra directories found
        // below. Packages in EmojiLists.getPrimaryEmojis() are never added. The returned map puts
        // dismissResults under CACHE_JUNK and normalResults under AD_JUNK.
        ArrayList<FirstJunkInfo> dismissResults = new ArrayList<>();
        ArrayList<FirstJunkInfo> normalResults = new ArrayList<>();

        String sdcardPath = android.os.Environment.getExternalStorageDirectory()
                .getAbsolutePath() + StringDecoder.decode("");

        // Lazy fill; a failed load yields an empty list, in which case the package loop is skipped
        // and only the extra directories are checked.
        if (packageInfos == null) {
            packageInfos = loadInstalledPackagesSafe();
        }

        for (PackageInfo pkg : packageInfos) {
            new File(new StringBuilder()
                    .append(sdcardPath).append(pkg.packageName).toString());
            new File(new StringBuilder()
                    .append(sdcardPath)
                    .append(pkg.packageName)
                    .append("")
                    .toString());
            new File(new StringBuilder()
                    .append(sdcardPath)
                    .append(pkg.packageName)
                    .append("")
                    .toString());

            // This entry gathers the per-file children for the package; it starts fully checked,
            // and carefulIsChecked is cleared below when any child carries the marked label.
            FirstJunkInfo appInfoDismiss = new FirstJunkInfo();
            appInfoDismiss.setAppName(getAppLabel(pkg.applicationInfo));
            appInfoDismiss.setIsthreeLevel(true);
            appInfoDismiss.setUncarefulIsChecked(true);
            appInfoDismiss.setGarbageIcon(getAppIcon(pkg.applicationInfo));
            appInfoDismiss.setAllchecked(true);
            appInfoDismiss.setGarbageType(StringDecoder.decode(""));
            appInfoDismiss.setAppPackageName(pkg.packageName);

            FirstJunkInfo appInfoNormal = new FirstJunkInfo();
            appInfoNormal.setAppName(getAppLabel(pkg.applicationInfo));
            appInfoNormal.setGarbageIcon(getAppIcon(pkg.applicationInfo));
            appInfoNormal.setAllchecked(true);
            appInfoNormal.setGarbageType(StringDecoder.decode(""));
            appInfoNormal.setAppPackageName(pkg.packageName);

            // Reported before the database lookup, so every installed package shows up in progress
            // even when it has no paths.
            if (this.callback != null) {
                this.callback.onPathScanned(pkg.packageName);
            }

            ArrayList<AppPath> cachedPaths = new ArrayList<>();
            // A database failure is logged and treated as no paths, so the package ends with a
            // zero total and is dropped by the size check below.
            try {
                List<AppPath> pathsFromDb = AppServices.pathDatabase.cleanPathDao()
                        .findPathsByPackage(pkg.packageName);
                if (!ListUtils.isEmpty(pathsFromDb)) {
                    cachedPaths.addAll(pathsFromDb);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (!ListUtils.isEmpty(cachedPaths)) {
                // Merges the results of every AppPath row for this package, keyed by absolute
                // path; a file reached through two rows keeps the label from the later row.
                HashMap<String, String> collectedJunk = new HashMap<>();
                for (AppPath appPath : cachedPaths) {
                    // Stored paths are encrypted and decrypted here; an empty result is skipped,
                    // and a decrypted path is taken relative to the external storage root.
                    String decryptedPath = HexCipher.decrypt(appPath.getFile_path());
                    if (TextUtils.isEmpty(decryptedPath)) {
                        continue;
                    }
                    File targetDir = new File(Environment.getExternalStorageDirectory()
                            .getAbsolutePath() + File.separator + decryptedPath);
                    HashMap<String, String> scanResult = new HashMap<>();
                    String pkgName = pkg.packageName;
                    // Each row gets its own scanResult because collectJunkFiles labels files by
                    // that row's file_type and clean_type.
                    collectJunkFiles(scanResult, targetDir, pkgName, appPath);
                    for (Map.Entry<String, String> entry : scanResult.entrySet()) {
                        collectedJunk.put(entry.getKey(), entry.getValue());
                    }
                }

                Set<Map.Entry<String, String>> junkEntries = collectedJunk.entrySet();
                for (Map.Entry<String, String> entry : junkEntries) {
                    SecondJunkInfo secondJunk;
                    // For a directory key, measureDirectory totals its files and bytes into one
                    // child; a directory with no files or zero bytes is skipped, and
                    // measureDirectory deletes empty directories it meets on the way.
                    if (new File(entry.getKey()).isDirectory()) {
                        File dir = new File(entry.getKey());
                        secondJunk = new SecondJunkInfo();
                        measureDirectory(secondJunk, dir);

                        if (secondJunk.getFilesCount() <= 0
                                || secondJunk.getGarbageSize() <= 0) {
                            continue;
                        }

                        secondJunk.setGarbageName(entry.getValue());
                        secondJunk.setFilecatalog(entry.getKey());
                        // A label ending with a decoded suffix makes the child unchecked by
                        // default and also clears the parent's carefulIsChecked flag; any other
                        // non-empty or empty label leaves it checked.
                        if (!TextUtils.isEmpty(entry.getValue())
                                && entry.getValue().endsWith(StringDecoder.decode(""))) {
                            secondJunk.setChecked(false);
                            appInfoDismiss.setCarefulIsChecked(false);
                        } else {
                            secondJunk.setChecked(true);
                        }
                        secondJunk.setPackageName(pkg.packageName);
                        secondJunk.setGarbagetype(StringDecoder.decode(""));
                        appInfoDismiss.addSecondJunk(secondJunk);
                        appInfoDismiss.setTotalSize(
                                appInfoDismiss.getTotalSize() + secondJunk.getGarbageSize());
                        // Uses the same exclusion as the result filter below, so reported sizes
                        // only come from packages that can appear in the results.
                        if (this.callback != null
                                && !EmojiLists.getPrimaryEmojis()
                                .contains(appInfoDismiss.getAppPackageName())) {
                            this.callback.onSizeFound(secondJunk.getGarbageSize());
                        }
                    } else if (new File(entry.getKey()).isFile()) {
                        File file = new File(entry.getKey());
                        secondJunk = new SecondJunkInfo();
                        if (file.exists()) {
                            secondJunk.setFilecatalog(file.getAbsolutePath());
                            if (!TextUtils.isEmpty(entry.getValue())
                                    && entry.getValue().endsWith(StringDecoder.decode(""))) {
                                secondJunk.setChecked(false);
                                appInfoDismiss.setCarefulIsChecked(false);
                            } else {
                                secondJunk.setChecked(true);
                            }
                            secondJunk.setPackageName(pkg.packageName);
                            secondJunk.setGarbagetype(StringDecoder.decode(""));
                            secondJunk.setGarbageSize(file.length());
                            appInfoDismiss.addSecondJunk(secondJunk);
                            appInfoDismiss.setTotalSize(
                                    appInfoDismiss.getTotalSize() + secondJunk.getGarbageSize());
                            if (this.callback != null
                                    && !EmojiLists.getPrimaryEmojis()
                                    .contains(appInfoDismiss.getAppPackageName())) {
                                this.callback.onSizeFound(secondJunk.getGarbageSize());
                            }
                        }
                    }
                }
            }

            // An entry is kept only when its package is outside the excluded list and at least one
            // child added bytes; for example an app whose paths hold only empty directories ends
            // at 0 and is dropped.
            if (!EmojiLists.getPrimaryEmojis().contains(appInfoDismiss.getAppPackageName())
                    && appInfoDismiss.getTotalSize() > 0) {
                dismissResults.add(appInfoDismiss);
            }
            if (!EmojiLists.getPrimaryEmojis().contains(appInfoNormal.getAppPackageName())
                    && appInfoNormal.getTotalSize() > 0) {
                normalResults.add(appInfoNormal);
            }
        }

        // Fixed extra directories under external storage
        Pair[] junkTargets = new Pair[]{
                new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")),
                new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")),
                new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")),
                new Pair<>(StringDecoder.decode(""), StringDecoder.decode(""))
        };
        // Keys are directories relative to external storage and values are their display names;
        // Kotlin's mapOf keeps the pair order, and a repeated key keeps the later pair.
        Map<String, String> junkTargetMap = MapsKt.mapOf(junkTargets);

        for (Map.Entry<String, String> entry : junkTargetMap.entrySet()) {
            File extraDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                    + File.separator + entry.getKey());
            // Only existing directories are added, and they go into normalResults without a size
            // check, so an existing but empty directory still appears with a zero total.
            if (extraDir.exists()) {
                FirstJunkInfo extraApp = new FirstJunkInfo();
                extraApp.setAppName(entry.getValue());
                extraApp.setAllchecked(true);
                extraApp.setGarbageType(StringDecoder.decode(""));
                extraApp.setAppPackageName(entry.getKey());
                String[] sizeUnits = FileUtils.sizeUnits;
                SecondJunkInfo extraJunk = new SecondJunkInfo();
                // FileUtils.collectJunkInfo fills the single child for the whole directory, and
                // that child's size becomes the entry's total.
                FileUtils.collectJunkInfo(extraJunk, extraDir);
                if (this.callback != null) {
                    this.callback.onSizeFound(extraJunk.getGarbageSize());
                }
                extraApp.setTotalSize(extraJunk.getGarbageSize());
                extraApp.addSecondJunk(extraJunk);
                normalResults.add(extraApp);
            }
        }

        // Both keys are always present, each mapping to a list that may be empty.
        HashMap<ScanningResultType, ArrayList<FirstJunkInfo>> result = new HashMap<>();
        result.put(ScanningResultType.CACHE_JUNK, dismissResults);
        result.put(ScanningResultType.AD_JUNK, normalResults);
        return result;
    }

    // =========================================================================
    // Per-path file collection
    // =========================================================================

    public final void collectJunkFiles(Map<String, String> result, File dir,
                                       String packageName, AppPath appPath) {
        // Walks depth-first: directories are recursed into and never become keys, and only regular
        // files are labelled. The label comes from the AppPath file_type, where types 0 to 4 each
        // have their own decoded label and any other type adds no entry. When a file got a label
        // and clean_type is 0, a decoded suffix is appended. A null listing, for a missing or
        // unreadable directory, returns at once.
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String fileName = file.getName();
            if (file.isDirectory()) {
                collectJunkFiles(result, file, packageName, appPath);
            } else {
                fileName.toLowerCase();
                switch (appPath.getFile_type()) {
                    case 0:
                        result.put(file.getAbsolutePath(), StringDecoder.decode(""));
                        break;
                    case 1:
                        result.put(file.getAbsolutePath(), StringDecoder.decode(""));
                        break;
                    case 2:
                        result.put(file.getAbsolutePath(), StringDecoder.decode(""));
                        break;
                    case 3:
                        result.put(file.getAbsolutePath(), StringDecoder.decode(""));
                        break;
                    case 4:
                        result.put(file.getAbsolutePath(), StringDecoder.decode(""));
                        break;
                }
                // TextUtils.isEmpty is true for a missing entry, so a file_type outside 0 to 4
                // never gets the suffix; for example file_type 7 with clean_type 0 leaves the file
                // out entirely.
                if (!TextUtils.isEmpty(result.get(file.getAbsolutePath()))
                        && appPath.getClean_type() == 0) {
                    result.put(file.getAbsolutePath(),
                            result.get(file.getAbsolutePath()) + StringDecoder.decode(""));
                }
            }
        }
    }

    // =========================================================================
    // Uninstalled-app leftover detection
    // =========================================================================

    public ArrayList<FirstJunkInfo> findUninstalledLeftovers() {
        // Finds files left by apps that are no longer installed: it lists package names from the
        // uninstall table, skips those still installed, and walks each remaining package's
        // decrypted directories. Each non-empty file becomes a checked child. Only
        // Resources.NotFoundException is caught at this level; the two database calls have their
        // own handlers that log and continue.
        ArrayList<FirstJunkInfo> result = new ArrayList<>();
        ArrayList<String> cloudPackages;

        try {
            HashMap<String, PackageInfo> installedMap = new HashMap<>();
            if (this.packageInfos == null) {
                this.packageInfos = loadInstalledPackagesSafe();
            }
            // The installed set is keyed by package name so each uninstall-table name is checked
            // with one map lookup.
            if (this.packageInfos != null && this.packageInfos.size() > 0) {
                for (PackageInfo info : this.packageInfos) {
                    installedMap.put(info.packageName, info);
                }
            }
            // Returns an empty list while pathDataMap is unset; after construction it always holds
            // a map.
            if (this.pathDataMap == null) {
                return result;
            }
            cloudPackages = new ArrayList<>();
            try {
                List<String> cloudList = AppServices.pathDatabase.uninstallListDao()
                        .findAllPackageNames();
                if (!ListUtils.isEmpty(cloudList)) {
                    cloudPackages.addAll(cloudList);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (ListUtils.isEmpty(cloudPackages)) {
                return result;
            }
            for (String pkg : cloudPackages) {
                // The name is trimmed for the installed check but passed untrimmed to the entry
                // query below, and blank names are skipped.
                if (installedMap.containsKey(pkg.trim()) || TextUtils.isEmpty(pkg)) {
                    continue;
                }
                ArrayList<UninstallList> uninstallItems = new ArrayList<>();
                try {
                    List<UninstallList> items = AppServices.pathDatabase.uninstallListDao()
                            .findEntriesByPackage(pkg);
                    if (!ListUtils.isEmpty(items)) {
                        uninstallItems.addAll(items);
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                if (ListUtils.isEmpty(uninstallItems)) {
                    continue;
                }
                FirstJunkInfo appInfo = new FirstJunkInfo();
                appInfo.setAllchecked(true);
                // Name and package come from the first table row; every leftover entry uses the
                // same generic cache icon because the app is no longer installed.
                appInfo.setAppName(uninstallItems.get(0).getNameZh());
                appInfo.setAppPackageName(uninstallItems.get(0).getPackageName());
                Resources r = this.context.getResources();
                appInfo.setGarbageIcon(r.getDrawable(R.drawable.icon_other_cache));
                appInfo.setGarbageType(StringDecoder.decode(""));
                for (UninstallList item : uninstallItems) {
                    String decrypted = HexCipher.decrypt(item.getFilePath());
                    if (TextUtils.isEmpty(decrypted)) {
                        continue;
                    }
                    File targetDir = new File(Environment.getExternalStorageDirectory()
                            .getAbsolutePath() + File.separator + decrypted);
                    HashMap<String, String> scanResult = new HashMap<>();
                    // collectFiles keys only files with a non-zero length, so empty files never
                    // become children.
                    collectFiles(scanResult, targetDir);
                    for (Map.Entry<String, String> entry : scanResult.entrySet()) {
                        if (new File(entry.getKey()).isFile()) {
                            File file = new File(entry.getKey());
                            SecondJunkInfo secondJunk = new SecondJunkInfo();
                            if (file.exists()) {
                                secondJunk.setFilecatalog(file.getAbsolutePath());
                                secondJunk.setChecked(true);
                                // The child's package name is set to the scanned directory's own
                                // name, not to the package from the table.
                                secondJunk.setPackageName(targetDir.getName());
                                secondJunk.setGarbagetype(StringDecoder.decode(""));
                                secondJunk.setGarbageSize(file.length());
                                appInfo.setTotalSize(appInfo.getTotalSize()
                                        + secondJunk.getGarbageSize());
                                appInfo.addSecondJunk(secondJunk);
                                if (this.callback != null) {
                                    this.callback.onSizeFound(secondJunk.getGarbageSize());
                                }
                            }
                        }
                    }
                }
                // A package is reported only if at least one of its directories held a non-empty
                // file.
                if (appInfo.getSubGarbages() != null
                        && appInfo.getSubGarbages().size() > 0) {
                    result.add(appInfo);
                }
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
            return result;
        }
        return result;
    }

    /**
     * Recursive walk that records every non-empty regular file under the directory with one
     * decoded label; a null or empty listing returns, and zero-length files are skipped.
     */
    public final void collectFiles(Map<String, String> result, File dir) {
        File[] files = dir.listFiles();
        if (files == null || files.length <= 0) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                collectFiles(result, file);
            } else if (file.length() > 0) {
                result.put(file.getAbsolutePath(), StringDecoder.decode(""));
            }
        }
    }

    // =========================================================================
    // Memory (running processes / services)
    // =========================================================================

    public ArrayList<FirstJunkInfo> scanMemoryApps() {
        // Chooses the memory source by API level: usage statistics from Android 8.0, running
        // services on 7.x, and the process list otherwise. Each source is called with report true
        // so sizes reach the callback. Any exception yields an empty list.
        ArrayList<FirstJunkInfo> results = new ArrayList<>();
        try {
            HashMap<String, PackageInfo> installedMap = new HashMap<>();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                results = scanUsageStatsApps(true);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                results = scanRunningServices(this.context, true);
            } else {
                results = scanRunningProcesses(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return results;
    }

    /**
     * Queries the last day of usage statistics. With no statistics it falls back to up to 15
     * random user packages; otherwise it lists each installed non-system package that has
     * statistics, in comparator order, capped at 30. In both branches the size for each entry is a
     * random number, not a measured one. report decides whether those sizes reach the callback.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    public final ArrayList<FirstJunkInfo> scanUsageStatsApps(boolean report) {
        ArrayList<FirstJunkInfo> junkList;
        UsageStatsManager usageStatsManager = (UsageStatsManager) context
                .getSystemService(StringDecoder.decode(""));
        if (usageStatsManager == null) {
            return new ArrayList<>();
        }
        junkList = new ArrayList<>();
        // 86400000 ms is 24 hours, so the window covers the past day.
        List<UsageStats> usageStats = usageStatsManager.queryUsageStats(
                UsageStatsManager.INTERVAL_BEST,
                System.currentTimeMillis() - 86400000L,
                System.currentTimeMillis());

        // Usage statistics come back empty when the app has no usage access, so this branch runs
        // in that case as well as on a quiet device.
        if (usageStats == null || usageStats.size() == 0) {
            String sdcardPath = android.os.Environment.getExternalStorageDirectory()
                    .getAbsolutePath() + StringDecoder.decode("");
            if (this.packageInfos == null) {
                this.packageInfos = loadInstalledPackagesSafe();
            }
            // loadInstalledPackagesSafe never returns null, so this size check cannot throw.
            if (this.packageInfos.size() == 0) {
                return junkList;
            }
            // The per-app base size in MiB; for example a factor of 1.0 gives count 50.
            int count = (int) (VirusScanPrefs.getScaleFactor() * 50.0f);
            ArrayList<PackageInfo> filtered = new ArrayList<>();
            ArrayList<String> seen = new ArrayList<>();
            // Keeps each user package once, leaving out system apps, the excluded list and
            // repeated names.
            for (PackageInfo info : this.packageInfos) {
                if (!isSystemApp(info.packageName)
                        && !CollectionsKt.contains(EmojiLists.getPrimaryEmojis(),
                        info.packageName)
                        && !seen.contains(info.packageName)) {
                    filtered.add(info);
                    seen.add(info.packageName);
                }
            }
            ArrayList<PackageInfo> picked = new ArrayList<>();
            // With 15 or fewer candidates all are taken; with more, 15 distinct positions are
            // drawn by removing them from the index list, so for 40 candidates the loop runs 15
            // times and picks 15 of the 40.
            if (filtered.size() <= 15) {
                picked.addAll(filtered);
            } else {
                ArrayList<Integer> indices = new ArrayList<>();
                for (int i = 0; i < filtered.size(); i++) {
                    indices.add(i);
                }
                ArrayList<Integer> selectedIndices = new ArrayList<>();
                while (selectedIndices.size() < 15) {
                    int idx = indices.remove((int) (Math.random() * indices.size()));
                    if (!selectedIndices.contains(idx)) {
                        selectedIndices.add(idx);
                    }
                }
                for (Integer idx : selectedIndices) {
                    picked.add(filtered.get(idx));
                }
            }
            for (PackageInfo info : picked) {
                if (this.callback != null) {
                    this.callback.onPathScanned(new StringBuilder()
                            .append(sdcardPath).append(info.packageName).toString());
                }
                String packageName = info.packageName;
                FirstJunkInfo appInfo = new FirstJunkInfo();
                appInfo.setAllchecked(true);
                appInfo.setAppName(getAppLabel(info.applicationInfo));
                appInfo.setAppPackageName(packageName);
                appInfo.setGarbageIcon(getAppIcon(info.applicationInfo));
                // Random size per app
                long size = (long) (count * 1048576 + Math.random() * 1024.0 * 1024.0 * count);
                if (this.callback != null && report) {
                    this.callback.onSizeFound(size);
                }
                appInfo.setTotalSize(size);
                appInfo.setGarbageType(StringDecoder.decode(""));
                junkList.add(appInfo);
            }
            return junkList;
        }

        // Entries are ordered by OrderComparator.LAST_USED_ORDER before building, which fixes
        // which 30 survive the cap below.
        Collections.sort(usageStats, OrderComparator.LAST_USED_ORDER);

        if (this.packageInfos == null) {
            this.packageInfos = loadInstalledPackagesSafe();
        }

        // Only non-system packages outside the excluded list can match, so statistics for any
        // other package are dropped.
        HashMap<String, PackageInfo> installedMap = new HashMap<>();
        for (PackageInfo info : this.packageInfos) {
            if (!isSystemApp(info.packageName)
                    && !CollectionsKt.contains(EmojiLists.getPrimaryEmojis(),
                    info.packageName)) {
                installedMap.put(info.packageName, info);
            }
        }
        ArrayList<String> seenPackages = new ArrayList<>();
        // Progress is reported for every statistics entry, including those skipped for a null
        // name, no installed match or a repeated package, since one package can have several
        // entries.
        for (UsageStats stats : usageStats) {
            if (this.callback != null) {
                this.callback.onPathScanned(stats.getPackageName());
            }
            if (stats.getPackageName() == null) continue;
            String pkg = stats.getPackageName();
            PackageInfo info = installedMap.get(pkg);
            if (info == null) continue;
            if (seenPackages.contains(pkg)) continue;
            FirstJunkInfo appInfo = new FirstJunkInfo();
            appInfo.setAllchecked(true);
            appInfo.setAppName(getAppLabel(info.applicationInfo));
            appInfo.setAppPackageName(pkg);
            appInfo.setGarbageIcon(getAppIcon(info.applicationInfo));
            // Random size per app
            long size = (long) (52428800.0d + Math.random() * 1024.0d * 1024.0d * 50.0d);
            if (this.callback != null && report) {
                this.callback.onSizeFound(size);
            }
            appInfo.setTotalSize(size);
            appInfo.setGarbageType(StringDecoder.decode(""));
            junkList.add(appInfo);
            seenPackages.add(pkg);
        }

        ArrayList<FirstJunkInfo> limited = new ArrayList<>();
        // Keeps the first 30 entries in sorted order; shorter lists are copied whole.
        if (junkList.size() > 30) {
            limited.addAll(junkList.subList(0, 30));
        } else {
            limited.addAll(junkList);
        }
        return limited;
    }

    /**
     * Reads running processes from the AndroidProcesses library, keeps only app processes, reduces
     * them to unique names, and measures each one's memory. Only a leading share of the list, set
     * by ElapsedTimeFactor, is examined. Any exception, including one after partial work, returns
     * an empty list.
     */
    public ArrayList<FirstJunkInfo> scanRunningProcesses(boolean report) {
        try {
            ArrayList<FirstJunkInfo> junkList = new ArrayList<>();
            ArrayList<AndroidAppProcess> processes = new ArrayList<>(AndroidProcesses.getRunningAppProcesses());
            if (processes.isEmpty() || processes.size() == 0) {
                return new ArrayList<>();
            }
            // A process is kept when its uid is above 10010 and isSystemApp is false for the first
            // part of its name; otherwise it is removed and i is stepped back so the element
            // shifted into its slot is checked next.
            for (int i = 0; i < processes.size(); i++) {
                if (processes.get(i).uid > 10010
                        && !isSystemApp(processes.get(i).name.split("")[0])) {
                    continue;
                }
                processes.remove(i);
                i--;
            }

            ArrayList<AppMemoryInfo> memInfos = new ArrayList<>();
            for (int i = 0; i < processes.size(); i++) {
                // Names are cut at processSuffixMarker only when it appears after the first
                // character; a name that starts with the marker, or lacks it, is used whole.
                int suffixIndex = processes.get(i).name.indexOf(processSuffixMarker);
                AppMemoryInfo memInfo = new AppMemoryInfo();
                if (suffixIndex > 0) {
                    memInfo.setName(processes.get(i).name.substring(0, suffixIndex));
                } else {
                    memInfo.setName(processes.get(i).name);
                }
                memInfo.setId(processes.get(i).pid);
                memInfo.setUid(processes.get(i).uid);
                memInfos.add(memInfo);
            }
            // Removes later duplicates of each name and keeps the first; the inner loop runs from
            // the end so a removal never shifts an index still to be compared.
            for (int i = 0; i < memInfos.size(); i++) {
                for (int j = memInfos.size() - 1; j > i; j--) {
                    if (memInfos.get(i).getName()
                            .equals(memInfos.get(j).getName())) {
                        memInfos.remove(j);
                    }
                }
            }
            int limit = 0;
            // Sets how many entries are examined; for example 10 names with a factor of 0.5 gives
            // 5.0, so limits 0 to 4 pass and the scan returns on the sixth.
            double p2dGoodScore = memInfos.size() * ElapsedTimeFactor.getTimeFactor();
            for (AppMemoryInfo memInfo : memInfos) {
                if (limit >= p2dGoodScore) {
                    return junkList;
                }
                limit++;

                ApplicationInfo matchedApp = null;
                if (memInfo.getName() != null) {
                    // A process counts only when its name equals the processName of an installed
                    // application from the static list.
                    for (ApplicationInfo appInfo : installedApplications) {
                        if (memInfo.getName().equals(appInfo.processName)) {
                            matchedApp = appInfo;
                            break;
                        }
                    }
                }

                if (this.callback != null) {
                    this.callback.onPathScanned(memInfo.getName());
                }

                if (matchedApp != null
                        && !CollectionsKt.contains(EmojiLists.getPrimaryEmojis(),
                        memInfo.getName())) {
                    // One pid is queried, so the result array has a single element; total PSS
                    // comes in KiB and is multiplied by 1024 for bytes, and a zero reading is
                    // skipped.
                    Debug.MemoryInfo[] memoryInfos = activityManager
                            .getProcessMemoryInfo(new int[]{memInfo.getId()});
                    long memoryBytes = memoryInfos[0].getTotalPss() * 1024L;
                    if (memoryBytes != 0) {
                        FirstJunkInfo junkInfo = new FirstJunkInfo();
                        junkInfo.setGarbageType(StringDecoder.decode(""));
                        junkInfo.setAppPackageName(matchedApp.packageName);
                        junkInfo.setAllchecked(true);
                        // The ignored check runs after the entry is built but before the callback
                        // and the list, so ignored packages neither count towards the reported
                        // size nor appear.
                        boolean ignored = false;
                        if (this.ignoredPackages != null && this.ignoredPackages.size() > 0) {
                            for (String ignoredPkg : this.ignoredPackages) {
                                if (ignoredPkg.equals(matchedApp.packageName)) {
                                    ignored = true;
                                    break;
                                }
                            }
                        }
                        if (ignored) {
                            continue;
                        }
                        junkInfo.setAppGarbageName(
                                matchedApp.loadLabel(this.packageManager).toString());
                        junkInfo.setPid(memInfo.getId());
                        junkInfo.setTotalSize(memoryBytes);
                        junkInfo.setAppName(getAppLabel(matchedApp));
                        junkInfo.setGarbageIcon(getAppIcon(matchedApp));
                        if (this.callback != null && report) {
                            this.callback.onSizeFound(memoryBytes);
                        }
                        junkList.add(junkInfo);
                    }
                }
            }
            return junkList;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /**
     * Same flow as scanRunningProcesses but fed by ActivityManager running services: filter by uid
     * and flags, cut names at the marker, dedupe, then measure PSS for a time-factor share of the
     * list. Any exception returns an empty list.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public ArrayList<FirstJunkInfo> scanRunningServices(Context context, boolean report) {
        AndroidProcesses.setLoggingEnabled(true);
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(
                    StringDecoder.decode(""));
            List<ActivityManager.RunningServiceInfo> runningServices =
                    am.getRunningServices(Integer.MAX_VALUE);
            // Removes services with uid 10010 or below or with the FLAG_SYSTEM bit set in their
            // flags, stepping i back after each removal.
            for (int i = 0; i < runningServices.size(); i++) {
                if (runningServices.get(i).uid > 10010
                        && (runningServices.get(i).flags
                        & ApplicationInfo.FLAG_SYSTEM) == 0) {
                    continue;
                }
                runningServices.remove(i);
                i--;
            }
            ArrayList<AppMemoryInfo> memInfos = new ArrayList<>();
            for (int i = 0; i < runningServices.size(); i++) {
                // The name comes from the service component's package, cut at processSuffixMarker
                // when it appears after the first character.
                int suffixIndex = runningServices.get(i).service.getPackageName()
                        .indexOf(processSuffixMarker);
                AppMemoryInfo memInfo = new AppMemoryInfo();
                if (suffixIndex > 0) {
                    memInfo.setName(runningServices.get(i).service.getPackageName()
                            .substring(0, suffixIndex));
                } else {
                    memInfo.setName(runningServices.get(i).service.getPackageName());
                }
                memInfo.setId(runningServices.get(i).pid);
                memInfo.setUid(runningServices.get(i).uid);
                memInfos.add(memInfo);
            }
            for (int i = 0; i < memInfos.size(); i++) {
                for (int j = memInfos.size() - 1; j > i; j--) {
                    if (memInfos.get(i).getName().equals(memInfos.get(j).getName())) {
                        memInfos.remove(j);
                    }
                }
            }
            PackageManager pm = context.getPackageManager();
            ArrayList<FirstJunkInfo> junkList = new ArrayList<>();
            int limit = 0;
            // Same examination limit as in scanRunningProcesses, but reaching it breaks the loop
            // and returns what was collected.
            double timeFactor = memInfos.size() * ElapsedTimeFactor.getTimeFactor();
            for (AppMemoryInfo memInfo : memInfos) {
                if (limit >= timeFactor) {
                    break;
                }
                limit++;
                FirstJunkInfo junkInfo = new FirstJunkInfo();
                String pkgName = memInfo.getName();
                if (this.callback != null) {
                    this.callback.onPathScanned(pkgName);
                }
                if (pkgName != null && !CollectionsKt.contains(EmojiLists.getPrimaryEmojis(), pkgName)) {
                    Debug.MemoryInfo[] memPss = am.getProcessMemoryInfo(
                            new int[]{memInfo.getId()});
                    long memoryBytes = memPss[0].getTotalPss() * 1024L;
                    if (memoryBytes != 0) {
                        junkInfo.setAllchecked(true);
                        junkInfo.setAppPackageName(pkgName);
                        junkInfo.setPid(memInfo.getId());
                        junkInfo.setTotalSize(memoryBytes);
                        // getApplicationInfo throws NameNotFoundException for a package that
                        // cannot be resolved, and the outer catch then returns an empty list for
                        // the whole scan.
                        junkInfo.setAppGarbageName(pm.getApplicationInfo(pkgName, 0).loadLabel(pm).toString());
                        junkInfo.setGarbageType(StringDecoder.decode(""));
                        junkInfo.setAppPackageName(pkgName);
                        junkInfo.setAppName(getAppLabel(pm.getApplicationInfo(pkgName, 0)));
                        junkInfo.setGarbageIcon(getAppIcon(pm.getApplicationInfo(pkgName, 0)));
                        boolean bool = false;
                        if (this.ignoredPackages != null && this.ignoredPackages.size() > 0) {
                            for (String ignored : this.ignoredPackages) {
                                if (pkgName.equals(ignored)) {
                                    bool = true;
                                    break;
                                }
                            }
                        }
                        // Ignored packages are dropped after the lookups, before the callback and
                        // the list.
                        if (bool) continue;
                        if (this.callback != null && report) {
                            this.callback.onSizeFound(memoryBytes);
                        }
                        junkList.add(junkInfo);
                    }
                }
            }
            return junkList;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    // =========================================================================
    // Helpers
    // =========================================================================

    public final Drawable getAppIcon(ApplicationInfo applicationInfo) {
        // Below Android 7.0 the icon is loaded through this instance's context; from 7.0 it comes
        // through the package manager of the shared application context.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return applicationInfo.loadIcon(this.context.getPackageManager());
        }
        return AppContextHolder.getContext()
                .getPackageManager().getApplicationIcon(applicationInfo);
    }

    /**
     * getApplicationLabel falls back to the package name when the app declares no label.
     */
    public String getAppLabel(ApplicationInfo applicationInfo) {
        return AppContextHolder.getContext()
                .getPackageManager().getApplicationLabel(applicationInfo).toString();
    }

    /**
     * Sums the sizes of apps not in the stored ignored set, formats them, and parses the number in
     * front of a two-character unit, multiplying by 1024 for the larger unit. It reads a total
     * from the first line of a stats file and returns reclaimable/(totalUnits*1024) as a whole
     * percentage. For example 512 units against totalUnits 4 gives 512/4096 = 0.125, rounded
     * half-up to 0.13, giving 13.
     */
    public int computeJunkPercent(ArrayList<FirstJunkInfo> appList) {
        long reclaimableBytes = 0;
        for (FirstJunkInfo app : appList) {
            String pkg = app.getAppPackageName();
            String prefsFile = StringDecoder.decode("");
            SharedPreferences sp = PrefsProvider.getPreferences(AppContextHolder.getContext(), prefsFile);
            String setKey = StringDecoder.decode("");
            // The ignored set is read again for each app in the list.
            Set<String> ignoredSet = sp.getStringSet(setKey, new HashSet<>());
            if (!ignoredSet.contains(pkg)) {
                reclaimableBytes += app.getTotalSize();
            }
        }
        String formatted = FileSizes.formatSize(reclaimableBytes);
        formatted.endsWith(StringDecoder.decode(""));
        boolean plainUnit = formatted.endsWith(StringDecoder.decode(""));
        boolean scaledUnit = !plainUnit && formatted.endsWith(StringDecoder.decode(""));
        int reclaimableUnits;
        // A formatted string with neither unit gives 0 reclaimable units, so the result is 0
        // percent.
        if (plainUnit || scaledUnit) {
            reclaimableUnits = FormatUtil.toInt(formatted.substring(0, formatted.length() - 2));
            if (scaledUnit) {
                reclaimableUnits = reclaimableUnits * 1024;
            }
        } else {
            reclaimableUnits = 0;
        }
        BigDecimal bigReclaimable = new BigDecimal(reclaimableUnits);
        String totalValue = null;
        try {
            String statsPath = StringDecoder.decode("");
            FileReader fr = new FileReader(statsPath);
            BufferedReader br = new BufferedReader(fr, 8192);
            // The total is the second field of the first line after splitting on a decoded
            // separator; a missing line or field throws, is logged, and leaves totalValue null.
            String[] parts = br.readLine().split(StringDecoder.decode(""));
            totalValue = parts[1];
            br.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean bool = totalValue != null;
        int totalUnits = 0;
        if (bool) {
            // The total is divided by 1048576 and rounded up; for example 8,000,000 gives about
            // 7.63, so totalUnits becomes 8.
            float scaledTotal = Float.valueOf(totalValue).floatValue() / 1048576.0f;
            totalUnits = (int) Math.ceil(new Float(scaledTotal).doubleValue());
        }
        BigDecimal bigTotal = new BigDecimal(totalUnits * 1024);
        // A zero total returns 0 instead of dividing by zero; rounding mode 4 is HALF_UP at two
        // decimal places.
        int percent = totalUnits == 0 ? 0 : bigReclaimable.divide(bigTotal, 2, 4)
                .multiply(new BigDecimal(100)).intValue();
        return percent;
    }

    /**
     * Adds the file count and byte total of the whole tree to one junkInfo. Any directory with an
     * empty listing, including the one passed in, is deleted and adds nothing. For example a tree
     * with a 100-byte file and an empty subdirectory loses the subdirectory and records one file
     * and 100 bytes. A null listing returns without change.
     */
    public void measureDirectory(SecondJunkInfo junkInfo, File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        try {
            if (files.length == 0) {
                dir.delete();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        for (File file : files) {
            if (file.isDirectory()) {
                measureDirectory(junkInfo, file);
            } else {
                junkInfo.setFilesCount(junkInfo.getFilesCount() + 1);
                long sizeAfter = junkInfo.getGarbageSize() + file.length();
                junkInfo.setGarbageSize(sizeAfter);
            }
        }
    }

    /**
     * Returns false when the package cannot be found or any error occurs, so unknown packages are
     * treated as user apps.
     */
    public boolean isSystemApp(String packageName) {
        boolean bool = false;
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            int flags = packageInfo.applicationInfo.flags;
            int mask = ApplicationInfo.FLAG_SYSTEM;
            bool = (flags & mask) != 0;
        } catch (Exception ignored) {
        }
        return bool;
    }

    /**
     * Queries a content URI for path and size columns, filtered first by the MIME type for a
     * decoded extension and, if that gives no rows, by a second decoded selection. Each existing,
     * non-empty, non-hidden APK inside an accepted storage location is parsed, and system or
     * excluded packages are skipped. Installed APKs start checked and the others unchecked. Any
     * exception returns an empty list.
     */
    public List<FirstJunkInfo> queryApkFiles() {
        try {
            ArrayList<FirstJunkInfo> result = new ArrayList<>();
            String[] projection = new String[]{
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
            };
            String uriString = StringDecoder.decode("");
            String[] selectionArgs = new String[]{
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                            StringDecoder.decode(""))
            };
            String selection = StringDecoder.decode("");
            Cursor cursor = context.getContentResolver().query(
                    Uri.parse(uriString),
                    projection,
                    selection,
                    selectionArgs,
                    null);
            if (cursor != null) {
                if (!cursor.moveToFirst()) {
                    cursor.close();
                    String[] selectionArgs2 = new String[]{
                            StringDecoder.decode("")
                    };
                    cursor = context.getContentResolver().query(
                            Uri.parse(uriString),
                            projection,
                            StringDecoder.decode(""),
                            selectionArgs2,
                            null);
                }
                // A null cursor from the second query ends in the outer catch, which returns an
                // empty list.
                if (cursor.moveToFirst()) {
                    do {
                        String path = cursor.getString(0);
                        long size = cursor.getLong(1);
                        File apkFile = new File(path);
                        // Files that are gone, in a hidden directory or reported with size zero
                        // are skipped before any parsing.
                        if (!apkFile.exists()
                                || FileUtils.isInHiddenDirectory(apkFile)
                                || size == 0) {
                            continue;
                        }
                        FirstJunkInfo apkInfo = new FirstJunkInfo();
                        apkInfo.setAllchecked(true);
                        apkInfo.setGarbageType(StringDecoder.decode(""));
                        apkInfo.setTotalSize(size);
                        apkInfo.setGarbageCatalog(path);
                        // External storage is used as the prefix when its state equals a decoded
                        // value or it is not removable; otherwise the app's own files directory is
                        // used.
                        boolean useExternal = false;
                        String externalState = Environment.getExternalStorageState();
                        if (StringDecoder.decode("").equals(externalState)
                                || !Environment.isExternalStorageRemovable()) {
                            useExternal = true;
                        }
                        String prefix = useExternal
                                ? Environment.getExternalStorageDirectory().getAbsolutePath()
                                : AppContextHolder.getContext().getFilesDir().getAbsolutePath();
                        // The row is processed only when its path contains that prefix or one of
                        // two decoded fragments; rows that fail this add nothing.
                        if (path.contains(prefix)
                                || path.contains(StringDecoder.decode(""))
                                || path.contains(StringDecoder.decode(""))) {
                            PackageInfo apkPkgInfo = packageManager.getPackageArchiveInfo(
                                    path, PackageManager.GET_ACTIVITIES);
                            // An archive the package manager cannot parse returns null and is
                            // skipped.
                            if (apkPkgInfo == null) {
                                continue;
                            }
                            if (isSystemApp(apkPkgInfo.packageName)) {
                                continue;
                            }
                            // Pointing both source paths at the archive lets the label and icon
                            // below load from the APK file itself rather than from an installed
                            // app.
                            apkPkgInfo.applicationInfo.sourceDir = path;
                            apkPkgInfo.applicationInfo.publicSourceDir = path;
                            apkInfo.setAppPackageName(apkPkgInfo.packageName);
                            apkInfo.setVersionName(apkPkgInfo.versionName);
                            apkInfo.setVersionCode(apkPkgInfo.versionCode);
                            apkInfo.setAppGarbageName(packageManager.getApplicationLabel(
                                    apkPkgInfo.applicationInfo).toString());
                            apkInfo.setGarbageIcon(getAppIcon(apkPkgInfo.applicationInfo));
                            apkInfo.setAppName(getAppLabel(apkPkgInfo.applicationInfo));
                            // Installed status sets both the description string and the default
                            // check state of the entry.
                            if (FileUtils.isPackageInstalled(apkPkgInfo.packageName)) {
                                apkInfo.setDescp(this.context.getString(R.string.clean_apk_file_install));
                                apkInfo.setApkInstalled(true);
                                apkInfo.setAllchecked(true);
                            } else {
                                apkInfo.setDescp(this.context.getString(R.string.clean_apk_file_uninstall));
                                apkInfo.setApkInstalled(false);
                                apkInfo.setAllchecked(false);
                            }
                            // Excluded packages are dropped only after the entry is filled, so
                            // they never reach the list or the callback.
                            if (EmojiLists.getPrimaryEmojis().contains(apkPkgInfo.packageName)) {
                                continue;
                            }
                            result.add(apkInfo);
                            if (this.callback != null) {
                                this.callback.onSizeFound(size);
                            }
                        }
                    } while (cursor.moveToNext());
                }
                cursor.close();
            }
            return result;
        } catch (Exception ignored) {
        }
        return new ArrayList<>();
    }

    /**
     * Reads a JSON list of PathData from shared preferences under a decoded key and indexes it by
     * pack name. Null items are skipped, and a later item with the same name replaces an earlier
     * one. An empty stored string gives no items and so an empty map; malformed JSON makes Gson
     * throw, and that exception leaves the constructor.
     */
    private void loadPathDataMap(Context context) {
        HashMap<String, PathData> dataMap = new HashMap<>();
        String fileName = StringDecoder.decode("");
        // PrefsHelper.prefs is static and shared; it is created here with a null name only when no
        // earlier code has set it.
        if (PrefsHelper.prefs == null) {
            PrefsHelper.prefs = PrefsProvider.getPreferences(context, null);
        }
        String jsonString = PrefsHelper.prefs.getString(fileName, "");
        Gson gson = new Gson();
        PathDataList pathDataList = new PathDataList();
        // PathDataList supplies the generic list type, so Gson builds PathData objects rather than
        // untyped maps.
        Type listType = pathDataList.getType();
        List<PathData> jsonData = (List<PathData>) gson.fromJson(jsonString, listType);
        if (jsonData != null && jsonData.size() > 0) {
            for (PathData pathData : jsonData) {
                if (pathData != null) {
                    try {
                        dataMap.put(pathData.getPackName(), pathData);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }
        this.pathDataMap = dataMap;
    }

}
