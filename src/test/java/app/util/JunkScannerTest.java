/*
 * Exercises the file-scanning helpers against Robolectric's external storage directory:
 * JunkScanner for rule folders and leftover folders, ApkScanner for archives,
 * CleanUtils.cleanCheckedJunk for deletion and FileUtils for age checks. Helper methods write
 * zero-filled files of exact sizes and register packages through the package manager's shadow, so
 * sizes and installed states are known in advance. ApkScanner.apkFileList is static, so each
 * scan's result is read from it right after that scan.
 */
package app.util;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;

import com.solroto.clean.model.ApkFileInfo;
import com.solroto.clean.model.path.AppPath;
import com.solroto.clean.ui.main.bean.FirstJunkInfo;
import com.solroto.clean.ui.main.bean.SecondJunkInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import app.clean.util.CleanUtils;
import app.clean.AppContextHolder;

@RunWith(RobolectricTestRunner.class)
public class JunkScannerTest {
    /** A minimal APK: package com.example.junkapk, versionCode 3. */
    static final String APK = "UEsDBBQAAgAIAAAAIQD+w8ZMogEAAOQDAAATAAAAQW5kcm9pZE1hbmlmZXN0LnhtbJVSuVLDMBRcxTkMOQhHwRH4AAo7HAXQAR0FBcxQ0IUcJJAYjx2YlFTU1BR8Qz6Cmk+gYvgNWL3IxDjDDEjZSF7te9onyYKNdwtQqGCQAuYwbo3YfJnYJs6JR+KZGBK2AgrEGnFCPBBPxAvxSrwRHwSYO487NBEgRAc38HDI/waZyZVj1NCTlVnUyfTgc6VL5pQR1zj7oQaW/qCKdvO+c2eoreGC8y6/cpx7VATUdaT2dbTRZ/exB5c95C5tqntUhnASesd4cMn73N3lSpM6dyIvZDeffJ26Gi7FzSIZ7aePFpUBMx3gVupp/FLJf2LGJ2qLf498S/z1yc0b7w6ZgSh9OUcHV8zniUtdE2Bhi2yVsyw2ODoG+oI3sSt3qbU6vsOs2lt0SzkcmWz7Jhtwr2y+PGAlpVSFCDJKhYSC/pVZoTwdfLJlZFd+kx/GeN3ynC+w58z5Zs2o12ygbBlOP8WinAKsYpQvpls1nNaXjK40XkfBcAXDTXGcGXESq7npRKz2u2NyRn7Lxq+K+U3Lex/F6dEy9SfjIj6dqF8l+Oi8vgBQSwECFwMUAAIACAAAACEA/sPGTKIBAADkAwAAEwAAAAAAAAAAACAAtoEAAAAAQW5kcm9pZE1hbmlmZXN0LnhtbFBLBQYAAAAAAQABAEEAAADTAQAAAAA=";

    File ext;

    @Before
    public void setUp() {
        // The scanners read the static context holder, so it must point at the application before
        // any scan.
        AppContextHolder.appContext = RuntimeEnvironment.getApplication();
        ext = Environment.getExternalStorageDirectory();
    }

    /**
     * Creates missing parent folders, then writes size zero bytes; a size of 0 leaves an empty
     * file, which one test needs.
     */
    static File write(File file, int size) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    /**
     * Registers a package with the given versionCode and the system flag set or cleared, so
     * installed-state checks have a known answer.
     */
    static void install(String pkg, int versionCode, boolean system) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.versionCode = versionCode;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void ruleFolderIsWalkedToEveryFileAndSizedWhileEmptyFoldersGo() throws IOException {
        File dir = new File(ext, "Android/data/com.example.cache/cache");
        write(new File(dir, "a.tmp"), 100);
        write(new File(dir, "deep/b.tmp"), 200);
        // An empty subfolder is added to check that measuring removes it.
        File empty = new File(dir, "empty");
        empty.mkdirs();
        AppPath rule = new AppPath();
        rule.file_type = 2;
        rule.clean_type = 1;

        JunkScanner scanner = new JunkScanner();
        Map<String, String> found = new HashMap<>();
        // Keys are absolute paths; the walk reaches the nested deep/b.tmp, while the empty folder
        // adds no entry, giving 2.
        scanner.collectJunkFiles(found, dir, "com.example.cache", rule);
        assertEquals(2, found.size());
        assertTrue(found.containsKey(new File(dir, "deep/b.tmp").getAbsolutePath()));

        SecondJunkInfo info = new SecondJunkInfo();
        // Measuring counts 2 files and 100 + 200 = 300 bytes, and as a side effect deletes the
        // empty folder.
        scanner.measureDirectory(info, dir);
        assertEquals(2, info.getFilesCount());
        assertEquals(300, info.getGarbageSize());
        assertFalse(empty.exists());
    }

