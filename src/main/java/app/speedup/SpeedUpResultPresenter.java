/*
 * Builds the data for a speed-up result screen from scanned junk groups. populateJunkGroups copies
 * the groups into junkGroups and filters, trims or pads each group's children into
 * junkInfosByType. It then fixes the APK group's check flags and pushes a flattened row list and
 * size totals to the view. collectResultItems turns the two maps into header and child rows and
 * recomputes the checked size. Both maps share keys and insertion order, so rows follow the order
 * of the map given to populateJunkGroups.
 */
package app.speedup;

import kotlin.jvm.internal.Intrinsics;
import com.solroto.clean.model.JunkResultWrapper;
import com.solroto.clean.model.ScanningResultType;
import com.solroto.clean.ui.clean.activity.SpeedUpResultActivity;
import com.solroto.clean.ui.main.bean.CountEntity;
import com.solroto.clean.ui.main.bean.FirstJunkInfo;
import com.solroto.clean.ui.main.bean.JunkGroup;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.base.BaseAnimator;
import app.clean.util.CleanUtils;
import strings.StringDecoder;
import app.util.AppPackageUtils;
import app.util.FileUtils;
import app.util.ListUtils;

public final class SpeedUpResultPresenter extends BaseAnimator {
    public RxAppCompatActivity activity;
    /**
     * Holds the groups by result type in insertion order; only populateJunkGroups fills it, and
     * its key order decides the row order.
     */
    public final LinkedHashMap<ScanningResultType, JunkGroup> junkGroups;
    /**
     * Holds the child entries kept for each type after filtering and limiting; collectResultItems
     * emits rows only for types whose list here is non-empty.
     */
    public final LinkedHashMap<ScanningResultType, ArrayList<FirstJunkInfo>> junkInfosByType;

    public SpeedUpResultPresenter( RxAppCompatActivity activity) {
        super(4);
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        this.activity = activity;
        this.junkGroups = new LinkedHashMap<>();
        this.junkInfosByType = new LinkedHashMap<>();
    }

    /**
     * Returns a header row (kind 1) for each type that has entries, followed by its child rows
     * (kind 2) only when the group is expanded.
     */
    public final List<JunkResultWrapper> collectResultItems() {
        List<JunkResultWrapper> arrayList = new ArrayList<>();
        for (Map.Entry<ScanningResultType, JunkGroup> entry : this.junkGroups.entrySet()) {
            ScanningResultType type = entry.getKey();
            JunkGroup group = entry.getValue();
            ArrayList<FirstJunkInfo> entries = this.junkInfosByType.get(type);
            if (entries != null && entries.size() > 0) {
                arrayList.add(new JunkResultWrapper(1, type, group));
                if (group.isExpand) {
                    for (FirstJunkInfo info : entries) {
                        arrayList.add(new JunkResultWrapper(2, type, info));
                    }
                }
            }
        }
        // The checked size is computed and sent only when view is non-null.
        SpeedUpResultActivity l = (SpeedUpResultActivity) view;
        if (l != null) {
            long junkSize = 0L;
            // Sums checked sizes. An entry that is all checked adds its total size, for example
            // 100. A three-level entry with its careful part checked adds the careful size. The
            // uncareful size counts only when the careful part is not checked.
            for (Map.Entry<ScanningResultType, ArrayList<FirstJunkInfo>> entry : this.junkInfosByType.entrySet()) {
                ArrayList<FirstJunkInfo> value = entry.getValue();
                if (!ListUtils.isEmpty(value)) {
                    for (FirstJunkInfo j : value) {
                        if (j.isAllchecked()) {
                            junkSize += j.getTotalSize();
                        } else if (j.isIsthreeLevel() && j.isCarefulIsChecked()) {
                            junkSize += j.getCareFulSize();
                        } else if (j.isIsthreeLevel() && j.isUncarefulIsChecked()) {
                            junkSize += j.getUncarefulSize();
                        }
                    }
                }
            }
            String result = CleanUtils.toCountEntity(junkSize).getResultSize();
            Intrinsics.checkNotNullExpressionValue(result, StringDecoder.decode(""));
            l.setCheckedJunkResult(result);
        }
        return arrayList;
    }

