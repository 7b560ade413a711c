package com.solroto.clean.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.format.Formatter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.neighbor.cutin1.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class CleanMusicManageActivityTest {
    public static final String[] paths = new String[2];

    public static class Audio extends ContentProvider {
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
        for (int i = 0; i < 2; i++) {
            File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "s" + i + ".mp3");
            try (FileOutputStream out = new FileOutputStream(f)) { out.write(new byte[1000 * (i + 1)]); }
            paths[i] = f.getPath();
        }
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new Audio());
    }

    // the total is the sum of the songs; the ticked song is deleted and leaves the list and the total
    @Test
    public void deletesTheTickedSong() {
        CleanMusicManageActivity activity = Robolectric.buildActivity(CleanMusicManageActivity.class).setup().get();
        LinearLayout list = activity.findViewById(R.id.ll_list);
        TextView total = activity.findViewById(R.id.tv_total);
        assertEquals(Formatter.formatFileSize(activity, 3000), total.getText().toString());
        ((CheckBox) list.getChildAt(1).findViewById(R.id.cb_select)).setChecked(true);
        activity.findViewById(R.id.tv_delete).performClick();
        assertTrue(new File(paths[0]).exists());
        assertFalse(new File(paths[1]).exists());
        assertEquals(1, list.getChildCount());
        assertEquals(Formatter.formatFileSize(activity, 1000), total.getText().toString());
    }
}
