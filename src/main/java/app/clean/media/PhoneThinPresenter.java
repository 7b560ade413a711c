/*
 * Measures the installed size of non-system apps and, separately, sums the sizes of files with one
 * suffix in a directory tree, reporting both to PhoneThinActivity. loadAppCacheSizes runs on an io
 * thread and fills appInfos. Before Android O it queries sizes through a reflected PackageManager
 * call with callbacks; from O on it reads them synchronously from StorageStatsManager. Each result
 * adds to appSizes and totalSize and posts updateData to the UI thread. startScan adds matched
 * file sizes onto the same totalSize, and detachView disposes both subscriptions through
 * disposables.
 */
package app.clean.media;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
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
import android.util.Log;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import app.base.BaseAnimator;
import strings.StringDecoder;

import com.solroto.clean.ui.main.activity.PhoneThinActivity;
import com.solroto.clean.ui.main.bean.AppInfoBean;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;
import java.util.UUID;

public class PhoneThinPresenter extends BaseAnimator {
    public RxAppCompatActivity activity;

    /**
     * Rebuilt on the io thread by loadAppCacheSizes and read by UI-thread callbacks for the app
     * count.
     */
    public java.util.List<AppInfoBean> appInfos = new java.util.ArrayList<>();
    /**
     * Sizes are stored in arrival order, not by appInfos index; from O on, each app adds one entry
     * per storage volume.
     */
    public java.util.List<Long> appSizes = new java.util.ArrayList<>();

    /**
     * Running byte count shared by app sizes and scanned files; nothing in this class resets it,
     * so a second load adds on top of the first.
     */
    public long totalSize = 0;
    // the app load and the file scan, disposed when the screen goes
    public final CompositeDisposable disposables = new CompositeDisposable();

    public PhoneThinPresenter(RxAppCompatActivity activity) {
        super(4);
        this.activity = activity;
    }

    /**
     * Spins the view through a full turn every 500 ms at constant speed with infinite repeats, so
     * the caller must cancel the returned animator to stop it; the property name is a decoded
     * constant.
     */
    public ObjectAnimator startRotation(ImageView imageView) {


        ObjectAnimator rotation = ObjectAnimator.ofFloat(imageView,
                StringDecoder.decode(""), 0f, 360f);
        rotation.setDuration(500);
        rotation.setRepeatCount(ValueAnimator.INFINITE);
        rotation.setInterpolator(new LinearInterpolator());
        rotation.start();
        return rotation;

    }

    /**
     * Receives one size result from the pre-O reflective call; the pkg argument is not stored,
     * only last.
     */
    public class ThinStatsObserver extends IPackageStatsObserver.Stub {
        public boolean last;

        public ThinStatsObserver(String pkg, boolean last) {
            this.last = last;
        }

        @Override
        public void onGetStatsCompleted(PackageStats pStats, boolean succeeded) throws RemoteException {
            // The body runs on the UI thread, so appSizes, totalSize and target are touched there
            // rather than on the thread that delivered the result.
            activity.runOnUiThread(() -> {
                appSizes.add(pStats.codeSize);
                totalSize += pStats.codeSize;
                // The size is recorded before the null check, so a result that arrives after
                // detach still counts in totalSize.
                if (target == null) return;
                // last reflects the app's position in appInfos when the request was made, so true
                // marks the callback for the final app requested, not the final one to arrive.
                if (last){
                    ((PhoneThinActivity)target).updateData(appInfos.size() , totalSize ,true);
                }else {
                    ((PhoneThinActivity)target).updateData(appInfos.size() , totalSize ,false);

                }
            });
        }
    }

