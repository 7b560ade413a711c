/*
 * Measures an installed package's storage by invoking a package-size query on PackageManager
 * through reflection, then blocks on a one-count latch until the observer reports back. The
 * callback writes the total into a field, and the caller returns that field once the latch opens.
 */
package wechat.clean;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;

import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;

import android.content.pm.IPackageStatsObserver;
import strings.StringDecoder;

public class PackageSizeFetcher {

    public Method sizeMethod;
    /**
     * Not reset per call, so a query that reports failure returns whatever an earlier call left
     * here, or 0 on the first call.
     */
    public long totalSize = 0L;


    public Long queryPackageSize(Activity appCompatActivity, String packageName, int mode) {
        try {
            PackageManager packageManager = appCompatActivity.getPackageManager();

            // The size query is looked up reflectively; its result arrives through the observer callback
            sizeMethod = packageManager.getClass().
                    getMethod(StringDecoder.decode(""), String.class, IPackageStatsObserver.class);
            CountDownLatch countDownLatch = new CountDownLatch(1);
            sizeMethod.invoke(appCompatActivity.getPackageManager(), packageName, new IPackageStatsObserver.Stub() {
                @Override
                public void onGetStatsCompleted(PackageStats pStats, boolean succeeded) {
                    if (succeeded) {
                        try {
                            // Any mode other than -1 counts internal plus external cache only.
                            totalSize = pStats.cacheSize + pStats.externalCacheSize;
                            // mode -1 also counts data and code sizes
                            if (mode == -1) {
                                totalSize += pStats.dataSize;
                                totalSize += pStats.externalDataSize;
                                totalSize += pStats.codeSize;
                                totalSize += pStats.externalCodeSize;
                            }
                        } catch (Exception e) {
                        }
                    }
                    // Counted down on failure too, so the waiting caller is released either way;
                    // the await below has no timeout.
                    countDownLatch.countDown();
                }
            });
            countDownLatch.await();
            return totalSize;
        } catch (Exception e) {
            // Reflection, invocation and interruption errors all yield 0.
            return 0L;
        }
    }
}