    public final void populateJunkGroups(LinkedHashMap<ScanningResultType, JunkGroup> list, int limit) {
        StringDecoder.decode("");
        // An empty input leaves both maps unchanged, so the view updates and totals below use the
        // previous groups.
        if (list.size() > 0) {
            this.junkGroups.clear();
            this.junkInfosByType.clear();

            for (Map.Entry<ScanningResultType, JunkGroup> entry : list.entrySet()) {
                ScanningResultType type = entry.getKey();
                JunkGroup group = entry.getValue();
                junkGroups.put(type, group);
                Iterable firstJunkInfos = group.mChildren;
                Intrinsics.checkNotNullExpressionValue(firstJunkInfos, StringDecoder.decode(""));

                ArrayList filtered = new ArrayList<>();

                // Drops entries whose package is reported as a system app.
                for (Object element : firstJunkInfos) {
                    if (!FileUtils.isSystemApp(((FirstJunkInfo) element).getAppPackageName())) {
                        filtered.add(element);
                    }
                }

                // Keep the first entries up to the limit, or pad with extra junk entries (all checked) when there are fewer
                ArrayList selected = new ArrayList();
                // For example, a limit of 3 with 5 filtered entries keeps the first three in
                // order, and a limit of 0 or less keeps none.
                if (filtered.size() >= limit) {
                    if (limit > 0) {
                        int index = 0;

                        do {
                            ++index;
                            selected.add(filtered.get(index - 1));
                        } while (index < limit);
                    }
                } else {
                    // For example, with 2 filtered entries and a limit of 5, three entries from
                    // AppPackageUtils are appended. Then every selected entry, including the
                    // filtered ones, is marked all checked.
                    selected.addAll(filtered);
                    selected.addAll(AppPackageUtils.getSystemJunkInfo(this.activity, limit - filtered.size()));

                    for (FirstJunkInfo info : (ArrayList<FirstJunkInfo>) selected) {
                        info.setAllchecked(true);
                    }
                }

                junkInfosByType.put(type, selected);
            }
        }
        SpeedUpResultActivity l = (SpeedUpResultActivity) view;
        if (l != null) {
            ArrayList<FirstJunkInfo> apkInfos = this.junkInfosByType.get(ScanningResultType.APK_JUNK);
            if (!ListUtils.isEmpty(apkInfos)) {
                Intrinsics.checkNotNull(apkInfos);
                Iterator<FirstJunkInfo> it = apkInfos.iterator();
                int count = 0;
                while (it.hasNext()) {
                    FirstJunkInfo info = it.next();
                    if (info.isAllchecked()) {
                        count++;
                    }
                }
                JunkGroup group = this.junkGroups.get(ScanningResultType.APK_JUNK);
                if (group != null) {
                    // For example, 3 of 5 checked sets partial true and checked false, 5 of 5 sets
                    // checked true, and 0 clears both.
                    group.isCheckPart = (count == 0 || count == apkInfos.size()) ? false : true;
                    group.isChecked = count == 0 ? false : count == apkInfos.size();
                    this.junkGroups.put(ScanningResultType.APK_JUNK, group);
                }
            }
            // Runs after the APK flags are set, so the header rows carry them.
            l.setInitSubmitResult(collectResultItems());
        }

        // The total sums each group's mSize rather than the trimmed child lists, so it can differ
        // from the checked size computed in collectResultItems.
        long totalSize = 0;
        for (Map.Entry<ScanningResultType, JunkGroup> entry : junkGroups.entrySet()) {
            totalSize += entry.getValue().mSize;
        }
        CountEntity entity = CleanUtils.toCountEntity(totalSize);
        SpeedUpResultActivity activity = (SpeedUpResultActivity) view;
        if (activity != null) {
            String total = entity.getTotalSize();
            Intrinsics.checkNotNullExpressionValue(total, StringDecoder.decode(""));
            String unit = entity.getUnit();
            Intrinsics.checkNotNullExpressionValue(unit, StringDecoder.decode(""));
            activity.setJunkTotalResultSize(total, unit, entity.getNumber());
        }
    }
}