    public void loadAppCacheSizes() {

        try {
            ObservableOnSubscribe listener = new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                    // Waits one second on the io thread, so the first updateData comes at least a
                    // second after the call.
                    Thread.sleep(1000);
                    // Clearing lets a repeated call rebuild the app list, while appSizes and
                    // totalSize keep their earlier values.
                    appInfos.clear();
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
                        // Only the final index is flagged; with 3 apps, only index 2 gets true.
                        boolean last = i == appInfos.size() - 1 ? true : false;
                        // Before O, the size method is looked up by a decoded name on the package
                        // manager's runtime class, with a String and IPackageStatsObserver
                        // signature, and answers arrive later through ThinStatsObserver.
                        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
                            String pkg = app.packageName;
                            if (!TextUtils.isEmpty(pkg)) {
                                PackageManager pm = activity.getPackageManager();
                                try {
                                    java.lang.reflect.Method getPackageSizeInfo = pm.getClass().getMethod(StringDecoder.decode(""), String.class, IPackageStatsObserver.class);
                                    getPackageSizeInfo.invoke(pm, pkg, new ThinStatsObserver(pkg, last));
                                } catch (Exception e) {
                                    Log.e(StringDecoder.decode(""), "" + e.getMessage());
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            String pkg = app.packageName;
                            StorageStatsManager storageStatsManager = (StorageStatsManager) activity.getSystemService(StringDecoder.decode(""));
                            StorageManager sm = (StorageManager) activity.getSystemService(StringDecoder.decode(""));
                            List<StorageVolume> storageVolumes = sm.getStorageVolumes();
                            // Every storage volume is queried for the same uid, so with two
                            // volumes one app adds two entries and two amounts.
                            for (StorageVolume storageVolume : storageVolumes) {
                                String uuidStr = storageVolume.getUuid();
                                // A null volume UUID stands for primary storage and maps to
                                // StorageManager.UUID_DEFAULT.
                                UUID uuid = uuidStr == null ? StorageManager.UUID_DEFAULT : UUID.fromString(uuidStr);
                                int uid = -1;
                                try {
                                    // If the package is gone, uid stays -1 and that value is still
                                    // passed to queryStatsForUid.
                                    uid = activity.getPackageManager().getApplicationInfo(pkg, PackageManager.GET_META_DATA).uid;
                                } catch (PackageManager.NameNotFoundException e) {
                                    e.printStackTrace();
                                }

                                try {
                                    StorageStats storageStats = null;
                                    //通过StorageStatsManager服务获取到指定包名的storageStats
                                    storageStats = storageStatsManager.queryStatsForUid(uuid, uid);
                                    //通过StorageStats获取到详细的内存信息
                                    appSizes.add(storageStats.getAppBytes());
                                    // This read-modify-write runs on the io thread, while the
                                    // posted block below reads totalSize on the UI thread.
                                    totalSize += storageStats.getAppBytes();
                                    // For the final app this posts once per volume, so updateData
                                    // with true can fire more than once.
                                    activity.runOnUiThread(() -> {
                                    if (target == null) return;
                                    if (last){
                                        ((PhoneThinActivity)target).updateData(appInfos.size() , totalSize ,true);
                                    }else {
                                        ((PhoneThinActivity)target).updateData(appInfos.size() , totalSize ,false);

                                    }
                                    });
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }

                    // Nothing is emitted through onNext; all progress reaches the screen through
                    // the runOnUiThread posts above.
                    emitter.onComplete();
                }
            };

            // Wraps listener directly; subscribeOn moves subscribe to an io thread and observeOn
            // delivers the observer calls on the main thread.
            Observable<String> sourceObservable = new ObservableCreate<String>(listener);

            sourceObservable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<String>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                            // Keeping d lets detachView cancel a load still in progress.
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(String s) {


                        }

                        @Override
                        public void onError(Throwable e) {
                            // sizes that can't be read (no usage access): what was found is final
                            ((PhoneThinActivity)target).updateData(appInfos.size() , totalSize ,true);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {
            // The outer try only guards building and subscribing; an exception thrown inside
            // subscribe goes to onError instead.
            e.printStackTrace();
        }

    }

    @Override
    public void detachView() {
        // Once a CompositeDisposable is disposed it also disposes anything added later, so a load
        // or scan started after detach is cancelled at once.
        super.detachView();
        disposables.dispose();
    }

    /**
     * Returns value/total*100 rounded half up to at most scale fraction digits, in the default
     * locale's format. For example, 1 of 3 with scale 2 gives 33.33 in an English locale, and a
     * zero total gives a non-finite result.
     */
    public String formatPercent(double value, double total, int scale) {
        DecimalFormat df = (DecimalFormat) NumberFormat.getInstance();
        df.setMaximumFractionDigits(scale);
        df.setRoundingMode(RoundingMode.HALF_UP);
        return "" + df.format(value / total * 100);
    }

    /**
     * Scans path on an io thread, passing each visited name to updateText with the running
     * totalSize, and calls the activity's onComplete when the walk ends.
     */
    public void startScan(final String path) {

        ObservableOnSubscribe listener = new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                scanDirectory(path, emitter);
                // onComplete is also called when the emitter was disposed mid-walk, but the
                // emitter ignores it then.
                emitter.onComplete();
            }
        };

        Observable<String> sourceObservable = new ObservableCreate<String>(listener);

        sourceObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(String s) {
                        ((PhoneThinActivity)target).updateText(s , totalSize);

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        ((PhoneThinActivity)target).onComplete();

                    }
                });
    }


    /**
     * 递归扫描目录，累计匹配文件的大小
     */
    public final void scanDirectory(String path, ObservableEmitter<String> emitter) {
        // Depth-first walk that emits each entry's lower-cased name before descending, so progress
        // shows directories as they are entered. It checks isDisposed before each entry so that
        // disposing stops the walk quickly. Child paths are built by joining path with a decoded
        // separator constant rather than from file.getPath.
        File folder = new File(path);
        if (folder.isDirectory()) {
            File[] files = folder.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (emitter.isDisposed()) return;
                    String filename = file.getName().toLowerCase();
                    emitter.onNext(filename);
                    if (file.isDirectory()) {
                        // 如果是目录，就递归调用自身来查找
                        scanDirectory(path + StringDecoder.decode("") + file.getName(), emitter);
                    } else {
                        // The suffix is tested on the lower-cased name, so a mixed-case file name
                        // matches only a lower-case suffix.
                        if (filename.endsWith(StringDecoder.decode(""))) {
                            // Updated on the io thread while onNext reads totalSize on the main
                            // thread.
                            totalSize += file.length();
                        }
                    }
                }
            }
        }
    }
}
