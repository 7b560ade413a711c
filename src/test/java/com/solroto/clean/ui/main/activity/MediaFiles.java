package com.solroto.clean.ui.main.activity;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;

// Test helper: writes files of the given sizes (a negative size: listed but not written) and lists them
// through MediaStore as rows of (DATA, SIZE), cut to the columns asked for.
public class MediaFiles extends ContentProvider {
    private final String[] paths;

    private MediaFiles(String[] paths) { this.paths = paths; }

    public static String[] register(File dir, String prefix, String suffix, int... sizes) throws IOException {
        String[] paths = new String[sizes.length];
        dir.mkdirs();
        for (int i = 0; i < sizes.length; i++) {
            File f = new File(dir, prefix + i + suffix);
            if (sizes[i] >= 0) try (RandomAccessFile r = new RandomAccessFile(f, "rw")) { r.setLength(sizes[i]); }
            paths[i] = f.getPath();
        }
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new MediaFiles(paths));
        return paths;
    }

    // a file of the given size and modification time on the shared storage
    public static File file(String name, int size, long modified) throws IOException {
        File f = new File(Environment.getExternalStorageDirectory(), name);
        try (RandomAccessFile r = new RandomAccessFile(f, "rw")) { r.setLength(size); }
        f.setLastModified(modified);
        return f;
    }

    @Override public boolean onCreate() { return true; }
    @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
        MatrixCursor cursor = new MatrixCursor(p);
        for (String path : paths) cursor.addRow(Arrays.copyOf(new Object[]{path, new File(path).length()}, p.length));
        return cursor;
    }
    @Override public String getType(Uri uri) { return null; }
    @Override public Uri insert(Uri uri, ContentValues v) { return null; }
    @Override public int delete(Uri uri, String s, String[] a) { return 0; }
    @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
}
