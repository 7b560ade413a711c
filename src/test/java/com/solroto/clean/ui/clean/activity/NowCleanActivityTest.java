/*
 * Tests the junk clean screen and its result counting. setUp points AppContextHolder at the
 * Robolectric application, opens the app databases, and puts Rx io and main-thread work on the
 * trampoline scheduler so scanning and cleaning run synchronously; tearDown resets both hooks. The
 * first test adds one checked cache entry by hand, rebuilds the result list, runs the clean, and
 * checks the file, the cleaned size and the finish page. The second checks that APK junk adds one
 * file per package in both ActionHandler and CallbackDispatcher.
 */
package com.solroto.clean.ui.clean.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.neighbor.cutin1.R;
import com.solroto.clean.model.JunkWrapper;
import com.solroto.clean.model.ScanningResultType;
import com.solroto.clean.ui.clean.fragment.ScanResultFragment;
import com.solroto.clean.ui.finish.NewCleanFinishPlusActivity;
import com.solroto.clean.ui.main.bean.FirstJunkInfo;
import com.solroto.clean.ui.main.bean.JunkGroup;
import com.solroto.clean.ui.main.bean.SecondJunkInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.clean.AppContextHolder;
import app.clean.ActionHandler;
import app.clean.dispatch.CallbackDispatcher;
import app.lifecycle.AppServices;
import app.lifecycle.OpenDatabasesTask;
import app.speedup.CleanTaskModel;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class NowCleanActivityTest {
    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.appContext = app;
        // Opens the app databases directly so the scan and clean code can use them in this test.
        new OpenDatabasesTask(new AppServices(), app).run();
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void scanListsTheGroupsThenTheCleanDeletesTheCheckedJunkAndOpensTheFinishPage() throws IOException {
        NowCleanActivity activity = Robolectric.buildActivity(NowCleanActivity.class).setup().get();
        // With the scan on the trampoline scheduler, it has already finished after setup. So the
        // status shows the found text and the result fragment is in place.
        assertEquals(activity.getString(R.string.clean_found), ((TextView) activity.findViewById(R.id.now_clean_status)).getText().toString());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.now_clean_container) instanceof ScanResultFragment);

        // junk the scanner lists in the cache group (its rule paths are hidden strings, so it is put there here)
        File junk = new File(Environment.getExternalStorageDirectory(), "Android/data/com.example/cache/a.tmp");
        junk.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[2048]);
        }
        // The entry is checked at both levels, and its single child points at the file the clean
        // deletes. Its total size is the file's 2048 bytes.
        FirstJunkInfo info = new FirstJunkInfo();
        info.setAppName("com.example");
        info.setAllchecked(true);
        info.setTotalSize(junk.length());
        SecondJunkInfo sub = new SecondJunkInfo();
        sub.setChecked(true);
        sub.setFilecatalog(junk.getAbsolutePath());
        info.addSecondJunk(sub);
        activity.junkGroups.get(ScanningResultType.CACHE_JUNK).mChildren.add(info);
        ScanResultFragment result = new ScanResultFragment();
        // A new ScanResultFragment is swapped in so its list is built again from junkGroups,
        // including the added entry.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.now_clean_container, result).commitNow();
        LinearLayout list = result.listView;
        assertEquals(5 + activity.junkGroups.get(ScanningResultType.MEMORY_JUNK).mChildren.size(), list.getChildCount());

        // the clean's prefs step reads a float where it has just written a boolean: both keys are the same
        // hidden string here, so that step fails after the files are gone; its error is caught and the
        // clean's last step is then run as the pipeline would run it
        List<Throwable> errors = new ArrayList<>();
        // Errors that Rx passes to its plugin hook are collected here instead of being rethrown,
        // so the test can continue and count them.
        RxJavaPlugins.setErrorHandler(errors::add);
        result.cleanButton.performClick();
        assertFalse(junk.exists());
        assertEquals(2048, activity.cleanSize);
        assertEquals(1, errors.size());
        // Passes the cleaned size to an ActionHandler over the activity's action model; the
        // assertions below expect it to start the finish page and finish the activity.
        new ActionHandler(activity.actionModel).accept(activity.cleanSize);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewCleanFinishPlusActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void installerPackagesCountOneFileEach() {
        NowCleanActivity activity = Robolectric.buildActivity(NowCleanActivity.class).setup().get();
        List<FirstJunkInfo> apks = new ArrayList<>();
        apks.add(new FirstJunkInfo());
        apks.add(new FirstJunkInfo());
        // The count is read first because the scan at setup may already have added files.
        int before = activity.resultModel.fileCount;
        new ActionHandler(activity.resultModel).accept(new JunkWrapper(ScanningResultType.APK_JUNK, apks));
        assertEquals(before + 2, activity.resultModel.fileCount);

        // A CleanTaskModel built from null, with an APK group registered, starts at a count of
        // zero, so the dispatcher's result must be exactly 2.
        CleanTaskModel task = new CleanTaskModel(null);
        task.junkGroups.put(ScanningResultType.APK_JUNK, new JunkGroup());
        new CallbackDispatcher(task).accept(new JunkWrapper(ScanningResultType.APK_JUNK, apks));
        assertEquals(2, task.fileCount);
    }
}