    @Test
    public void leftoverFilesAreCollectedButEmptyOnesAreNot() throws IOException {
        File dir = new File(ext, "com.example.gone");
        write(new File(dir, "log/1.log"), 50);
        // The zero-byte file is left out, so only log/1.log is collected.
        write(new File(dir, "0.txt"), 0);
        Map<String, String> found = new HashMap<>();
        new JunkScanner().collectFiles(found, dir);
        assertEquals(1, found.size());
        assertTrue(found.containsKey(new File(dir, "log/1.log").getAbsolutePath()));
    }

    // a broken archive is skipped; a package whose name only ends alike is another app
    @Test
    public void apkIsSeenAsInstalledNewerOrNotInstalled() throws IOException {
        File dir = new File(ext, "Download");
        File apk = new File(dir, "junk.apk");
        apk.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(apk)) {
            // The archive bytes are written as given, without alteration.
            out.write(Base64.getDecoder().decode(APK));
        }
        // A 10-byte zero-filled file is not a valid archive; reading get(0) below relies on it not
        // being listed ahead of junk.apk.
        write(new File(dir, "broken.apk"), 10);
        // The installed package name only ends like the archive's, so it does not count as a match
        // and the archive is reported with code 1.
        install("example.junkapk", 1, false);
        // A new scanner is built for each pass so each scan runs against the packages registered
        // just before it.
        ApkScanner scanner = new ApkScanner(RuntimeEnvironment.getApplication());
        scanner.scanApkFiles(dir);
        ApkFileInfo info = ApkScanner.apkFileList.get(0);
        assertEquals("com.example.junkapk", info.getPackageName());
        assertEquals(apk.length(), info.getApkSize());
        assertEquals(1, info.getInstalled());

        install("com.example.junkapk", 2, false);
        scanner = new ApkScanner(RuntimeEnvironment.getApplication());
        scanner.scanApkFiles(dir);
        // With the package installed at version 2 the code is 2.
        assertEquals(2, ApkScanner.apkFileList.get(0).getInstalled());

        install("com.example.junkapk", 3, false);
        scanner = new ApkScanner(RuntimeEnvironment.getApplication());
        scanner.scanApkFiles(dir);
        // At installed version 3 the code becomes 0, and with version 4 below it stays 0.
        assertEquals(0, ApkScanner.apkFileList.get(0).getInstalled());
        // The exact package name is reported as installed.
        assertTrue(FileUtils.isPackageInstalled("com.example.junkapk"));

        install("com.example.junkapk", 4, false);
        scanner = new ApkScanner(RuntimeEnvironment.getApplication());
        scanner.scanApkFiles(dir);
        assertEquals(0, ApkScanner.apkFileList.get(0).getInstalled());
    }

    @Test
    public void cleanDeletesCheckedJunkOnlyAndCountsIt() throws IOException {
        File kept = write(new File(ext, "keep/k.tmp"), 10);
        File gone = write(new File(ext, "junk/j.tmp"), 20);
        File apk = write(new File(ext, "Download/old.apk"), 30);
        // This entry is fully checked and has one checked sub-entry pointing at the file to
        // delete; its total of 20 counts toward the result.
        FirstJunkInfo cache = new FirstJunkInfo();
        cache.setAllchecked(true);
        cache.setTotalSize(20);
        SecondJunkInfo sub = new SecondJunkInfo();
        sub.setChecked(true);
        sub.setFilecatalog(gone.getAbsolutePath());
        cache.addSecondJunk(sub);
        // An archive entry names its file directly through the garbage catalog instead of through
        // sub-entries.
        FirstJunkInfo apkInfo = new FirstJunkInfo();
        apkInfo.setAllchecked(true);
        apkInfo.setTotalSize(30);
        apkInfo.setGarbageCatalog(apk.getAbsolutePath());
        // Left unchecked, so its 10 bytes are neither deleted nor counted.
        FirstJunkInfo unchecked = new FirstJunkInfo();
        unchecked.setTotalSize(10);
        unchecked.setGarbageCatalog(kept.getAbsolutePath());
        ArrayList<FirstJunkInfo> list = new ArrayList<>();
        list.add(cache);
        list.add(apkInfo);
        list.add(unchecked);

        // The result is the sum of the checked entries' totals, 20 + 30 = 50; the unchecked 10 is
        // not added.
        assertEquals(50, CleanUtils.cleanCheckedJunk(list));
        assertFalse(gone.exists());
        assertFalse(apk.exists());
        assertTrue(kept.exists());
    }

    @Test
    public void fileFromAnEarlierYearIsOlderThanAWeek() throws IOException {
        File old = write(new File(ext, "old/o.tmp"), 1);
        // The L suffix keeps the product in long arithmetic: 400 days is 34,560,000,000 ms, far
        // beyond the int range.
        old.setLastModified(System.currentTimeMillis() - 400L * 24 * 60 * 60 * 1000);
        assertTrue(FileUtils.isOlderThanDays(old, 7));
    }
}
