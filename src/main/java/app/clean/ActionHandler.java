/*
 * Routes the callbacks of many screens and scan jobs through one class. Each instance binds one
 * target object to an integer tag chosen by its constructor. Every callback method switches on
 * that tag and then either forwards to a static helper on the target's class or does the work
 * inline. Some branches on the producer side of subscribe emit values that accept consumes for a
 * JunkResultModel. For a CleanTaskModel, subscribe emits one JunkWrapper per junk category and
 * then a marker string; accept for a JunkResultModel adds those results to its groups and closes
 * the scan when the marker arrives. The file scan in subscribe resets static WxCleanManager state
 * before it queues its own path scans.
 */
package app.clean;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import cn.solroto.wifi.v2.ui.scan.WifiListFragment;
import cn.solroto.wifi.v2.ui.scan.WifiListViewModel;

import com.blankj.utilcode.util.Utils;
import com.neighbor.cutin1.R;
import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.solroto.clean.model.JunkWrapper;
import com.solroto.clean.model.ScanningResultType;
import com.solroto.clean.tool.notify.activity.GalreRaSetActivity;
import com.solroto.clean.tool.wechat.activity.WechatClean2ResultActivity;
import com.solroto.clean.tool.wechat.activity.WechatCleanResultActivity;
import com.solroto.clean.tool.wechat.bean.Logger;
import com.solroto.clean.tool.wechat.bean.WxAndQqScanPathInfo;
import com.solroto.clean.ui.battery.fragment.BatteryOptimizeFragment;
import com.solroto.clean.ui.clean.fragment.NewPlusCleanMainFragment;
import com.solroto.clean.ui.finish.NewCleanFinishPlusActivity;
import com.solroto.clean.ui.main.activity.PhoneCleanActivity;
import com.solroto.clean.ui.main.activity.PhoneCoolingActivity;
import com.solroto.clean.ui.main.activity.WhiteListSettingActivity;
import com.solroto.clean.ui.main.adapter.PhoneAccessBelowAdapter;
import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;
import com.solroto.clean.ui.main.bean.FirstJunkInfo;
import com.solroto.clean.ui.main.bean.JunkGroup;
import com.solroto.clean.ui.main.bean.SecondJunkInfo;
import com.solroto.clean.ui.main.bean.SecondLevelEntity;
import com.solroto.clean.ui.main.bean.ThirdLevelEntity;
import com.solroto.clean.ui.main.widget.CleanAnimView;
import com.solroto.clean.ui.main.widget.CleanedAnimView;
import com.solroto.clean.ui.view.HomeToolTableView;
import com.solroto.clean.ui.view.MainTableView;
import com.solroto.clean.ui.viruskilloverall.VirusKillOverallActivity;
import com.suke.widget.SwitchButton;

import io.reactivex.functions.Predicate;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import reflect.impl.LongRef;

import app.speedup.CleanActionModel;
import app.speedup.CleanTaskModel;
import app.speedup.JunkResultModel;

import app.clean.media.HardwareInfoCollector;
import app.clean.media.ScanRecordHolder;
import app.clean.media.SecondLevelHolder;

import app.util.BackgroundExecutor;
import app.util.DateUtils;
import app.util.ListUtils;
import app.util.PrefsStore;

import app.wechat.scan.WechatFileScanner;
import app.wechat.scan.WechatScanCallback;

import wechat.clean.CleanStatusPoller;
import wechat.clean.CleanSubscriber;
import wechat.clean.ScanStatusTask;
import wechat.clean.WxCleanManager;
import wechat.clean.WxScanTask;

import app.holder.CleanProgressView;
import app.holder.ScanProgressView;

import app.holder.BaseView;

import app.clean.bean.TitleEvent;

import org.greenrobot.eventbus.EventBus;

import event.CleanEvent;

import callback.ItemCallback;

import strings.StringDecoder;




/**
 * Each callback method handles one or a few tags explicitly and sends every other tag to a default
 * branch that casts target to one fixed class. An instance is therefore usable only with the
 * callback that matches its tag. For example, onCheckedChanged on an instance tagged 3 reaches
 * GalreRaSetActivity, and any other tag is cast to WhiteListSettingActivity.
 */
