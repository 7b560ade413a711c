/*
 * Process-wide singleton holding scan results: results grouped by type, a count entity, result
 * wrappers, a count, timestamps and junk groups keyed by result type. updateJunkGroups replaces
 * the groups and stamps updateTime, and getCount treats count as stale once more than five minutes
 * have passed since that stamp.
 */
package app.junk;

import com.solroto.clean.model.JunkResultWrapper;
import com.solroto.clean.model.ScanningResultType;
import com.solroto.clean.ui.main.bean.CountEntity;
import com.solroto.clean.ui.main.bean.FirstJunkInfo;
import com.solroto.clean.ui.main.bean.JunkGroup;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

public class JunkCache {

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    public static volatile JunkCache instance;

    public LinkedHashMap<ScanningResultType, ArrayList<FirstJunkInfo>> resultsByType;

    public CountEntity countEntity;

    public List<JunkResultWrapper> wrappers = new LinkedList<>();
    public  int count = 0;
    public long startTime = 0;
    public long updateTime = 0;

    public LinkedHashMap<ScanningResultType, JunkGroup> junkGroups = new LinkedHashMap<>();

    public static JunkCache getInstance() {
        if (instance == null) {
            synchronized (JunkCache.class) {
                if (instance == null) {
                    instance = new JunkCache();
                }
            }
        }
        return instance;
    }

    public int getCount() {
        // 5 * 60000 ms is five minutes; before any updateJunkGroups call updateTime is 0, so count
        // reads as 0.
        if (System.currentTimeMillis() - updateTime > 5 * 60000) {
            count = 0;
        }
        return count;
    }

    public void updateJunkGroups(LinkedHashMap<ScanningResultType, JunkGroup> junkGroups) {
        // Clearing then copying keeps this map's own entries in the caller's order rather than
        // sharing the caller's map.
        this.junkGroups.clear();
        this.junkGroups.putAll(junkGroups);
        updateTime = System.currentTimeMillis();
    }
}
