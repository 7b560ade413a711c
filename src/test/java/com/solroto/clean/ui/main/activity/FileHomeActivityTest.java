/*
 * Tests FileHomeActivity's media size labels and its video button. A fake provider under
 * MediaStore.AUTHORITY answers every query with two sizes. The test checks the summed video and
 * image sizes, then that view_clean_video opens CleanVideoManageActivity.
 */
package com.solroto.clean.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.format.Formatter;
import android.widget.TextView;

import com.neighbor.cutin1.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;

@RunWith(RobolectricTestRunner.class)
public class FileHomeActivityTest {

    // media of two sizes for every kind asked for
    public static class Media extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.SIZE});
            cursor.addRow(new Object[]{1000L});
            cursor.addRow(new Object[]{uri.toString().contains("video") ? 5000L : 2000L});
            return cursor;
        }
        /**
         * The remaining overrides do nothing, because only query is used.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void showsTheMediaSizesAndOpensTheVideoManager() {
        // registerProviderInternal sends content queries for this authority to the fake before the
        // activity is built.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new Media());
        FileHomeActivity activity = Robolectric.buildActivity(FileHomeActivity.class).setup().get();
        // Video: 1000 + 5000 = 6000. Image: 1000 + 2000 = 3000.
        assertEquals(Formatter.formatFileSize(activity, 6000), ((TextView) activity.findViewById(R.id.tv_video_size)).getText().toString());
        assertEquals(Formatter.formatFileSize(activity, 3000), ((TextView) activity.findViewById(R.id.tv_image_size)).getText().toString());

        activity.findViewById(R.id.view_clean_video).performClick();
        assertEquals(CleanVideoManageActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