public final class ActionHandler implements
        TaskCallback.Listener,
        Consumer,
        GDTAppDialogClickListener,
        SwitchButton.OnCheckedChangeListener,
        CleanedAnimView.AnimCallback,
        CleanAnimView.AnimCallback,
        ObservableOnSubscribe,
        Predicate,
        HomeToolTableView.ItemClickListener,
        PhoneAccessBelowAdapter.ButtonClickListener, ItemCallback {

    /**
     * The object this callback acts on. Its runtime class is known only through type, and every
     * branch casts it without checking.
     */
    public final Object target;
    /**
     * Set once by the constructor and never changed. The 22 constructors each use a distinct value
     * from 0 to 21, so the tag also identifies which constructor built the instance.
     */
    public final int type;

    /**
     * Consumer entry point. Tags 1, 10, 11 and 19 are handled inline. Any other tag falls to the
     * default branch, which treats target as VirusKillOverallActivity and the item as a Boolean.
     */
    @Override
    public void accept(Object it) {
        switch (type) {
            case 1:
                // Reads the fragment's view model through a static accessor and starts a new wifi
                // scan with the fragment's context, passing true.
                final WifiListViewModel viewModel = WifiListFragment.viewModelOf(((WifiListFragment) target));
                final Context context = ((WifiListFragment) target).requireContext();
                viewModel.scanWifi(context, true);
                return;
            case 10: {
                // Posts the CleanEvent before the title event, so EventBus subscribers see that
                // cleaning finished before the title changes.
                CleanActionModel actionModel = (CleanActionModel) target;
                CleanEvent cleanEvent = new CleanEvent();
                cleanEvent.cleaned = true;
                EventBus.getDefault().post(cleanEvent);
                EventBus eventBus = EventBus.getDefault();
                // Starts as an empty string so that a TitleEvent is still posted if the resource
                // lookup throws.
                String title = "";
                try {
                    title = Utils.getApp().getResources().getString(R.string.tool_one_key_clean);
                } catch (Resources.NotFoundException e) {
                    // the title stays empty when the resource is missing
                }
                eventBus.post(new TitleEvent(title));
                // Writes the current time into the model's preferences under the key from
                // StringDecoder.decode. apply() queues the write and returns without waiting for
                // disk.
                PrefsStore preferenceStore = actionModel.preferenceStore;
                long currentTimeMillis = System.currentTimeMillis();
                preferenceStore.preferences.edit().putLong(StringDecoder.decode(""), currentTimeMillis).apply();
                // The view may be absent, for example after the screen detached; when it is
                // present it must be a CleanProgressView for the cast to succeed.
                BaseView view = actionModel.view;
                if (view != null) {
                    ((CleanProgressView) view).setCleanJunkOver();
                }
                return;
            }
            case 11: {
                // Receives two kinds of item from the scan stream: a JunkWrapper carrying one
                // category's results, and a marker string that ends the scan.
                JunkResultModel resultModel = (JunkResultModel) target;
                if (it instanceof JunkWrapper) {
                    JunkWrapper wrapper = (JunkWrapper) it;
                    ScanningResultType resultType = wrapper.type;
                    // Every category branch needs its JunkGroup to exist already in junkGroups. A
                    // missing group drops that category's list, but notifyScanProgress still runs.
                    if (resultType == ScanningResultType.UNINSTALL_JUNK) {
                        List<FirstJunkInfo> junkInfoList = wrapper.junkInfoList;
                        JunkGroup group = resultModel.junkGroups.get(ScanningResultType.UNINSTALL_JUNK);
                        if (group != null) {
                            for (FirstJunkInfo info : junkInfoList) {
                                group.mChildren.add(info);
                                // Sizes accumulate per group. A group at 100 that receives entries
                                // totalling 40 and 60 ends at 200.
                                group.mSize = info.getTotalSize() + group.mSize;
                                if (info.getSubGarbages() != null && info.getSubGarbages().size() > 0) {
                                    for (SecondJunkInfo subInfo : info.getSubGarbages()) {
                                        // For uninstall, cache and ad junk, fileCount grows by the
                                        // files count of each sub garbage entry. Two entries with
                                        // 3 and 5 files add 8.
                                        resultModel.fileCount = subInfo.getFilesCount() + resultModel.fileCount;
                                    }
                                }
                            }
                            group.isScanningOver = true;
                        }
                        resultModel.notifyScanProgress();
                    } else if (resultType == ScanningResultType.APK_JUNK) {
                        List<FirstJunkInfo> junkInfoList = wrapper.junkInfoList;
                        JunkGroup group = resultModel.junkGroups.get(ScanningResultType.APK_JUNK);
                        if (group != null) {
                            for (FirstJunkInfo info : junkInfoList) {
                                group.mChildren.add(info);
                                group.mSize = info.getTotalSize() + group.mSize;
                            }
                            // APK junk counts one file per list entry. A list of 4 APK entries
                            // adds 4, and sub garbages are not consulted.
                            resultModel.fileCount = junkInfoList.size() + resultModel.fileCount;
                            group.isScanningOver = true;
                        }
                        resultModel.notifyScanProgress();
                    } else if (resultType == ScanningResultType.MEMORY_JUNK) {
                        List<FirstJunkInfo> junkInfoList = wrapper.junkInfoList;
                        // Memory junk changes only the group's children and size here. Its
                        // isScanningOver flag is set later, when the marker string arrives.
                        JunkGroup group = resultModel.junkGroups.get(ScanningResultType.MEMORY_JUNK);
                        if (group != null) {
                            for (FirstJunkInfo info : junkInfoList) {
                                group.mChildren.add(info);
                                group.mSize = info.getTotalSize() + group.mSize;
                            }
                        }
                        resultModel.notifyScanProgress();
                    } else if (resultType == ScanningResultType.CACHE_JUNK) {
                        List<FirstJunkInfo> junkInfoList = wrapper.junkInfoList;
                        JunkGroup group = resultModel.junkGroups.get(ScanningResultType.CACHE_JUNK);
                        if (group != null) {
                            for (FirstJunkInfo info : junkInfoList) {
                                group.mChildren.add(info);
                                group.mSize = info.getTotalSize() + group.mSize;
                                if (info.getSubGarbages() != null && info.getSubGarbages().size() > 0) {
                                    for (SecondJunkInfo subInfo : info.getSubGarbages()) {
                                        resultModel.fileCount = subInfo.getFilesCount() + resultModel.fileCount;
                                    }
                                }
                            }
                            group.isScanningOver = true;
                        }
                        resultModel.notifyScanProgress();
                    } else if (resultType == ScanningResultType.AD_JUNK) {
                        List<FirstJunkInfo> junkInfoList = wrapper.junkInfoList;
                        JunkGroup group = resultModel.junkGroups.get(ScanningResultType.AD_JUNK);
                        if (group != null) {
                            for (FirstJunkInfo info : junkInfoList) {
                                group.mChildren.add(info);
                                group.mSize = info.getTotalSize() + group.mSize;
                                if (info.getSubGarbages() != null && info.getSubGarbages().size() > 0) {
                                    for (SecondJunkInfo subInfo : info.getSubGarbages()) {
                                        resultModel.fileCount = subInfo.getFilesCount() + resultModel.fileCount;
                                    }
                                }
                            }
                            group.isScanningOver = true;
                        }
                        resultModel.notifyScanProgress();
                    }
                }
                // the end marker string closes the scan
                if (it instanceof String && StringDecoder.decode("").equals(it) && resultModel.view != null) {
                    JunkGroup group = resultModel.junkGroups.get(ScanningResultType.MEMORY_JUNK);
                    if (group != null) {
                        group.isScanningOver = true;
                    }
                    Collection<JunkGroup> groups = resultModel.junkGroups.values();
                    // The view receives both a list copy of the groups and the map itself.
                    ArrayList<JunkGroup> groupList = new ArrayList<>(groups);
                    ((ScanProgressView) resultModel.view).setInitScanningModel(groupList);
                    ((ScanProgressView) resultModel.view).setScanningFinish(resultModel.junkGroups);
                    // Elapsed time since the scan started. A start at 1000 ms and a finish at 4500
                    // ms report 3500 ms.
                    long elapsed = System.currentTimeMillis() - resultModel.scanStartTime;
                    resultModel.view.setScanningCountTime(elapsed);
                }
                return;
            }
            case 19:
                // Uses the holder's current adapter position, not a position captured at bind
                // time, so the click reaches the item the row shows now.
                MainTableView.RecycleViewAdapter recycleViewAdapter = ((MainTableView.RecycleViewAdapter.ItemHolder) target).adapter;
                recycleViewAdapter.table.onItemClick.onClick(recycleViewAdapter.mData.get(((MainTableView.RecycleViewAdapter.ItemHolder) target).getAdapterPosition()));
                return;
            default:
                // Tag 20 lands here. The item is unboxed as a Boolean, so a null item would throw.
                VirusKillOverallActivity.onStoragePermissionResult((VirusKillOverallActivity) target, (Boolean) it);
        }
    }

    /**
     * Producer for an Observable. Tags 6, 9, 16 and 17 are handled inline, and every other tag
     * goes to scanDirectory, which expects a ScanRecordHolder.
     */
    @Override
    public void subscribe(ObservableEmitter emitter) {
        switch (type) {
            case 6:
                // Fills each category's title groups, walks storagePath to populate them, and then
                // starts WxCleanManager path scans. Those scans reach the subscriber through
                // WechatScanCallback.
                WechatFileScanner wechatFileScanner = (WechatFileScanner) target;

                // Each title entity takes its array index as both type and id. Later code
                // addresses groups by position (get(0) to get(4)), so the order of the string
                // array matters.
                String[] pictureEntities = wechatFileScanner.activity.getResources()
                        .getStringArray(R.array.wx_file_titles);
                for (int i = 0; i < pictureEntities.length; i++) {
                    FileTitleEntity fileTitleEntity = new FileTitleEntity();
                    fileTitleEntity.title = pictureEntities[i];
                    fileTitleEntity.type = i;
                    fileTitleEntity.id = String.valueOf(i);
                    wechatFileScanner.cacheGroups.add(fileTitleEntity);
                }
                File path = new File(wechatFileScanner.storagePath);
                if (path.isDirectory()) {
                    File[] listFiles = path.listFiles();
                    if (listFiles != null) {
                        for (File file : listFiles) {
                            // Only subdirectories whose names are longer than 20 characters are
                            // opened. Inside them, only directories whose names equal one of two
                            // StringDecoder.decode results are passed file by file to
                            // scanImageFiles.
                            if (file.isDirectory() && file.getName().length() > 20) {
                                File[] signFiles = file.listFiles();
                                if (signFiles != null) {
                                    for (File signFile : signFiles) {
                                        if (signFile.isDirectory()) {
                                            if (signFile.getName().equals(StringDecoder.decode("")) || signFile.getName().equals(StringDecoder.decode(""))) {
                                                File[] pictureFile = signFile.listFiles();
                                                if (pictureFile != null) {
                                                    for (File value : pictureFile) {
                                                        wechatFileScanner.scanImageFiles(value.getPath());
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                String[] voiceEntities = wechatFileScanner.activity.getResources()
                        .getStringArray(R.array.wx_file_titles);
                for (int i = 0; i < voiceEntities.length; i++) {
                    FileTitleEntity fileTitleEntity = new FileTitleEntity();
                    fileTitleEntity.title = voiceEntities[i];
                    fileTitleEntity.type = i;
                    fileTitleEntity.id = String.valueOf(i);
                    wechatFileScanner.voiceGroups.add(fileTitleEntity);
                }
                // The voice scan reads a path built from storagePath plus a fixed suffix, after
                // the voice title groups exist.
                wechatFileScanner.scanVoiceFiles(wechatFileScanner.storagePath + StringDecoder.decode(""));

                String[] otherEntities = wechatFileScanner.activity.getResources()
                        .getStringArray(R.array.wx_file_titles);
                for (int i = 0; i < otherEntities.length; i++) {
                    FileTitleEntity fileTitleEntity = new FileTitleEntity();
                    fileTitleEntity.title = otherEntities[i];
                    fileTitleEntity.type = i;
                    fileTitleEntity.id = String.valueOf(i);
                    wechatFileScanner.otherGroups.add(fileTitleEntity);
                }
                wechatFileScanner.scanOtherFiles(wechatFileScanner.storagePath + StringDecoder.decode(""));
                String[] videoEntities = wechatFileScanner.activity.getResources()
                        .getStringArray(R.array.wx_file_titles_video);
                for (int i = 0; i < videoEntities.length; i++) {
                    FileTitleEntity fileTitleEntity = new FileTitleEntity();
                    fileTitleEntity.title = videoEntities[i];
                    fileTitleEntity.type = i;
                    fileTitleEntity.id = String.valueOf(i);
                    wechatFileScanner.imageGroups.add(fileTitleEntity);
                }
                wechatFileScanner.scanPictureFiles(wechatFileScanner.storagePath + StringDecoder.decode(""));


                String[] pictureEntities2 = wechatFileScanner.activity.getResources()
                        .getStringArray(R.array.wx_file_titles);
                for (int i = 0; i < pictureEntities2.length; i++) {
                    FileTitleEntity fileTitleEntity = new FileTitleEntity();
                    fileTitleEntity.title = pictureEntities2[i];
                    fileTitleEntity.type = i;
                    fileTitleEntity.id = String.valueOf(i);
                    wechatFileScanner.videoGroups.add(fileTitleEntity);
                }
                // Walks the same tree a second time, this time sorting files into videoGroups by
                // file-name suffix.
                File path2 = new File(wechatFileScanner.storagePath);
                if (path2.isDirectory()) {
                    File[] listFiles = path2.listFiles();
                    if (listFiles != null) {
                        for (File file : listFiles) {
                            if (file.isDirectory() && file.getName().length() > 20) {
                                File[] signFiles = file.listFiles();
                                if (signFiles != null) {
                                    for (File signFile : signFiles) {
                                        if (signFile.isDirectory() && signFile.getName().equals(StringDecoder.decode(""))) {
                                            File[] videoFile = signFile.listFiles();
                                            if (videoFile != null) {
                                                for (File value : videoFile) {
                                                    if (!value.isDirectory()) {
                                                        // Files with either of the first two suffixes go to
                                                        // group 0 without a date check. Files with the third
                                                        // suffix are placed by lastModified into groups 1 to
                                                        // 4, so the title array must have at least five
                                                        // entries.
                                                        if (value.getName().endsWith(StringDecoder.decode("")) || value.getName().endsWith(StringDecoder.decode(""))) {
                                                            FileChildEntity child = new FileChildEntity();
                                                            child.name = value.getName();
                                                            child.path = value.getPath();
                                                            child.size = value.length();
                                                            child.parentId = 0;
                                                            wechatFileScanner.videoGroups.get(0).lists.add(child);
                                                        } else if (value.getName().endsWith(StringDecoder.decode(""))) {
                                                            FileChildEntity child = new FileChildEntity();
                                                            child.name = value.getName();
                                                            child.path = value.getPath();
                                                            child.size = value.length();
                                                            child.fileType = 1;
                                                            // The date checks run in order. A file modified
                                                            // today lands in group 1 even though it also falls
                                                            // within the week, and a file older than this month
                                                            // lands in group 4.
                                                            if (DateUtils.isSameDay(System.currentTimeMillis(), value.lastModified())) {
                                                                child.parentId = 1;
                                                                wechatFileScanner.videoGroups.get(1).lists.add(child);
                                                            } else if (DateUtils.isWithinWeek(value.lastModified())) {
                                                                child.parentId = 2;
                                                                wechatFileScanner.videoGroups.get(2).lists.add(child);
                                                            } else if (DateUtils.isSameMonth(System.currentTimeMillis(), value.lastModified())) {
                                                                child.parentId = 3;
                                                                wechatFileScanner.videoGroups.get(3).lists.add(child);
                                                            } else {
                                                                child.parentId = 4;
                                                                wechatFileScanner.videoGroups.get(4).lists.add(child);
                                                            }
                                                        }
                                                    }

                                                }
                                            }
                                        }

                                    }
                                }
                            }
                        }
                    }
                }

                String[] pictureEntities2s = wechatFileScanner.activity.getResources()
                        .getStringArray(R.array.wx_file_titles_video);
                for (int i = 0; i < pictureEntities2s.length; i++) {
                    FileTitleEntity fileTitleEntity = new FileTitleEntity();
                    fileTitleEntity.title = pictureEntities2s[i];
                    fileTitleEntity.type = i;
                    fileTitleEntity.id = String.valueOf(i);
                    wechatFileScanner.documentGroups.add(fileTitleEntity);
                }

                // Scans documents under storagePath. Subdirectories go to scanPictureFiles. Plain
                // files are skipped if they start with the excluded prefix; those with the wanted
                // suffix are placed by date into groups 0 to 3, following the same order as the
                // video files.
                StringBuilder pathsb = new StringBuilder();
                pathsb.append(wechatFileScanner.storagePath).append("");
                File path3 = new File(pathsb.toString());
                if (path3.isDirectory()) {
                    File[] listFiles = path3.listFiles();
                    if (listFiles != null) {
                        for (File file : listFiles) {
                            if (file.isDirectory()) {
                                wechatFileScanner.scanPictureFiles(new StringBuilder(pathsb).append(StringDecoder.decode("")).append(file.getName()).toString());
                            } else {
                                if (!file.getName().startsWith(StringDecoder.decode(""))) {
                                    if (file.getName().endsWith(StringDecoder.decode(""))) {
                                        FileChildEntity child = new FileChildEntity();
                                        child.name = file.getName();
                                        child.path = file.getPath();
                                        child.size = file.length();
                                        child.fileType = 1;
                                        if (DateUtils.isSameDay(System.currentTimeMillis(), file.lastModified())) {
                                            wechatFileScanner.documentGroups.get(0).lists.add(child);
                                        } else if (DateUtils.isWithinWeek(file.lastModified())) {
                                            wechatFileScanner.documentGroups.get(1).lists.add(child);
                                        } else if (DateUtils.isSameMonth(System.currentTimeMillis(), file.lastModified())) {
                                            wechatFileScanner.documentGroups.get(2).lists.add(child);
                                        } else {
                                            wechatFileScanner.documentGroups.get(3).lists.add(child);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // A new manager is created for each subscription. Its callback holds the scanner
                // and the emitter, so scan results reach this Observable's subscriber.
                WxCleanManager cleanManager = new WxCleanManager();
                WechatScanCallback callback = new WechatScanCallback(wechatFileScanner, emitter);
                cleanManager.callback = callback;
                // The total and the per-category infos are static, so they are shared by every
                // manager. They are reset here before any path is queued.
                WxCleanManager.totalScanSize = 0L;
                WxCleanManager.imageInfo.reDataInfo();
                WxCleanManager.videoInfo.reDataInfo();
                WxCleanManager.voiceInfo.reDataInfo();
                WxCleanManager.emojiInfo.reDataInfo();
                WxCleanManager.fileInfo.reDataInfo();
                WxCleanManager.docInfo.reDataInfo();
                WxCleanManager.tempInfo.reDataInfo();
                WxCleanManager.mineInfo.reDataInfo();
                WxCleanManager.mineVideoInfo.reDataInfo();
                WxCleanManager.moreInfo.reDataInfo();
                WxCleanManager.cacheInfo.reDataInfo();
                // folder names of exactly 32 characters are substituted into the scan paths below
                ArrayList<String> excludePaths = new ArrayList<>();
                File whatDir = new File(Environment.getExternalStorageDirectory() + StringDecoder.decode(""));
                if (whatDir.exists()) {
                    File[] files = whatDir.listFiles();
                    if (files != null) {
                        for (int index = 0; index < files.length; index++) {
                            if (files[index].getName().length() == 32) {
                                excludePaths.add(files[index].getName());
                            }
                        }
                    }

                    // Each entry pairs a category number with a path. Entries with the same number
                    // are later scanned together in one WxScanTask.
                    ArrayList<WxAndQqScanPathInfo> wxAndQqScanPathInfoList = new ArrayList<>();
                    wxAndQqScanPathInfoList.add(new WxAndQqScanPathInfo(1, StringDecoder.decode("")));
                    wxAndQqScanPathInfoList.add(new WxAndQqScanPathInfo(1, StringDecoder.decode("")));
                    wxAndQqScanPathInfoList.add(new WxAndQqScanPathInfo(1, StringDecoder.decode("")));
                    wxAndQqScanPathInfoList.add(new WxAndQqScanPathInfo(1, StringDecoder.decode("")));
                    wxAndQqScanPathInfoList.add(new WxAndQqScanPathInfo(1, StringDecoder.decode("")));
                    wxAndQqScanPathInfoList.add(new WxAndQqScanPathInfo(1, StringDecoder.decode("")));
                    wxAndQqScanPathInfoList.add(new WxAndQqScanPathInfo(1, StringDecoder.decode("")));
                    wxAndQqScanPathInfoList.add(new WxAndQqScanPathInfo(1, StringDecoder.decode("")));
                    wxAndQqScanPathInfoList.add(new WxAndQqScanPathInfo(1, StringDecoder.decode("")));
                    wxAndQqScanPathInfoList.add(new WxAndQqScanPathInfo(1, StringDecoder.decode("")));
                    wxAndQqScanPathInfoList.add(new WxAndQqScanPathInfo(1, StringDecoder.decode("")));
                    wxAndQqScanPathInfoList.add(new WxAndQqScanPathInfo(1, StringDecoder.decode("")));
                    wxAndQqScanPathInfoList.add(new WxAndQqScanPathInfo(1, StringDecoder.decode("")));
                    wxAndQqScanPathInfoList.add(new WxAndQqScanPathInfo(1, StringDecoder.decode("")));
                    wxAndQqScanPathInfoList.add(new WxAndQqScanPathInfo(1, StringDecoder.decode("")));
                    wxAndQqScanPathInfoList.add(new WxAndQqScanPathInfo(1, StringDecoder.decode("")));
                    wxAndQqScanPathInfoList.add(new WxAndQqScanPathInfo(1, StringDecoder.decode("")));
                    wxAndQqScanPathInfoList.add(new WxAndQqScanPathInfo(1, StringDecoder.decode("")));
                    wxAndQqScanPathInfoList.add(new WxAndQqScanPathInfo(1, StringDecoder.decode("")));
                    wxAndQqScanPathInfoList.add(new WxAndQqScanPathInfo(3, StringDecoder.decode("")));
                    wxAndQqScanPathInfoList.add(new WxAndQqScanPathInfo(3, StringDecoder.decode("")));
                    wxAndQqScanPathInfoList.add(new WxAndQqScanPathInfo(3, StringDecoder.decode("")));
                    wxAndQqScanPathInfoList.add(new WxAndQqScanPathInfo(4, StringDecoder.decode("")));
                    wxAndQqScanPathInfoList.add(new WxAndQqScanPathInfo(6, StringDecoder.decode("")));
                    wxAndQqScanPathInfoList.add(new WxAndQqScanPathInfo(6, StringDecoder.decode("")));
                    wxAndQqScanPathInfoList.add(new WxAndQqScanPathInfo(5, StringDecoder.decode("")));
                    wxAndQqScanPathInfoList.add(new WxAndQqScanPathInfo(9, StringDecoder.decode("")));
                    wxAndQqScanPathInfoList.add(new WxAndQqScanPathInfo(8, StringDecoder.decode("")));
                    wxAndQqScanPathInfoList.add(new WxAndQqScanPathInfo(2, StringDecoder.decode("")));
                    wxAndQqScanPathInfoList.add(new WxAndQqScanPathInfo(10, StringDecoder.decode("")));
                    wxAndQqScanPathInfoList.add(new WxAndQqScanPathInfo(10, StringDecoder.decode("")));
                    wxAndQqScanPathInfoList.add(new WxAndQqScanPathInfo(10, StringDecoder.decode("")));

                    if (StringDecoder.decode("").equals(null)
                            || StringDecoder.decode("").equals(null)) {
                        WxCleanManager.imageInfo.setFinished(true);
                        WxCleanManager.emojiInfo.setFinished(true);
                        WxCleanManager.voiceInfo.setFinished(true);
                        WxCleanManager.videoInfo.setFinished(true);
                        for (int i = 0; i < wxAndQqScanPathInfoList.size(); i++) {
                            if (wxAndQqScanPathInfoList.get(i).getType() == 1 ||
                                    wxAndQqScanPathInfoList.get(i).getType() == 3
                                    || wxAndQqScanPathInfoList.get(i).getType() == 4) {
                                wxAndQqScanPathInfoList.remove(i);
                                i--;
                            }
                        }
                    }
                    // Any path that contains the placeholder is replaced by one copy per collected
                    // folder name; the copies are appended to the end of the list. The template is
                    // then removed and i is stepped back so the next element is not skipped. With
                    // 2 folder names and 3 template paths, 6 concrete paths replace the 3
                    // templates. With no names collected, the templates stay unchanged.
                    for (int i = 0; i < wxAndQqScanPathInfoList.size(); i++) {
                        if (wxAndQqScanPathInfoList.get(i).getFilePath().contains(StringDecoder.decode("")) && excludePaths.size() > 0) {
                            for (String pathname : excludePaths) {
                                wxAndQqScanPathInfoList.add(new WxAndQqScanPathInfo(wxAndQqScanPathInfoList.get(i).getType(),
                                        wxAndQqScanPathInfoList.get(i).getFilePath().replace(StringDecoder.decode(""), pathname)));
                            }
                            wxAndQqScanPathInfoList.remove(i);
                            i--;
                        }
                    }
                    // The two status tasks are started on BackgroundExecutor before any scan task
                    // is subscribed.
                    if (wxAndQqScanPathInfoList.size() > 0) {
                        BackgroundExecutor.execute(new CleanStatusPoller(cleanManager));
                        BackgroundExecutor.execute(new ScanStatusTask(cleanManager));
                        // scan the paths in groups of the same type
                        while (wxAndQqScanPathInfoList.size() > 0) {
                            List<WxAndQqScanPathInfo> scanPathGroup = new ArrayList<>();
                            scanPathGroup.add(wxAndQqScanPathInfoList.get(0));
                            wxAndQqScanPathInfoList.remove(0);
                            if (wxAndQqScanPathInfoList.size() > 0) {
                                for (int i = 0; i < wxAndQqScanPathInfoList.size(); i++) {
                                    if (wxAndQqScanPathInfoList.get(i).getType() == scanPathGroup.get(0).getType()) {
                                        scanPathGroup.add(wxAndQqScanPathInfoList.get(i));
                                        wxAndQqScanPathInfoList.remove(i);
                                        i--;
                                    }
                                }
                            }
                            if (scanPathGroup.size() > 0) {
                                WxScanTask scanTask = new WxScanTask(cleanManager, scanPathGroup);
                                io.reactivex.Observable.create(scanTask).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new CleanSubscriber(cleanManager));
                            }
                        }
                    } else {
                        // With no paths left after expansion, every category is marked finished
                        // and the result is emitted straight away.
                        Logger.i(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
                        cleanManager.markAllFinished();
                        callback.emitResult();
                    }
                } else {
                    cleanManager.markAllFinished();
                    callback.emitResult();
                    Logger.i(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
                }

                return;

            case 9: {
                // Resets the counters, then emits in a fixed order: memory, APK, uninstall, cache,
                // ad, and finally the marker string. Any exception is printed and swallowed, which
                // skips the remaining emissions, including the marker. This branch does not call
                // onComplete.
                CleanTaskModel taskModel = (CleanTaskModel) target;
                try {
                    taskModel.scannedCount = 0;
                    taskModel.scannedSize = 0L;
                    ArrayList<FirstJunkInfo> memoryJunk = taskModel.junkScanner.scanMemoryApps();
                    emitter.onNext(new JunkWrapper(ScanningResultType.MEMORY_JUNK, memoryJunk));
                    List<FirstJunkInfo> apkJunk = taskModel.junkScanner.queryApkFiles();
                    // If the first APK query comes back empty, it is run once more and the results
                    // are appended. The cast requires the returned list to be an ArrayList.
                    if (ListUtils.isEmpty(apkJunk)) {
                        List<FirstJunkInfo> apkJunkRetry = taskModel.junkScanner.queryApkFiles();
                        ((ArrayList<FirstJunkInfo>) apkJunk).addAll(apkJunkRetry);
                    }
                    emitter.onNext(new JunkWrapper(ScanningResultType.APK_JUNK, apkJunk));
                    ArrayList<FirstJunkInfo> uninstallJunk = taskModel.junkScanner.findUninstalledLeftovers();
                    emitter.onNext(new JunkWrapper(ScanningResultType.UNINSTALL_JUNK, uninstallJunk));
                    HashMap<ScanningResultType, ArrayList<FirstJunkInfo>> junkMap = taskModel.junkScanner.scanJunk();
                    // Cache and ad results are emitted only when scanJunk returns a non-empty map,
                    // and cache is always sent before ad.
                    if (!ListUtils.isEmptyMap(junkMap)) {
                        ArrayList<FirstJunkInfo> adJunk = junkMap.get(ScanningResultType.AD_JUNK);
                        ArrayList<FirstJunkInfo> cacheJunk = junkMap.get(ScanningResultType.CACHE_JUNK);
                        emitter.onNext(new JunkWrapper(ScanningResultType.CACHE_JUNK, cacheJunk));
                        emitter.onNext(new JunkWrapper(ScanningResultType.AD_JUNK, adJunk));
                    }
                    // end marker for the consumer
                    emitter.onNext(StringDecoder.decode(""));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }

            case 16:
                // Queries the media store, sorts large files into five categories by MIME type,
                // and then emits the total size followed by the categories that received at least
                // one file.
                SecondLevelHolder holder = (SecondLevelHolder) target;
                Cursor cursor = null;
                try {
                    // 查询媒体数据库
                    long totalSize = 0L;
                    ContentResolver contentResolver = AppContextHolder.getContext().getContentResolver();
                    Uri uri = Uri.parse(StringDecoder.decode(""));
                    String[] projection = new String[]{StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")};
                    String selection = StringDecoder.decode("");
                    String[] selectionArgs = new String[]{StringDecoder.decode("")};

                    String sortOrder = StringDecoder.decode("");
// 获取游标
                    cursor = contentResolver.query(uri, projection, selection, selectionArgs, sortOrder);
                    // A null cursor returns without emitting anything, so the subscriber gets
                    // neither the size nor the list.
                    if (null == cursor) {
// 未找到数据
                        return;
                    }
                    int pathColumn = cursor.getColumnIndex(StringDecoder.decode(""));
                    cursor.getColumnIndex(StringDecoder.decode(""));
                    int mimeColumn = cursor.getColumnIndex(StringDecoder.decode(""));
                    ThirdLevelEntity videoEntity;
                    if (cursor.moveToFirst()) {

                        do {

                            File file = new File(cursor.getString(pathColumn));
// mime_type, 文件类型
                            String mimeType = cursor.getString(mimeColumn);
                            // Writes each row's file name and MIME type to standard output.
                            System.out.println(file.getName() + StringDecoder.decode("") + mimeType);

                            // Rows whose file no longer exists are skipped without ending the
                            // loop.
                            if (file.exists()) {
                                long size = file.length();
                                // the first file under 10 MB ends the scan
                                if (size >= (10 * 1024 * 1024)) {
                                    videoEntity = new ThirdLevelEntity();
                                    videoEntity.setFile(file);
                                    // When the MIME type is empty, or matches none of the
                                    // substrings, the entity is built but added nowhere, and its
                                    // size does not count toward totalSize.
                                    if (!TextUtils.isEmpty(mimeType)) {
                                        if (mimeType.contains(StringDecoder.decode(""))) {
                                            videoEntity.setContent(StringDecoder.decode(""));
                                            holder.category1.addSubItem(videoEntity);
                                            holder.category1.addSize(size);
                                            totalSize = totalSize + size;
                                        } else if (mimeType.contains(StringDecoder.decode(""))) {
                                            videoEntity.setContent(StringDecoder.decode(""));
                                            holder.category2.addSubItem(videoEntity);
                                            holder.category2.addSize(size);
                                            totalSize = totalSize + size;
                                        } else if (mimeType.contains(StringDecoder.decode("")) || mimeType.contains(StringDecoder.decode("")) || mimeType.contains(StringDecoder.decode(""))) {
                                            videoEntity.setContent(StringDecoder.decode(""));
                                            holder.category3.addSubItem(videoEntity);
                                            holder.category3.addSize(size);
                                            totalSize = totalSize + size;
                                        } else if (mimeType.contains(StringDecoder.decode(""))) {
                                            videoEntity.setContent(StringDecoder.decode(""));
                                            holder.category4.addSubItem(videoEntity);
                                            holder.category4.addSize(size);
                                            totalSize = totalSize + size;
                                        } else if (mimeType.contains(StringDecoder.decode("")) || mimeType.contains(StringDecoder.decode("")) || mimeType.contains(StringDecoder.decode("")) || mimeType.contains(StringDecoder.decode(""))) {
                                            videoEntity.setContent(StringDecoder.decode(""));
                                            holder.category5.addSubItem(videoEntity);
                                            holder.category5.addSize(size);
                                            totalSize = totalSize + size;
                                        }
                                    }
                                } else {
                                    break;
                                }
                            }
                        } while (cursor.moveToNext());
                    }
                    cursor.close();
                    ArrayList<SecondLevelEntity> list = new ArrayList<>();
                    // Only categories with at least one child are passed on, so categories with no
                    // files never reach the subscriber.
                    for (SecondLevelEntity secondLevelEntity : holder.children) {
                        if (secondLevelEntity.getChildNode() != null && secondLevelEntity.getChildNode().size() > 0) {
                            list.add(secondLevelEntity);
                        }
                    }
                    // The total is emitted as a Long before the list, so the subscriber receives
                    // two items of different types in that order.
                    emitter.onNext(totalSize);
                    emitter.onNext(list);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;

            case 17:
                // Emits the memory app list once and does not call onComplete.
                emitter.onNext(((HardwareInfoCollector) target).sysReader.scanMemoryApps());
                return;

            default:
                scanDirectory(emitter);
                return;

        }
    }

    /**
     * Walks rootPath with the same folder pattern as the first walk of the file scan and passes
     * each matching entry to scanFilePath. It then emits a marker string and completes; it is the
     * only producer branch here that calls onComplete.
     */
    private void scanDirectory(final ObservableEmitter emitter) {
        final ScanRecordHolder holder = (ScanRecordHolder) target;
        final String storagePath = holder.rootPath;
        File path = new File(storagePath);
        if (path.isDirectory()) {
            File[] listFiles = path.listFiles();
            if (listFiles != null) {
                for (File file : listFiles) {
                    if (file.isDirectory() && file.getName().length() > 20) {
                        File[] signFiles = file.listFiles();
                        if (signFiles != null) {
                            for (File signFile : signFiles) {
                                if (signFile.isDirectory()) {
                                    if (signFile.getName().equals(StringDecoder.decode("")) || signFile.getName().equals(StringDecoder.decode(""))) {
                                        File[] pictureFile = signFile.listFiles();
                                        if (pictureFile != null) {
                                            for (File value : pictureFile) {
                                                holder.scanFilePath(value.getPath());
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        emitter.onNext(StringDecoder.decode(""));
        emitter.onComplete();
    }

    /**
     * Tag 2 closes the activity and ignores the button value. Any other tag forwards the value to
     * NewCleanFinishPlusActivity.
     */
    @Override
    public void onButtonClick(int what) {
        switch (type) {
            case 2:
                ((Activity) target).finish();
                return;

            default:
                NewCleanFinishPlusActivity.onDialogButtonClick((NewCleanFinishPlusActivity) target, what);
                return;
        }
    }

    /**
     * Java picks the most specific overload from the argument's static type. A
     * VirusKillOverallActivity passed as a VirusKillOverallActivity gets tag 20, but the same
     * object passed as a plain Activity gets tag 2.
     */
    public ActionHandler(Activity target) {
        type = 2;
        this.target = target;
    }

    /**
     * Tag 0 has no explicit case in any callback shown, so every method sends it to its default
     * branch.
     */
    public ActionHandler(Context target) {
        type = 0;
        this.target = target;
    }

    /**
     * Tag 1 is handled by accept, which starts a wifi scan.
     */
    public ActionHandler(WifiListFragment target) {
        type = 1;
        this.target = target;
    }

    public ActionHandler(GalreRaSetActivity target) {
        type = 3;
        this.target = target;
    }

    public ActionHandler(WechatClean2ResultActivity target) {
        type = 4;
        this.target = target;
    }

    public ActionHandler(WechatCleanResultActivity target) {
        type = 5;
        this.target = target;
    }

    public ActionHandler(BatteryOptimizeFragment target) {
        type = 7;
        this.target = target;
    }

    public ActionHandler(NewPlusCleanMainFragment target) {
        type = 8;
        this.target = target;
    }

    public ActionHandler(NewCleanFinishPlusActivity target) {
        type = 12;
        this.target = target;
    }

    public ActionHandler(PhoneCleanActivity target) {
        type = 13;
        this.target = target;
    }

    public ActionHandler(PhoneCoolingActivity target) {
        type = 14;
        this.target = target;
    }

    public ActionHandler(WhiteListSettingActivity target) {
        type = 15;
        this.target = target;
    }

    /**
     * Tag 19 is handled by accept, which forwards clicks to the table listener.
     */
    public ActionHandler(MainTableView.RecycleViewAdapter.ItemHolder target) {
        type = 19;
        this.target = target;
    }

    /**
     * Tag 20 reaches accept's default branch, which delivers the storage permission result.
     */
    public ActionHandler(VirusKillOverallActivity target) {
        type = 20;
        this.target = target;
    }

    /**
     * Tag 21 reaches test's default branch, which treats target as a LongRef.
     */
    public ActionHandler(LongRef target) {
        type = 21;
        this.target = target;
    }

    /**
     * Tag 9 makes this instance the producer of the junk scan stream in subscribe.
     */
    public ActionHandler(CleanTaskModel target) {
        type = 9;
        this.target = target;
    }

    /**
     * Tag 10 makes accept post the cleaning events and stamp the clean time.
     */
    public ActionHandler(CleanActionModel target) {
        type = 10;
        this.target = target;
    }

    /**
     * Tag 11 makes accept the consumer of the junk scan stream.
     */
    public ActionHandler(JunkResultModel target) {
        type = 11;
        this.target = target;
    }

    /**
     * Tag 6 runs the file scan in subscribe.
     */
    public ActionHandler(WechatFileScanner target) {
        type = 6;
        this.target = target;
    }

    /**
     * Tag 16 runs the media store query in subscribe.
     */
    public ActionHandler(SecondLevelHolder target) {
        type = 16;
        this.target = target;
    }

    /**
     * Tag 18 has no explicit case in subscribe; it reaches scanDirectory through the default
     * branch.
     */
    public ActionHandler(ScanRecordHolder target) {
        type = 18;
        this.target = target;
    }

    /**
     * Tag 17 emits the memory app scan from subscribe.
     */
    public ActionHandler(HardwareInfoCollector target) {
        type = 17;
        this.target = target;
    }

    /**
     * Tag 3 forwards to GalreRaSetActivity. Any other tag is cast to WhiteListSettingActivity.
     */
    @Override
    public void onCheckedChanged(SwitchButton switchButton, boolean isChecked) {
        switch (type) {
            case 3:
                GalreRaSetActivity.onSwitchChanged((GalreRaSetActivity) target, switchButton, isChecked);
                return;

            default:
                WhiteListSettingActivity.onSwitchChanged((WhiteListSettingActivity) target, switchButton, isChecked);
                return;
        }
    }

    /**
     * Tag 4 forwards to WechatClean2ResultActivity. Any other tag is cast to
     * WechatCleanResultActivity.
     */
    @Override
    public void onClick() {
        switch (type) {
            case 4:
                WechatClean2ResultActivity.onAnimClick((WechatClean2ResultActivity) target);
                return;

            default:
                WechatCleanResultActivity.onAnimClick((WechatCleanResultActivity) target);
                return;
        }
    }

    /**
     * The item is unboxed as a Long in both branches. Tag 7 asks BatteryOptimizeFragment, and any
     * other tag asks VirusKillOverallActivity with a LongRef target.
     */
    @Override
    public boolean test(Object it) {
        switch (type) {
            case 7:
                return BatteryOptimizeFragment.isIndexBelowSize((BatteryOptimizeFragment) target, (Long) it);

            default:
                return VirusKillOverallActivity.isScanRunning((LongRef) target, (Long) it);
        }
    }
}
