/*
 * Adapts one object to many listener, RxJava and callback interfaces, so a single instance can be
 * handed to a view, adapter, ad SDK or Rx chain and pass each event on to a static handler of the
 * screen or model it wraps. A constructor overload fixes the two final fields, an integer tag and
 * the wrapped target. Every later call either casts the target directly, ignoring the tag, or
 * switches on the tag to pick the cast and the handler. The heaviest work runs in subscribe, which
 * deletes files, kills processes or runs a full junk scan and emits the results, while the tag 11
 * branch of accept folds scan results into per-category groups. A method reached on an instance
 * built around a different non-null target type throws ClassCastException at its cast.
 */
package app.clean.dispatch;

import android.content.pm.ApplicationInfo;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.widget.NestedScrollView;

import app.ad.BaiduFeedAdLoader;
import ads.AdListener;
import callback.Callback;
import app.clean.util.CleanUtils;
import app.clean.AppContextHolder;
import app.lifecycle.AppServices;
import app.clean.media.HardwareInfoCollector;
import app.clean.media.SecondLevelHolder;
import panel.ToolPanel;
import app.speedup.CleanActionModel;
import app.speedup.CleanTaskModel;
import app.speedup.JunkResultModel;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import strings.StringDecoder;
import text.StringBuilderFactory;
import tracking.AdTracker;
import app.util.ApkScanner;
import app.util.FileUtils;
import app.util.HexCipher;
import app.util.JunkScanner;
import app.util.ListUtils;
import app.util.VirusScanPrefs;
import whitelist.WhiteList;

import cn.solroto.wifi.WiFiHomeFragment;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.neighbor.cutin1.R;
import com.solroto.clean.model.ApkFileInfo;
import com.solroto.clean.model.JunkWrapper;
import com.solroto.clean.model.ScanningResultType;
import com.solroto.clean.model.path.UselessApk;
import com.solroto.clean.tool.qq.activity.QQCleanAudActivity;
import com.solroto.clean.tool.qq.adapter.QQCleanAudAdapter;
import com.solroto.clean.tool.wechat.activity.WechatCleanAudActivity;
import com.solroto.clean.tool.wechat.activity.WechatCleanFileActivity;
import com.solroto.clean.tool.wechat.adapter.WechatCleanAudAdapter;
import com.solroto.clean.tool.wechat.adapter.WechatCleanFileAdapter;
import com.solroto.clean.ui.autov.AutomaticVirusActivity;
import com.solroto.clean.ui.battery.fragment.BatteryOptimizeFragment;
//~CleanMainFragment~ import com.solroto.clean.ui.clean.CleanMainFragment;
import com.solroto.clean.ui.clean.fragment.NewPlusCleanMainFragment;
import com.solroto.clean.ui.clean.fragment.ScanFragment;
import com.solroto.clean.ui.main.activity.CleanBigFileActivity;
import com.solroto.clean.ui.main.activity.FileHomeActivity;
import com.solroto.clean.ui.main.activity.GameListActivity;
import com.solroto.clean.ui.main.activity.PhoneCleanActivity;
import com.solroto.clean.ui.main.activity.PhoneCoolingActivity;
import com.solroto.clean.ui.main.activity.PhoneSuperPowerDetailActivity;
import com.solroto.clean.ui.main.activity.PreviewImageActivity;
import com.solroto.clean.ui.main.adapter.GameListAdapter;
import com.solroto.clean.ui.main.adapter.ImagePreviewAdapter;
import com.solroto.clean.ui.main.adapter.SuperPowerCleanAdapter;
import com.solroto.clean.ui.main.bean.FileDeleteEntity;
import com.solroto.clean.ui.main.bean.FirstJunkInfo;
import com.solroto.clean.ui.main.bean.FirstLevelEntity;
import com.solroto.clean.ui.main.bean.JunkGroup;
import com.solroto.clean.ui.main.bean.SecondJunkInfo;
import com.solroto.clean.ui.toolbox.WiFiSecurityMeasureFragment;
import com.solroto.clean.ui.toolbox.WiFiSecurityScanFragment;
import com.solroto.clean.ui.view.HomeMainTableView;
import com.solroto.clean.ui.viruskilloverall.VirusKillOverallActivity;
import com.solroto.clean.widget.CircleProgressView;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import reflect.impl.IntRef;

