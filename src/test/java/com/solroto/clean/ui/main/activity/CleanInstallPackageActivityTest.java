package com.solroto.clean.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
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
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.io.FileOutputStream;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class CleanInstallPackageActivityTest {
    public static final String[] paths = new String[3];

    public static class Files extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(p);
            for (String path : paths) cursor.addRow(new Object[]{path, new File(path).length()});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        for (int i = 0; i < 3; i++) {
            File f = new File(dir, "app" + i + ".apk");
            if (i < 2) try (FileOutputStream out = new FileOutputStream(f)) { out.write(new byte[100 * (i + 1)]); }
            paths[i] = f.getPath();
        }
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new Files());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    // files MediaStore names but the storage lacks are left out; the ticked package is deleted
    @Test
    public void listsTheApkFilesAndDeletesTheTickedOne() {
        CleanInstallPackageActivity activity = Robolectric.buildActivity(CleanInstallPackageActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        LinearLayout list = activity.findViewById(R.id.ll_list);
        assertEquals(2, list.getChildCount());
        ((CheckBox) list.getChildAt(0).findViewById(R.id.cb_select)).setChecked(true);
        activity.findViewById(R.id.tv_delete).performClick();
        assertFalse(new File(paths[0]).exists());
        assertTrue(new File(paths[1]).exists());
        assertEquals(1, list.getChildCount());
    }
}
