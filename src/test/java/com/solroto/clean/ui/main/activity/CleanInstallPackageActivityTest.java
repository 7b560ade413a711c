/*
 * Tests CleanInstallPackageActivity, the install-package clean screen. setUp registers three .apk
 * entries with MediaFiles in the cache directory. The list shows only two of them. Ticking the
 * first row and pressing delete removes that file and its row, with no dialog.
 */
package com.solroto.clean.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.MediaStore;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.neighbor.cutin1.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class CleanInstallPackageActivityTest {
    private String[] paths;

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // The sizes are 100, 200 and -1. The returned paths array keeps the same order, so
        // paths[0] is the 100-byte entry.
        paths = MediaFiles.register(RuntimeEnvironment.getApplication().getCacheDir(), "app", ".apk", 100, 200, -1);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    // files MediaStore names but the storage lacks are left out; the ticked package is deleted
    @Test
    public void listsTheApkFilesAndDeletesTheTickedOne() {
        CleanInstallPackageActivity activity = Robolectric.buildActivity(CleanInstallPackageActivity.class).setup().get();
        // Idling runs the list fill that was posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        LinearLayout list = activity.findViewById(R.id.ll_list);
        // Two rows and no title row: of the three entries, only the two with files are listed.
        assertEquals(2, list.getChildCount());
        ((CheckBox) list.getChildAt(0).findViewById(R.id.cb_select)).setChecked(true);
        activity.findViewById(R.id.tv_delete).performClick();
        assertFalse(new File(paths[0]).exists());
        assertTrue(new File(paths[1]).exists());
        // The row goes away at once. No confirm dialog sits in between, unlike the big-file and
        // image screens.
        assertEquals(1, list.getChildCount());
    }
}