/**
 * Routes each callback to the target chosen by the constructor.
 */
public final class CallbackDispatcher implements
        NestedScrollView.OnScrollChangeListener,
        NativeResponse.AdDislikeListener,
        QQCleanAudAdapter.OnItemsChangedListener,
        ObservableOnSubscribe,
        WechatCleanAudAdapter.OnItemsChangedListener,
        WechatCleanFileAdapter.OnResultListener,
        Consumer,
        HomeMainTableView.InstallPresenter,
        CircleProgressView.OnProgressListener,
        GameListAdapter.OnItemsChangedListener,
        Callback,
        SuperPowerCleanAdapter.OnResultListener,
        ImagePreviewAdapter.OnItemClickListener,
        ToolPanel.Listener,
        evrovia.WifiHostScanner.ScanListener,
        Predicate {

    /**
     * Written only by the constructors, each with its own value; accept, showItems, onResult and
     * subscribe switch on it, and any value not named in their cases goes to their default branch.
     */
    public final int type;
    /**
     * Held as Object, so every handler casts it back to the class that the tag or the method
     * implies.
     */
    public final Object target;

    /**
     * Overload resolution at the call site picks the tag. A WiFi home fragment target is served by
     * onScrollChange, which casts without reading the tag.
     */
    public CallbackDispatcher(WiFiHomeFragment target) {
        type = 0;
        this.target = target;
    }

    /**
     * A feed ad loader target is served by onDislikeClick.
     */
    public CallbackDispatcher(BaiduFeedAdLoader target) {
        type = 1;
        this.target = target;
    }

    public CallbackDispatcher(QQCleanAudActivity target) {
        type = 2;
        this.target = target;
    }

    /**
     * The list behind tag 3 is read by subscribe, which deletes each entry's file and emits the
     * summed sizes.
     */
    public CallbackDispatcher(List<FileDeleteEntity> target) {
        type = 3;
        this.target = target;
    }

    public CallbackDispatcher(WechatCleanAudActivity target) {
        type = 4;
        this.target = target;
    }

    public CallbackDispatcher(WechatCleanFileActivity target) {
        type = 5;
        this.target = target;
    }

    public CallbackDispatcher(AutomaticVirusActivity target) {
        type = 6;
        this.target = target;
    }

    public CallbackDispatcher(BatteryOptimizeFragment target) {
        type = 7;
        this.target = target;
    }

//~CleanMainFragment~     public CallbackDispatcher(CleanMainFragment target) {
//~CleanMainFragment~         type = 8;
//~CleanMainFragment~         this.target = target;
//~CleanMainFragment~     }

    public CallbackDispatcher(NewPlusCleanMainFragment target) {
        type = 9;
        this.target = target;
    }

    public CallbackDispatcher(ScanFragment target) {
        type = 10;
        this.target = target;
    }

    /**
     * Tag 11 models receive scan results through accept.
     */
    public CallbackDispatcher(CleanTaskModel target) {
        type = 11;
        this.target = target;
    }

    /**
     * Tag 12 models are cleaned inside subscribe.
     */
    public CallbackDispatcher(CleanActionModel target) {
        type = 12;
        this.target = target;
    }

    /**
     * Tag 13 models supply the scanner used by the default branch of subscribe.
     */
    public CallbackDispatcher(JunkResultModel target) {
        type = 13;
        this.target = target;
    }

    public CallbackDispatcher(FileHomeActivity target) {
        type = 14;
        this.target = target;
    }

    public CallbackDispatcher(GameListActivity target) {
        type = 15;
        this.target = target;
    }

    public CallbackDispatcher(PhoneCleanActivity target) {
        type = 16;
        this.target = target;
    }

    public CallbackDispatcher(PhoneSuperPowerDetailActivity target) {
        type = 17;
        this.target = target;
    }

    public CallbackDispatcher(PreviewImageActivity target) {
        type = 18;
        this.target = target;
    }

    /**
     * Tag 19 holders keep a running total between accept calls.
     */
    public CallbackDispatcher(SecondLevelHolder target) {
        type = 19;
        this.target = target;
    }

    /**
     * This tag has no accept case of its own and reaches the collector through the default branch.
     */
    public CallbackDispatcher(HardwareInfoCollector target) {
        type = 20;
        this.target = target;
    }

    public CallbackDispatcher(WiFiSecurityMeasureFragment target) {
        type = 21;
        this.target = target;
    }

    public CallbackDispatcher(WiFiSecurityScanFragment target) {
        type = 22;
        this.target = target;
    }

    /**
     * An IntRef target is served only by test.
     */
    public CallbackDispatcher(IntRef target) {
        type = 23;
        this.target = target;
    }

    /**
     * Consumer entry point with a raw type, so o arrives as Object and each branch casts it: List
     * or Long for 19, JunkWrapper or String for 11, Long for 7 and 6, Boolean for 10, ArrayList
     * otherwise.
     */
    @Override
    public void accept(Object o) {
        switch (type) {
            case 19: {
                SecondLevelHolder holder = (SecondLevelHolder) target;
                FirstLevelEntity entity = new FirstLevelEntity();
                // A List carries the child nodes and reuses whatever total the holder last stored,
                // so a Long sent earlier sets the total that this list is shown with.
                if (o instanceof List) {
                    entity.setChildNode((List) o);
                    entity.setTotal(holder.total);
                    ((CleanBigFileActivity) holder.view).showList(entity);
                } else {
                    // Any non-List value is cast to Long and kept in holder.total before display;
                    // that stored value is what a later List picks up.
                    long total = holder.total = (Long) o;
                    ((CleanBigFileActivity) holder.view).showTotal(total);
                }
                return;
            }
            // Folds one scan result at a time into model.junkGroups; a wrapper whose category has
            // no group in the map, or whose category is not one of the four handled below, changes
            // nothing.
            case 11: {
                CleanTaskModel model = (CleanTaskModel) target;
                if (o instanceof JunkWrapper) {
                    JunkWrapper wrapper = (JunkWrapper) o;
                    ScanningResultType resultType = wrapper.type;
                    ScanningResultType uninstallType = ScanningResultType.UNINSTALL_JUNK;
                    // For uninstall leftovers, each entry's size is added to the group and
                    // fileCount grows by the file count of every second-level item; one entry with
                    // sub-items of 3 and 4 files adds 7.
                    if (resultType == uninstallType) {
                        List<FirstJunkInfo> junkInfoList = wrapper.junkInfoList;
                        JunkGroup group = model.junkGroups.get(uninstallType);
                        if (group != null) {
                            for (FirstJunkInfo info : junkInfoList) {
                                group.mChildren.add(info);
                                long mSize = group.mSize;
                                group.mSize = info.getTotalSize() + mSize;
                                if (info.getSubGarbages() != null && info.getSubGarbages().size() > 0) {
                                    for (SecondJunkInfo subInfo : info.getSubGarbages()) {
                                        int fileCount = model.fileCount;
                                        model.fileCount = subInfo.getFilesCount() + fileCount;
                                    }
                                }
                            }
                            // The group is marked finished even when the wrapper's list was empty.
                            group.isScanningOver = true;
                        }
                    } else {
                        ScanningResultType apkType = ScanningResultType.APK_JUNK;
                        // Each APK entry counts as one file: two APKs of 10 MB and 5 MB add 15 MB
                        // to mSize and 2 to fileCount.
                        if (resultType == apkType) {
                            List<FirstJunkInfo> junkInfoList = wrapper.junkInfoList;
                            JunkGroup group = model.junkGroups.get(apkType);
                            if (group != null) {
                                for (FirstJunkInfo info : junkInfoList) {
                                    group.mChildren.add(info);
                                    long mSize = group.mSize;
                                    group.mSize = info.getTotalSize() + mSize;
                                }
                                int fileCount = model.fileCount;
                                model.fileCount = junkInfoList.size() + fileCount;
                                group.isScanningOver = true;
                            }
                        } else {
                            ScanningResultType memoryType = ScanningResultType.MEMORY_JUNK;
                            // Memory entries add size only; fileCount is left alone and the group
                            // is not marked finished here but when the end marker arrives.
                            if (resultType == memoryType) {
                                List<FirstJunkInfo> junkInfoList = wrapper.junkInfoList;
                                JunkGroup group = model.junkGroups.get(memoryType);
                                if (group != null) {
                                    for (FirstJunkInfo info : junkInfoList) {
                                        group.mChildren.add(info);
                                        long mSize = group.mSize;
                                        group.mSize = info.getTotalSize() + mSize;
                                    }
                                }
                            } else {
                                ScanningResultType cacheType = ScanningResultType.CACHE_JUNK;
                                // Cache entries follow the uninstall rule: sizes plus the file
                                // counts of sub-items, then the group is marked finished.
                                if (resultType == cacheType) {
                                    List<FirstJunkInfo> junkInfoList = wrapper.junkInfoList;
                                    JunkGroup group = model.junkGroups.get(cacheType);
                                    if (group != null) {
                                        for (FirstJunkInfo info : junkInfoList) {
                                            group.mChildren.add(info);
                                            long mSize = group.mSize;
                                            group.mSize = info.getTotalSize() + mSize;
                                            if (info.getSubGarbages() != null && info.getSubGarbages().size() > 0) {
                                                for (SecondJunkInfo subInfo : info.getSubGarbages()) {
                                                    int fileCount = model.fileCount;
                                                    model.fileCount = subInfo.getFilesCount() + fileCount;
                                                }
                                            }
                                        }
                                        group.isScanningOver = true;
                                    }
                                } else {
                                    ScanningResultType adType = ScanningResultType.AD_JUNK;
                                }
                            }
                        }
                    }
                }
                // Checked for every value. A String equal to the decoded marker ends the scan: the
                // memory group is marked finished, the view receives all groups and scanning is
                // cleared. With no view attached the marker has no effect and scanning stays true.
                if (o instanceof String && StringDecoder.decode("").equals(o) && model.view != null) {
                    JunkGroup group = model.junkGroups.get(ScanningResultType.MEMORY_JUNK);
                    if (group != null) {
                        group.isScanningOver = true;
                    }
                    model.view.setScanningFinish(model.junkGroups);
                    model.scanning = false;
                }
                return;
            }
            // Tags 7, 10 and 6 each forward one typed value to a static handler of their screen;
            // the Long or Boolean cast throws if the source emits another type.
            case 7:
                BatteryOptimizeFragment.updateProgress((BatteryOptimizeFragment) target, (Long) o);
                return;
            case 10:
                ScanFragment.onScanStateChanged((ScanFragment) target, (Boolean) o);
                return;
            case 6:
                AutomaticVirusActivity.onCountTick((AutomaticVirusActivity) target, (Long) o);
                return;
            // Tag 20 and any tag not named above land here; the target is cast to
            // HardwareInfoCollector and its view to PhoneCoolingActivity to show the process list.
            default: {
                HardwareInfoCollector collector = (HardwareInfoCollector) target;
                ArrayList list = (ArrayList) o;
                ((PhoneCoolingActivity) collector.view).showProcess(list);
                return;
            }
        }
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // All four scroll offsets and the source view are passed on unchanged.
        WiFiHomeFragment.onHomeScrollChange((WiFiHomeFragment) target, v,
                scrollX, scrollY, oldScrollX, oldScrollY);
    }

    @Override
    public void onDislikeClick() {
        // The dislike is recorded through AdTracker before anything else, so it is logged even
        // when no listener is registered.
        BaiduFeedAdLoader loader = (BaiduFeedAdLoader) target;
        AdTracker.track(loader, StringDecoder.decode(""));
        AdListener adListener = loader.listener;
        // The close callback is sent only when the loader holds a listener.
        if (adListener != null) {
            adListener.onAdClose();
        }
    }

    /**
     * Shared by three adapters' item-change callbacks: tag 2 goes to the QQ audio screen, tag 4 to
     * the WeChat audio screen, and every other tag to the game list, with list and position
     * unchanged.
     */
    public void showItems(List list, int position) {
        switch (type) {
            case 2:
                QQCleanAudActivity.showItems((QQCleanAudActivity) target, list, position);
                return;
            case 4:
                WechatCleanAudActivity.showItems((WechatCleanAudActivity) target, list, position);
                return;
            default:
                GameListActivity.showItems((GameListActivity) target, list, position);
                return;
        }
    }

    /**
     * Tag 5 goes to the WeChat file screen and every other tag to the super-power detail screen;
     * obj is passed on as is.
     */
    public void onResult(Object obj) {
        switch (type) {
            case 5:
                WechatCleanFileActivity.onResult((WechatCleanFileActivity) target, obj);
                return;
            default:
                PhoneSuperPowerDetailActivity.onResult((PhoneSuperPowerDetailActivity) target, obj);
                return;
        }
    }

    @Override
    public void onTabSelected(int position) {
        // Casts without checking the tag, so the target must be a FileHomeActivity.
        FileHomeActivity.onTabSelected((FileHomeActivity) target, position);
    }

    @Override
    public void onItemClick(int index) {
        // The index is forwarded as the clicked position of the main clean fragment's table.
        NewPlusCleanMainFragment.onMainTableClick((NewPlusCleanMainFragment) target, index);
    }

    @Override
    public void onProgressChanged(int progress) {
        // Reuses the tab handler with the progress value as the position, so it reaches
        // FileHomeActivity.onTabSelected and needs that target type.
        onTabSelected(progress);
    }

    @Override
    public void onCleanClick() {
        // Clean-button click for a PhoneCleanActivity target.
        PhoneCleanActivity.onCleanClick((PhoneCleanActivity) target);
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        // Accumulates bytes for the two cleaning branches; the scanning branch does not use it.
        long size = 0L;
        switch (type) {
            case 3: {
                List entities = (List) target;
                for (FileDeleteEntity entity : (List<FileDeleteEntity>) entities) {
                    File file = new File(entity.getPath());
                    // Each absolute path is logged at error level before its deletion is
                    // attempted.
                    Log.e(StringDecoder.decode(""), StringBuilderFactory.create("").append(file.getAbsolutePath()).toString());
                    file.delete();
                }
                // The emitted total is the sum of every entry's recorded size, taken after the
                // deletion loop: entries of 100 and 250 bytes emit 350, and the stream then
                // completes.
                for (FileDeleteEntity entity : (List<FileDeleteEntity>) entities) {
                    size += entity.getSize();
                }
                Long total = size;
                emitter.onNext(total);
                emitter.onComplete();
                return;
            }
            case 12: {
                CleanActionModel model = (CleanActionModel) target;
                // Cleans each category in junkMap; a null or empty list adds nothing.
                for (Map.Entry<ScanningResultType, ArrayList<FirstJunkInfo>> entry : model.junkMap.entrySet()) {
                    if (entry.getValue() != null && entry.getValue().size() > 0) {
                        // Memory entries are handled one by one: a checked entry adds its size and
                        // has its process killed by package and pid, while an unchecked one clears
                        // both memoryAllChecked and allChecked.
                        if (ScanningResultType.MEMORY_JUNK.equals(entry.getKey())) {
                            for (FirstJunkInfo info : entry.getValue()) {
                                if (info.isAllchecked()) {
                                    size += info.getTotalSize();
                                    CleanUtils.killProcess(info.getAppPackageName(), info.getPid());
                                    continue;
                                }
                                model.memoryAllChecked = false;
                                model.allChecked = false;
                            }
                            // Skips the shared accumulation below, because memory sizes were
                            // already added item by item.
                            continue;
                        }
                        long cleaned;
                        if (!ScanningResultType.CACHE_JUNK.equals(entry.getKey())) {
                            if (ScanningResultType.AD_JUNK.equals(entry.getKey())) {
                                // allChecked is cleared at the first unchecked item, and the loop
                                // stops there because one is enough.
                                for (FirstJunkInfo info : entry.getValue()) {
                                    if (!info.isAllchecked()) {
                                        model.allChecked = false;
                                        break;
                                    }
                                }
                                // Every ad entry's package directory under external storage is
                                // removed if it exists, checked or not; then cleanCheckedJunk
                                // cleans the checked items and returns the bytes reclaimed.
                                for (FirstJunkInfo info : entry.getValue()) {
                                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                                            + StringDecoder.decode("") + info.getAppPackageName());
                                    if (file.exists()) {
                                        FileUtils.deleteRecursively(file);
                                    }
                                }
                                cleaned = CleanUtils.cleanCheckedJunk(entry.getValue());
                            } else if (ScanningResultType.UNINSTALL_JUNK.equals(entry.getKey())) {
                                for (FirstJunkInfo info : entry.getValue()) {
                                    if (!info.isAllchecked()) {
                                        model.allChecked = false;
                                        break;
                                    }
                                }
                                // The base path is built once, and each package name is appended
                                // to it to find the leftover directory, which is deleted
                                // recursively when present.
                                String basePath = Environment.getExternalStorageDirectory().getAbsolutePath()
                                        + StringDecoder.decode("");
                                for (FirstJunkInfo info : entry.getValue()) {
                                    File file = new File(StringBuilderFactory.create(basePath).append(info.getAppPackageName()).toString());
                                    if (file.exists()) {
                                        FileUtils.deleteRecursively(file);
                                    }
                                }
                                cleaned = CleanUtils.cleanCheckedJunk(entry.getValue());
                            } else {
                                // Categories other than APK are skipped here and add nothing to
                                // size.
                                if (!ScanningResultType.APK_JUNK.equals(entry.getKey())) {
                                    continue;
                                }
                                for (FirstJunkInfo info : entry.getValue()) {
                                    if (!info.isAllchecked()) {
                                        model.allChecked = false;
                                        break;
                                    }
                                }
                                cleaned = CleanUtils.cleanCheckedJunk(entry.getValue());
                            }
                        } else {
                            // Cache junk applies the same checked test and is then cleaned by
                            // cleanCheckedJunk alone.
                            for (FirstJunkInfo info : entry.getValue()) {
                                if (!info.isAllchecked()) {
                                    model.allChecked = false;
                                    break;
                                }
                            }
                            cleaned = CleanUtils.cleanCheckedJunk(entry.getValue());
                        }
                        // Each non-memory category adds what cleanCheckedJunk reported.
                        size += cleaned;
                    }
                }
                boolean allChecked = model.allChecked;
                int state = VirusScanPrefs.DEFAULT_SCAN_LEVEL;
                // The flags are written with commit(), which stores them synchronously before the
                // total is emitted.
                PrefsCommitter.commitBoolean("", PreferencesProvider.edit("", AppContextHolder.getContext()), allChecked);
                boolean memoryAllChecked = model.memoryAllChecked;
                PreferencesProvider.edit("", AppContextHolder.getContext())
                        .putBoolean(StringDecoder.decode(""), memoryAllChecked).commit();
                // Stores three quarters of the current level: a level of 80 is saved as 60.0.
                float level = VirusScanPrefs.currentLevel() * 0.75F;
                PreferencesProvider.edit("", AppContextHolder.getContext())
                        .putFloat(StringDecoder.decode(""), level).commit();
                Long total = size;
                emitter.onNext(total);
                return;
            }
            // Tag 13 and any other tag run the full scan. Values are emitted in the order memory,
            // APK, uninstall leftovers, cache, then the String marker, and the tag 11 branch of
            // accept finishes a scan only on that marker.
            default: {
                JunkResultModel model = (JunkResultModel) target;
                ArrayList<FirstJunkInfo> memoryJunk = model.scanner.scanMemoryApps();
                JunkWrapper wrapper = new JunkWrapper(ScanningResultType.MEMORY_JUNK, memoryJunk);
                emitter.onNext(wrapper);
                JunkScanner scanner = model.scanner;
                LinkedHashMap map = new LinkedHashMap<>();
                ArrayList<FirstJunkInfo> apkJunk;
                // Covers the database-driven APK search; on any exception apkJunk is replaced by
                // an empty list, so the fallback below still runs.
                try {
                    ArrayList uselessApks = new ArrayList<>();
                    List<UselessApk> all = AppServices.pathDatabase.uselessApkDao().getAll();
                    // Only a non-empty DAO result is copied into the local list.
                    if (!ListUtils.isEmpty(all)) {
                        uselessApks.addAll(all);
                    }
                    apkJunk = new ArrayList<>();
                    ApkScanner apkScanner = new ApkScanner(scanner.context);
                    for (int i = 0; i < uselessApks.size(); i++) {
                        // Each stored path is decrypted with HexCipher and resolved relative to
                        // the external storage root.
                        String path = HexCipher.decrypt(((UselessApk) uselessApks.get(i)).getFilePath());
                        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                                + File.separator + path);
                        // A directory is scanned directly; for any other path, its parent is
                        // derived below.
                        if (file.isDirectory()) {
                            apkScanner.scanApkFiles(file);
                        } else if (!TextUtils.isEmpty(file.getAbsolutePath())) {
                            // Takes the text before the last occurrence of the decoded separator
                            // as the parent. A value greater than 0 rejects both -1 (not found)
                            // and 0, which would leave an empty prefix.
                            int lastIndexOf = file.getAbsolutePath().lastIndexOf(StringDecoder.decode(""));
                            if (lastIndexOf > 0) {
                                String parentPath = file.getAbsolutePath().substring(0, lastIndexOf);
                                if (new File(parentPath).isDirectory()) {
                                    apkScanner.scanApkFiles(new File(parentPath));
                                }
                            }
                        }
                    }
                    // Results are read from the static ApkScanner.apkFileList, not from the local
                    // scanner instance.
                    List<ApkFileInfo> apkFiles = ApkScanner.apkFileList;
                    if (!ListUtils.isEmpty(apkFiles)) {
                        for (ApkFileInfo info : apkFiles) {
                            // The map is keyed by file path, so an APK reached twice through
                            // overlapping directories yields one entry.
                            if (info != null && !map.containsKey(info.getFilePath())) {
                                FirstJunkInfo junkInfo = new FirstJunkInfo();
                                // Starts checked; for non-system packages, the install state below
                                // sets the final value.
                                junkInfo.setAllchecked(true);
                                junkInfo.setGarbageType(StringDecoder.decode(""));
                                junkInfo.setTotalSize(info.getApkSize());
                                junkInfo.setGarbageCatalog(info.getFilePath());
                                // System packages are dropped entirely. Pointing sourceDir and
                                // publicSourceDir at the APK file makes the label and icon lookups
                                // read from that archive.
                                if (!scanner.isSystemApp(info.getPackageName())) {
                                    ApplicationInfo applicationInfo = info.getPackageInfo().applicationInfo;
                                    applicationInfo.sourceDir = info.getFilePath();
                                    applicationInfo.publicSourceDir = info.getFilePath();
                                    junkInfo.setAppPackageName(info.getPackageName());
                                    junkInfo.setVersionName(info.getVersionName());
                                    junkInfo.setVersionCode(info.getVersionCode());
                                    junkInfo.setAppGarbageName(scanner.packageManager.getApplicationLabel(info.getPackageInfo().applicationInfo)
                                            .toString());
                                    junkInfo.setGarbageIcon(scanner.getAppIcon(applicationInfo));
                                    junkInfo.setAppName(scanner.getAppLabel(applicationInfo));
                                    // The APK of an installed package is preselected for cleaning;
                                    // that of an uninstalled one is left unchecked.
                                    if (FileUtils.isPackageInstalled(info.getPackageName())) {
                                        junkInfo.setDescp(scanner.context.getString(R.string.clean_apk_file_install));
                                        junkInfo.setApkInstalled(true);
                                        junkInfo.setAllchecked(true);
                                    } else {
                                        junkInfo.setDescp(scanner.context.getString(R.string.clean_apk_file_uninstall));
                                        junkInfo.setApkInstalled(false);
                                        junkInfo.setAllchecked(false);
                                    }
                                    junkInfo.setIsthreeLevel(false);
                                    // Whitelisted packages are skipped. Each kept entry is
                                    // recorded in the map, and its size is reported to the
                                    // scanner's callback when one is set.
                                    if (!WhiteList.getPackages().contains(info.getPackageName())) {
                                        map.put(junkInfo.getGarbageCatalog(), junkInfo.getAppPackageName());
                                        apkJunk.add(junkInfo);
                                        JunkScanner.ScanCallback listener = scanner.callback;
                                        if (listener != null) {
                                            listener.onSizeFound(junkInfo.getTotalSize());
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // Reassigning here also covers an exception thrown before apkJunk was first
                    // assigned.
                    apkJunk = new ArrayList<>();
                }
                // When the database search found nothing or failed, the scanner's own APK query
                // fills the list.
                if (ListUtils.isEmpty(apkJunk)) {
                    apkJunk.addAll(model.scanner.queryApkFiles());
                }
                emitter.onNext(new JunkWrapper(ScanningResultType.APK_JUNK, apkJunk));
                ArrayList<FirstJunkInfo> uninstallJunk = model.scanner.findUninstalledLeftovers();
                emitter.onNext(new JunkWrapper(ScanningResultType.UNINSTALL_JUNK, uninstallJunk));
                HashMap<ScanningResultType, ArrayList<FirstJunkInfo>> cacheMap = model.scanner.scanJunk();
                // A cache wrapper is sent only when scanJunk returns a non-empty map, and get may
                // still yield null for CACHE_JUNK.
                if (!ListUtils.isEmptyMap(cacheMap)) {
                    ScanningResultType cacheType = ScanningResultType.CACHE_JUNK;
                    ArrayList<FirstJunkInfo> cacheJunk = cacheMap.get(cacheType);
                    emitter.onNext(new JunkWrapper(cacheType, cacheJunk));
                }
                // This marker String is what makes the tag 11 branch of accept close the scan and
                // update its view.
                emitter.onNext(StringDecoder.decode(""));
                return;
            }
        }
    }

    @Override
    public boolean test(Object o) {
        // For an IntRef target, the IntRef and the Long value are handed to
        // VirusKillOverallActivity.isProgressRunning, and its result decides whether the value
        // passes.
        return VirusKillOverallActivity.isProgressRunning((IntRef) target, (Long) o);
    }
}
