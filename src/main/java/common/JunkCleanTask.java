/*
 * Checks whether a path exists, measures its size and deletes it. getSize walks folders
 * recursively and adds up the length of every file.
 */
package common;

import java.io.File;

import app.util.FileUtils;

// a folder's presence, size and removal (TikTok and GIF clean)
public final class JunkCleanTask {
    public static boolean exists(String path) {
        return new File(path).exists();
    }

    public static long getSize(String path) {
        File file = new File(path);
        // A path that is not a directory returns its own length, which is 0 when the path does not
        // exist.
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        // listFiles returns null when a folder cannot be read, and that folder then counts as 0
        // bytes.
        if (files != null) {
            for (File f : files) {
                size += getSize(f.getPath());
            }
        }
        return size;
    }

    public static boolean delete(String path) {
        return FileUtils.deleteRecursively(new File(path));
    }
}
