/*
 * Tests ImageActivity with two 10-byte .jpg entries. The grid shows both, and tapping a picture
 * opens PreviewImageActivity. Ticking the first picture, pressing delete and confirming the dialog
 * removes that file and its grid item. The io and main-thread schedulers are trampoline during
 * each test.
 */
package com.solroto.clean.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.neighbor.cutin1.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class ImageActivityTest {
    private String[] paths;

    @Before
    public void setUp() throws Exception {
        // With io and main-thread work on trampoline, the picture load and the deletion run inline
        // on the test thread.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        // Two 10-byte pictures, returned in the order paths[0], paths[1].
        paths = MediaFiles.register(RuntimeEnvironment.getApplication().getCacheDir(), "p", ".jpg", 10, 10);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    // the grid holds the pictures; a tap opens the preview; the ticked one is deleted after the confirm
    @Test
    public void showsThePicturesAndDeletesTheTickedOne() {
        ImageActivity activity = Robolectric.buildActivity(ImageActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.recycle_view);
        grid.measure(0, 0);
        // Layout is needed so the grid has child views for getChildAt.
        grid.layout(0, 0, 600, 1000);
        assertEquals(2, grid.getAdapter().getItemCount());
        // Tapping the image of item 1 starts the preview, which Robolectric records rather than
        // opening.
        grid.getChildAt(1).findViewById(R.id.iv_image).performClick();
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewImageActivity.class.getName(), preview.getComponent().getClassName());

        ((CheckBox) grid.getChildAt(0).findViewById(R.id.cb_select)).setChecked(true);
        // Delete opens a confirm dialog, and its positive button is pressed next.
        activity.findViewById(R.id.tv_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the refresh posted after the deletion.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(new File(paths[0]).exists());
        assertTrue(new File(paths[1]).exists());
        // Only the unticked picture is left in the adapter.
        assertEquals(1, grid.getAdapter().getItemCount());
    }
}
