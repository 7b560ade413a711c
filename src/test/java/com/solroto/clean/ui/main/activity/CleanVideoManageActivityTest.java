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
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.format.Formatter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.neighbor.cutin1.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.io.RandomAccessFile;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class CleanVideoManageActivityTest {
    public static final String[] paths = new String[3];

    public static class Videos extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Video.Media.DATA});
            for (String path : paths) cursor.addRow(new Object[]{path});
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
        File dir = new File(Environment.getExternalStorageDirectory(), "Movies");
        dir.mkdirs();
        int[] sizes = {1000, 2000, 4000};
        for (int i = 0; i < 3; i++) {
            File f = new File(dir, "v" + i + ".mp4");
            try (RandomAccessFile r = new RandomAccessFile(f, "rw")) { r.setLength(sizes[i]); }
            paths[i] = f.getPath();
        }
        Videos provider = new Videos();
        provider.onCreate();
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, provider);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void listsTheVideosAndDeletesTheTickedOnes() {
        CleanVideoManageActivity activity = Robolectric.buildActivity(CleanVideoManageActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        LinearLayout list = activity.findViewById(R.id.ll_list);
        TextView total = activity.findViewById(R.id.tv_total);
        assertEquals(4, list.getChildCount()); // one date title, three videos
        assertEquals(Formatter.formatFileSize(activity, 7000), total.getText().toString());

        ((CheckBox) list.getChildAt(3).findViewById(R.id.cb_select)).setChecked(true); // the 4000-byte one
        activity.findViewById(R.id.tv_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(new File(paths[2]).exists());
        assertTrue(new File(paths[0]).exists());
        assertEquals(3, list.getChildCount());
        assertEquals(Formatter.formatFileSize(activity, 3000), total.getText().toString());
    }
}
