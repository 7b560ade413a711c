/*
 * Bundles one scan's outcome: the junk item list, a second ArrayList of cached items, and whether
 * the scan finished. Lists are stored by reference, not copied.
 */
package app.clean.bean;

import com.solroto.clean.ui.main.bean.FirstJunkInfo;

import java.util.ArrayList;
import java.util.List;

public class JunkScanResult {
    public List<FirstJunkInfo> junkItems;
    public ArrayList<FirstJunkInfo> cachedJunkItems;
    public boolean scanFinished;

    public JunkScanResult(List<FirstJunkInfo> list, ArrayList<FirstJunkInfo> cacheList, boolean finished) {
        junkItems = list;
        cachedJunkItems = cacheList;
        scanFinished = finished;
    }
}
