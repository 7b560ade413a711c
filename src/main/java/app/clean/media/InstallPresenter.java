/*
 * Finds APK files through MediaStore on an IO thread and builds an ApkFileInfo for each one still
 * on disk. Each entry is appended to packages. After the scan, one signal reaches InstallObserver
 * on the main thread. The list is filled before that signal, so the observer sees every entry
 * added by this run.
 */
package app.clean.media;

import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.provider.MediaStore;

import com.solroto.clean.model.ApkFileInfo;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.base.BaseAnimator;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

// presenter of the install-package screen: the APK files MediaStore knows, handed over by InstallObserver
public class InstallPresenter extends BaseAnimator {
    public RxAppCompatActivity activity;
    public List<ApkFileInfo> packages = new ArrayList<>();

    public InstallPresenter(RxAppCompatActivity activity) {
        super(4);
        this.activity = activity;
    }

    public void loadPackages() {
        Observable.create(emitter -> {
            Cursor cursor = activity.getContentResolver().query(MediaStore.Files.getContentUri("external"),
                    new String[]{MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.SIZE},
                    MediaStore.Files.FileColumns.DATA + " LIKE ?", new String[]{"%.apk"}, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    File file = new File(cursor.getString(0));
                    // MediaStore rows can outlive their files, so rows whose path no longer exists
                    // are skipped.
                    if (file.exists()) {
                        ApkFileInfo info = new ApkFileInfo();
                        info.setFilePath(file.getAbsolutePath());
                        info.setApkSize(file.length());
                        PackageInfo packageInfo = activity.getPackageManager().getPackageArchiveInfo(file.getAbsolutePath(), 0);
                        // getPackageArchiveInfo gives null for an archive it cannot parse. The
                        // entry is still added, with only its path and size set.
                        if (packageInfo != null) {
                            info.setPackageInfo(packageInfo);
                            info.setPackageName(packageInfo.packageName);
                            info.setVersionName(packageInfo.versionName);
                        }
                        packages.add(info);
                    }
                }
                cursor.close();
            }
            // Emits once after the cursor is drained, or right away when the query gave null; the
            // value carries no data.
            emitter.onNext("");
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new InstallObserver(this));
    }
}
