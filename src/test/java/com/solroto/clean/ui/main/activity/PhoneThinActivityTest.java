/*
 * Exercises the phone-slimming scan screen and its result screen, with RxJava io work run inline
 * and two files of 3000 and 5000 bytes at the top of external storage. The scan test checks the
 * summed size and that the result screen, opened with the scan's intent, shows the same total.
 * Further tests check that a screen destroyed before its io work runs does not get that work's
 * results. Others check that package-size callbacks arriving on another thread reach the text and
 * the app entries only after the main looper runs. stats builds a PackageStats whose only size is
 * its code size.
 */
package com.solroto.clean.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageStats;
import android.os.Environment;
import android.os.Looper;
import android.text.format.Formatter;
import android.widget.TextView;

import com.neighbor.cutin1.R;
import com.solroto.clean.ui.main.bean.AppInfoBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.FutureTask;

import app.clean.media.PhoneThinPresenter;
import app.clean.media.PhoneThinResultPresenter;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class PhoneThinActivityTest {

    @Before
    public void setUp() throws Exception {
        // Trampoline makes the storage scan and app load finish inside setup(), so the totals are
        // ready as soon as the activity is built.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        PhoneCleanActivityTest.installApps("com.example.chat");
        // the path separator of the recursion is hidden (""), so only the top folder is reached
        File dir = Environment.getExternalStorageDirectory();
        dir.mkdirs();
        // setLength gives each file its length without writing content; 3000 + 5000 = 8000 is the
        // total asserted below.
        try (RandomAccessFile r = new RandomAccessFile(new File(dir, "a.bin"), "rw")) { r.setLength(3000); }
        try (RandomAccessFile r = new RandomAccessFile(new File(dir, "b.bin"), "rw")) { r.setLength(5000); }
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void scanSumsTheFilesOnStorageAndOpensTheResult() {
        PhoneThinActivity activity = Robolectric.buildActivity(PhoneThinActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // the suffix the scan matches is hidden (""), so every file counts
        assertEquals(8000, activity.mPresenter.totalSize);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhoneThinResultActivity.class.getName(), next.getComponent().getClassName());

        // Building the result screen from the captured intent gives it the extras the scan sent,
        // so it can show 8000 through Formatter.formatFileSize.
        PhoneThinResultActivity result = Robolectric.buildActivity(PhoneThinResultActivity.class, next).setup().get();
        assertEquals(Formatter.formatFileSize(result, 8000),
                ((TextView) result.findViewById(R.id.tv_file_size)).getText().toString());
    }

    // the sizes can't be read here (the storage services are looked up by hidden names): the apps found still show
    @Test
    public void appLoadFailingShowsWhatWasFound() {
        PhoneThinActivity activity = Robolectric.buildActivity(PhoneThinActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The expected text uses the presenter's own app count and total, so it holds however many
        // sizes were read and checks only that the text was filled in.
        assertEquals(activity.getString(R.string.tools_apps_size, activity.mPresenter.appInfos.size(), Formatter.formatFileSize(activity, activity.mPresenter.totalSize)),
                ((TextView) activity.findViewById(R.id.tv_app_size)).getText().toString());
    }

    @Test
    public void closingTheScreenStopsTheLoadAndTheScan() {
        List<Runnable> io = new ArrayList<>();
        // Work scheduled on io is collected into this list instead of run, so none of it finishes
        // before destroy.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.from(io::add));
        // setup then destroy runs the whole lifecycle while every io task is still queued.
        PhoneThinActivity activity = Robolectric.buildActivity(PhoneThinActivity.class).setup().destroy().get();
        // The queued tasks run only after destroy; totalSize staying 0 shows their results did not
        // reach the presenter.
        for (Runnable task : io) task.run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, activity.mPresenter.totalSize);
    }

    /**
     * Only codeSize is set, e.g. stats(pkg, 2000) yields the 2000 that the tests below expect in
     * packageSize.
     */
    static PackageStats stats(String pkg, long size) {
        PackageStats stats = new PackageStats(pkg);
        stats.codeSize = size;
        return stats;
    }

    @Test
    public void appSizeArrivingOnABinderThreadIsShownOnTheMainThread() throws Exception {
        PhoneThinActivity activity = Robolectric.buildActivity(PhoneThinActivity.class).setup().get();
        PhoneThinPresenter presenter = activity.mPresenter;
        // The callback runs on a new thread, as a binder callback would; binder.get() waits for it
        // and rethrows anything it threw.
        FutureTask<Void> binder = new FutureTask<>(() -> {
            presenter.new ThinStatsObserver("com.example.chat", true).onGetStatsCompleted(stats("com.example.chat", 2000), true);
            return null;
        });
        new Thread(binder).start();
        binder.get();
        // Idling after the thread has finished runs whatever the callback posted to the main
        // thread before the text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.tools_apps_size, presenter.appInfos.size(), Formatter.formatFileSize(activity, presenter.totalSize)),
                ((TextView) activity.findViewById(R.id.tv_app_size)).getText().toString());
    }

    @Test
    public void appSizesArrivingOutOfOrderOnABinderThreadLandOnTheirApps() throws Exception {
        PhoneThinResultActivity result = Robolectric.buildActivity(PhoneThinResultActivity.class).setup().get();
        PhoneThinResultPresenter presenter = result.mPresenter;
        // The list is cleared and refilled with entries a and b in that order, so positions 0 and
        // 1 are known for the checks.
        presenter.appInfos.clear();
        for (String pkg : new String[] {"com.example.a", "com.example.b"}) {
            AppInfoBean app = new AppInfoBean();
            app.packageName = pkg;
            presenter.appInfos.add(app);
        }
        // the last app's size comes first
        Thread binder = new Thread(() -> {
            try {
                presenter.new ThinResultStatsObserver("com.example.b", true).onGetStatsCompleted(stats("com.example.b", 2000), true);
                presenter.new ThinResultStatsObserver("com.example.a", false).onGetStatsCompleted(stats("com.example.a", 1000), true);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        binder.start();
        // join waits for both callbacks before the main looper runs the work they posted.
        binder.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1000, presenter.appInfos.get(0).packageSize);
        assertEquals(2000, presenter.appInfos.get(1).packageSize);
        // The text counts 2 apps and 1000 + 2000 = 3000 bytes, formatted the way the screen
        // formats it.
        assertEquals(result.getString(R.string.tools_apps_size, 2, Formatter.formatFileSize(result, 3000)),
                ((TextView) result.findViewById(R.id.tv_app_size)).getText().toString());
    }
}
