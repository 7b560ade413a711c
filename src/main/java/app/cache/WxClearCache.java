/*
 * Static helpers over lists of CleanWxClearInfo. collect builds such a list by walking a folder
 * tree; the other helpers total, select or delete entries of any such list, including the three
 * shared static lists. Every helper treats a null list as empty. The lists are raw, so each
 * element is cast to CleanWxClearInfo.
 */
package app.cache;

import com.solroto.clean.tool.qq.bean.CleanWxClearInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

// the QQ clean screens' scan results: cache files (fileInfoList), received files (mediaInfoList), voice (audioInfoList)
public class WxClearCache {
    public static List fileInfoList;
    public static List mediaInfoList;
    public static List audioInfoList;

    // every file under path (recursively), each as a CleanWxClearInfo
    public static List<CleanWxClearInfo> collect(String path) {
        List<CleanWxClearInfo> list = new ArrayList<>();
        // listFiles gives null when path is not a readable directory, so a missing folder yields
        // an empty list.
        File[] children = new File(path).listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    list.addAll(collect(child.getPath()));
                } else {
                    list.add(new CleanWxClearInfo(child));
                }
            }
        }
        return list;
    }

    /**
     * Sums getSize over every entry, selected or not; gives 0 for a null or empty list.
     */
    public static long totalSize(List list) {
        long size = 0;
        if (list != null) {
            for (Object info : list) {
                size += ((CleanWxClearInfo) info).getSize();
            }
        }
        return size;
    }

    public static long selectedSize(List list) {
        long size = 0;
        if (list != null) {
            for (Object info : list) {
                if (((CleanWxClearInfo) info).getIsSelect()) {
                    size += ((CleanWxClearInfo) info).getSize();
                }
            }
        }
        return size;
    }

    /**
     * Sets the same selection flag on every entry.
     */
    public static void selectAll(List list, boolean select) {
        if (list != null) {
            for (Object info : list) {
                ((CleanWxClearInfo) info).setIsSelect(select);
            }
        }
    }

    // deletes the selected files, takes them off the list and returns their size
    public static long deleteSelected(List list) {
        long size = 0;
        if (list != null) {
            // Walks from the end so that removing index i does not shift entries not yet visited;
            // for example, removing index 2 of 4 leaves indexes 0 and 1 where they were.
            for (int i = list.size() - 1; i >= 0; i--) {
                CleanWxClearInfo info = (CleanWxClearInfo) list.get(i);
                if (info.getIsSelect()) {
                    info.getFile().delete();
                    size += info.getSize();
                    list.remove(i);
                }
            }
        }
        return size;
    }
}
