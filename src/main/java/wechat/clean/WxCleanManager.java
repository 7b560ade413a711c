/*
 * Sorts files found under scan-path folders into per-category holders, keeps their counts, sizes
 * and selections, and arranges the items into day groups for a list view. scanDirectory walks a
 * folder tree and routes each file by the type of the first scan path, addScannedItem buffers it
 * in that category's temp list, and groupByDay moves buffered items under day headers in rows of
 * four. The holders and totalScanSize are static, so every manager instance shares them. Two flags
 * track the image, emoji, voice and video categories (scanDone) and the rest (cleanDone), and a -2
 * broadcast goes out once both are set.
 */
package wechat.clean;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solroto.clean.tool.wechat.bean.CleanWxEasyInfo;
import com.solroto.clean.tool.wechat.bean.CleanWxFourItemInfo;
import com.solroto.clean.tool.wechat.bean.CleanWxHeadInfo;
import com.solroto.clean.tool.wechat.bean.CleanWxItemInfo;
import com.solroto.clean.tool.wechat.bean.Logger;
import com.solroto.clean.tool.wechat.bean.WxAndQqScanPathInfo;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import app.util.FileUtils;

import app.wechat.scan.WechatScanCallback;

import app.clean.AppContextHolder;

import strings.StringDecoder;

public class WxCleanManager {

    /**
     * These four start checked or unchecked from stored preferences, defaulting to checked; a
     * checked category pre-selects every item it receives and counts it in its selected size and
     * number.
     */
    public static final CleanWxEasyInfo imageInfo = new CleanWxEasyInfo(1, WxCleanPrefs.getInstance().getBoolean(StringDecoder.decode(""), true));
    public static final CleanWxEasyInfo videoInfo = new CleanWxEasyInfo(2, WxCleanPrefs.getInstance().getBoolean(StringDecoder.decode(""), true));
    public static final CleanWxEasyInfo voiceInfo = new CleanWxEasyInfo(3, WxCleanPrefs.getInstance().getBoolean(StringDecoder.decode(""), true));
    public static final CleanWxEasyInfo emojiInfo = new CleanWxEasyInfo(4, WxCleanPrefs.getInstance().getBoolean(StringDecoder.decode(""), true));
    /**
     * The remaining categories start unchecked and only track totals, because scanDirectory never
     * selects their items.
     */
    public static final CleanWxEasyInfo fileInfo = new CleanWxEasyInfo(5, false);
    public static final CleanWxEasyInfo docInfo = new CleanWxEasyInfo(6, false);
    public static final CleanWxEasyInfo tempInfo = new CleanWxEasyInfo(7, false);
    public static final CleanWxEasyInfo cacheInfo = new CleanWxEasyInfo(8, false);
    public static final CleanWxEasyInfo mineInfo = new CleanWxEasyInfo(9, false);
    public static final CleanWxEasyInfo mineVideoInfo = new CleanWxEasyInfo(11, false);
    public static final CleanWxEasyInfo moreInfo = new CleanWxEasyInfo(10, false);

    /**
     * Sums only image, video, voice and emoji file sizes; nothing in this class resets it.
     */
    public static long totalScanSize = 0L;
    /**
     * When set, it must be a WechatScanCallback, since checkCompleted and the poller cast it to
     * that type.
     */
    public CleanCallback callback;
    public String excludePath;
    /**
     * Set by checkCompleted or markAllFinished and never cleared here, so the result callback
     * fires at most once per manager.
     */
    public boolean scanDone;
    /**
     * Set by checkCleanDone or markAllFinished; the -2 broadcast needs both flags.
     */
    public boolean cleanDone;

    public synchronized void checkCompleted() {
        // Video is not waited for: once image, emoji and voice are finished, video is marked
        // finished here, and after that scanDirectory sends further video files to the temp
        // category.
        if (!scanDone && imageInfo.isFinished() && emojiInfo.isFinished() && voiceInfo.isFinished()) {
            videoInfo.setFinished(true);
            scanDone = true;
            if (callback != null) ((WechatScanCallback) callback).emitResult();
        }
        // Runs on every call, so each call made after both flags are set sends the -2 broadcast
        // again.
        if (cleanDone && scanDone) {
            LocalBroadcastManager.getInstance(AppContextHolder.getContext()).sendBroadcast(new Intent().setAction(StringDecoder.decode("")).
                    putExtra(StringDecoder.decode(""), -2));
        }
    }

    // Moves the pending items into the list grouped by day, four items per row
    public void groupByDay(CleanWxEasyInfo easyInfo) {
        int tempDay;
        for (int i = 0; i < easyInfo.getTempList().size(); i++) {
            List<MultiItemEntity> mList = easyInfo.getList();
            CleanWxItemInfo temp = (CleanWxItemInfo) easyInfo.getTempList().get(i);
            try {
                tempDay = temp.getDays();
                // The display date comes from the file's modification time in the default locale's
                // date style; a new header copies it from the first item it gets.
                temp.setStringDay(SimpleDateFormat.getDateInstance().format(new Date(temp.getFile().lastModified())));
                int pos = -1;

                // Only header entries are compared, by day number, and the first match wins.
                for (int j = 0; j < mList.size(); j++) {
                    if (mList.get(j) instanceof CleanWxHeadInfo && ((CleanWxHeadInfo) mList.get(j)).getDays() == tempDay) {
                        pos = j;
                        break;
                    }
                }

                if (pos >= 0) {
                    CleanWxHeadInfo headNode = (CleanWxHeadInfo) mList.get(pos);
                    boolean isIncludeAdd = false;

                    // Fills the first row that holds fewer than four items and passes over null
                    // children. Example: with rows of 4 and 2 items, the new item joins the second
                    // row.
                    for (int k = 0; k < headNode.getChildNode().size(); k++) {

                        if (headNode.getChildNode().get(k) != null) {
                            CleanWxFourItemInfo childNode = (CleanWxFourItemInfo) headNode.getChildNode().get(k);
                            if (childNode.getFourItem().size() < 4) {
                                childNode.getFourItem().add(temp);

                                headNode.setTotalNum(headNode.getTotalNum() + 1);
                                isIncludeAdd = true;
                                break;
                            }
                        }
                    }
                    if (!isIncludeAdd) {

                        CleanWxFourItemInfo childNode = new CleanWxFourItemInfo();

                        // Items of file type 8 or 10 go into rows of item type 12.
                        if (temp.getFileType() == 8 || temp.getFileType() == 10) {
                            childNode.setItemType(12);
                        }
                        childNode.setDays(temp.getDays());
                        childNode.getFourItem().add(temp);

                        headNode.setTotalNum(headNode.getTotalNum() + 1);
                        headNode.addSubItem(childNode);
                        if (headNode.isExpanded()) {

                            // The code treats an expanded header's rows as sitting directly after
                            // it in the flat list, so the new row goes after its last one. A
                            // header at index 3 that now has 2 rows gets the new row at index 5. A
                            // collapsed header keeps the row only among its sub-items.
                            mList.add(pos + headNode.getChildNode().size(), childNode);
                        }
                    }
                    continue;
                }
            } catch (Exception ignored) {
            }
            // No group for this day yet, or grouping failed: start a new day group
            try {
                int pos = -1;

                CleanWxHeadInfo headNode = new CleanWxHeadInfo();
                headNode.setDays(temp.getDays());
                // The header's checked state and display date come from the first item placed
                // under it.
                headNode.setChecked(temp.isChecked());
                headNode.setExpanded(true);
                headNode.setStringDay(temp.getStringDay());

                CleanWxFourItemInfo childNode = new CleanWxFourItemInfo();

                if (temp.getFileType() == 8 || temp.getFileType() == 10) {
                    childNode.setItemType(12);
                }
                childNode.setDays(temp.getDays());
                childNode.getFourItem().add(temp);

                headNode.setTotalNum(headNode.getTotalNum() + 1);

                childNode.setDays(temp.getDays());
                headNode.addSubItem(childNode);

                // Headers stay ordered newest day first: the new one goes before the first header
                // with a smaller day number, or at the end if none is smaller. Example: with
                // headers for days 19800 and 19790, day 19795 goes before 19790.
                for (int k = 0; k < mList.size(); k++) {
                    if (mList.get(k) instanceof CleanWxHeadInfo) {
                        if (headNode.getDays() > ((CleanWxHeadInfo) mList.get(k)).getDays()) {
                            pos = k;
                            break;
                        }
                    }
                }

                if (pos >= 0) {

                    mList.add(pos, headNode);
                    if (headNode.isExpanded()) {
                        mList.add(pos + 1, childNode);
                    }
                } else {

                    mList.add(headNode);
                    if (headNode.isExpanded()) {
                        mList.add(childNode);
                    }
                }
            } catch (Exception ignored) {
            }
        }
        // The list is cleared once after the loop rather than item by item, so the index loop
        // stays valid and the temp list starts the next batch empty.
        easyInfo.getTempList().clear();
    }

    public final void addScannedItem(CleanWxEasyInfo easyInfo, CleanWxItemInfo item) {
        // Items wait in the temp list until a flush. When the category's merge flag is set, this
        // call flushes at once, clears the flag and broadcasts the category tag so a listener can
        // refresh; otherwise the item is grouped at a later flush, such as the one the scan task
        // runs at the end.
        easyInfo.getTempList().add(item);
        if (easyInfo.isMergTemp()) {
            groupByDay(easyInfo);
            easyInfo.setMergTemp(false);
            LocalBroadcastManager.getInstance(AppContextHolder.getContext()).sendBroadcast(new Intent().setAction(StringDecoder.decode("")).
                    putExtra(StringDecoder.decode(""), easyInfo.getTag()));
        }
    }

    public void scanDirectory(File root, List<WxAndQqScanPathInfo> scanPaths) {
        // A null listing, from an unreadable path or a non-directory, ends this branch of the
        // walk.
        File[] files = root.listFiles();
        if (files == null) return;
        for (File f : files) {
            if (f == null) continue;
            if (f.isDirectory()) {
                try {
                    // Empty subfolders are deleted before the recursive call, which then finds
                    // nothing; failures are logged and the walk goes on.
                    if (f.listFiles() == null || f.listFiles().length == 0) {
                        FileUtils.deleteRecursively(f);
                    }
                } catch (Exception e) {
                    Logger.iCatch(StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            e);
                }
                scanDirectory(f, scanPaths);
                continue;
            }
            // Left out before any classification: one fixed file name, files under 5 bytes and
            // files that no longer exist.
            if (StringDecoder.decode("").equals(f.getName())) continue;
            if (f.length() < 5) continue;
            if (!f.exists()) continue;

            File file = f;
            CleanWxItemInfo item = new CleanWxItemInfo();
            // Every file is classified by the first scan path's type, so the list must not be
            // empty and all its paths are handled as that one type.
            item.setFileType(scanPaths.get(0).getType());
            item.setFile(file);
            item.setDays(CalendarUtils.toDayIndex(item.getFile().lastModified()));
            item.setFileSize(file.length());
            switch (scanPaths.get(0).getType()) {

                // Image, voice, emoji and the main video branch share one pattern: add the size to
                // totalScanSize and to the category totals, then pre-select the item and count it
                // as selected when the category is checked.
                case 1:
                    totalScanSize = totalScanSize + item.getFileSize();
                    imageInfo.setTotalSize(imageInfo.getTotalSize() + item.getFileSize());
                    imageInfo.setTotalNum(imageInfo.getTotalNum() + 1);
                    if (imageInfo.isChecked()) {
                        item.setChecked(true);
                        imageInfo.setSelectSize(imageInfo.getSelectSize() + item.getFileSize());
                        imageInfo.setSelectNum(imageInfo.getSelectNum() + 1);
                    }
                    item.setDays(CalendarUtils.toDayIndex(file.lastModified()));
                    addScannedItem(imageInfo, item);
                    break;

                case 2:
                    // A file with a matching suffix, or with a companion file at its path plus a
                    // suffix, is counted as temp instead of video.
                    if (file.getAbsolutePath().endsWith(StringDecoder.decode("")) || new File(file.getAbsolutePath() + StringDecoder.decode("")).exists()) {
                        tempInfo.setTotalSize(tempInfo.getTotalSize() + item.getFileSize());
                        tempInfo.setTotalNum(tempInfo.getTotalNum() + 1);
                        addScannedItem(tempInfo, item);
                    } else if (StringDecoder.decode("").equals(excludePath) ||
                            StringDecoder.decode("")
                                    .equals(excludePath)) {
                        // When excludePath equals either of two fixed values, the remaining video
                        // files are not counted.
                        break;
                    } else if (videoInfo.isFinished()) {
                        // Once video is marked finished, later video files count as temp, and
                        // checkCompleted can mark it finished while this walk is still running.
                        tempInfo.setTotalNum(tempInfo.getTotalNum() + 1);
                        tempInfo.setTotalSize(tempInfo.getTotalSize() + item.getFileSize());
                        addScannedItem(tempInfo, item);
                    } else {
                        totalScanSize = totalScanSize + item.getFileSize();
                        videoInfo.setTotalNum(videoInfo.getTotalNum() + 1);
                        videoInfo.setTotalSize(videoInfo.getTotalSize() + item.getFileSize());
                        if (videoInfo.isChecked()) {
                            item.setChecked(true);
                            videoInfo.setSelectNum(videoInfo.getSelectNum() + 1);
                            videoInfo.setSelectSize(videoInfo.getSelectSize() + item.getFileSize());
                        }
                        addScannedItem(videoInfo, item);
                    }
                    break;
                case 3:
                    totalScanSize = totalScanSize + item.getFileSize();
                    voiceInfo.setTotalSize(voiceInfo.getTotalSize() + item.getFileSize());
                    voiceInfo.setTotalNum(voiceInfo.getTotalNum() + 1);
                    if (voiceInfo.isChecked()) {
                        item.setChecked(true);
                        voiceInfo.setSelectSize(voiceInfo.getSelectSize() + item.getFileSize());
                        voiceInfo.setSelectNum(voiceInfo.getSelectNum() + 1);
                    }
                    addScannedItem(voiceInfo, item);
                    break;
                case 4:
                    // Files with the first prefix are deleted from disk and not listed.
                    if (file.getName().startsWith(StringDecoder.decode(""))) {
                        file.delete();
                        break;
                    }
                    if (file.getName().startsWith(StringDecoder.decode(""))) {
                        // Files with the second prefix are skipped when a counterpart at a
                        // rewritten path exists, and the same holds for the third prefix with its
                        // own rewrite.
                        if (new File(file.getAbsolutePath().replace(StringDecoder.decode(""), StringDecoder.decode("")))
                                .exists() || new File(file.getAbsolutePath().replace(StringDecoder.decode(""), StringDecoder.decode(""))).exists()) break;
                    } else if (file.getName().startsWith(StringDecoder.decode("")) &&
                            new File(file.getAbsolutePath().replace(StringDecoder.decode(""), StringDecoder.decode("")))
                                    .exists())
                        break;
                    totalScanSize = totalScanSize + item.getFileSize();
                    emojiInfo.setTotalSize(emojiInfo.getTotalSize() + item.getFileSize());
                    emojiInfo.setTotalNum(emojiInfo.getTotalNum() + 1);
                    if (emojiInfo.isChecked()) {
                        item.setChecked(true);
                        emojiInfo.setSelectSize(emojiInfo.getSelectSize() + item.getFileSize());
                        emojiInfo.setSelectNum(emojiInfo.getSelectNum() + 1);
                    }
                    addScannedItem(emojiInfo, item);
                    break;
                case 5:
                    // Files with this suffix are deleted; names with the given prefix are skipped
                    // without being listed.
                    if (file.getName().endsWith(StringDecoder.decode(""))) {
                        file.delete();
                        break;
                    }
                    if (file.getName().startsWith(StringDecoder.decode(""))) {
                        file.getName().endsWith(StringDecoder.decode(""));
                        break;
                    }
                    fileInfo.setTotalSize(fileInfo.getTotalSize() + item.getFileSize());
                    fileInfo.setTotalNum(fileInfo.getTotalNum() + 1);
                    addScannedItem(fileInfo, item);
                    break;
                case 6:
                    if (file.getAbsolutePath().contains(StringDecoder.decode(""))) {
                        break;
                    }
                    if (file.getName().endsWith(StringDecoder.decode(""))) {
                        // Suffix-matched files whose rewritten counterpart is missing are deleted.
                        if (!new File(file.getAbsolutePath().replace(StringDecoder.decode(""), StringDecoder.decode(""))).exists()) {
                            file.delete();
                            break;
                        }
                        // When the counterpart file exists, this one is counted with the cache files
                    } else {
                        docInfo.setTotalSize(docInfo.getTotalSize() + item.getFileSize());
                        docInfo.setTotalNum(docInfo.getTotalNum() + 1);
                        addScannedItem(docInfo, item);
                        break;
                    }
                // Reached for type 8 and also by fall-through from type 6 when the counterpart
                // exists.
                case 8:
                    cacheInfo.setTotalSize(cacheInfo.getTotalSize() + item.getFileSize());
                    cacheInfo.setTotalNum(cacheInfo.getTotalNum() + 1);
                    addScannedItem(cacheInfo, item);
                    break;
                case 9:
                    // Type 9 splits by name suffix: files that don't match go to mine, matching
                    // ones go to mine video, and each is also kept in that category's separate
                    // mine list.
                    if (!file.getName().endsWith(StringDecoder.decode(""))) {
                        mineInfo.setTotalSize(mineInfo.getTotalSize() + item.getFileSize());
                        mineInfo.setTotalNum(mineInfo.getTotalNum() + 1);
                        mineInfo.getMineList().add(item);
                        addScannedItem(mineInfo, item);
                        break;
                    }
                    mineVideoInfo.setTotalSize(mineVideoInfo.getTotalSize() + item.getFileSize());
                    mineVideoInfo.setTotalNum(mineVideoInfo.getTotalNum() + 1);
                    mineVideoInfo.getMineList().add(item);
                    addScannedItem(mineVideoInfo, item);
                    break;
                case 10:
                    moreInfo.setTotalSize(moreInfo.getTotalSize() + item.getFileSize());
                    moreInfo.setTotalNum(moreInfo.getTotalNum() + 1);
                    addScannedItem(moreInfo, item);
                    break;
            }
        }
    }

    public synchronized void checkCleanDone() {
        // Once the file, doc, temp, cache, mine, mine video and more categories are all finished,
        // cleanDone is set; unlike checkCompleted, no callback runs.
        if (!cleanDone && moreInfo.isFinished() && mineInfo.isFinished()
                && mineVideoInfo.isFinished() && cacheInfo.isFinished()
                &&
                tempInfo.isFinished() && docInfo.isFinished()
                && fileInfo.isFinished()) {
            cleanDone = true;
        }
        // Sends the same -2 broadcast as checkCompleted, so whichever check first sees both flags
        // sends it, and so does any later call.
        if (cleanDone && scanDone) {

            LocalBroadcastManager.getInstance(AppContextHolder.getContext()).sendBroadcast(new Intent().setAction(StringDecoder.decode("")).
                    putExtra(StringDecoder.decode(""), -2));
        }
    }


    public final void markAllFinished() {
        // With scanDone set here, a later checkCompleted skips the result callback, though either
        // check still sends the -2 broadcast; this method itself notifies no one.
        scanDone = true;
        cleanDone = true;
        imageInfo.setFinished(true);
        emojiInfo.setFinished(true);
        voiceInfo.setFinished(true);
        videoInfo.setFinished(true);
        moreInfo.setFinished(true);
        mineInfo.setFinished(true);
        mineVideoInfo.setFinished(true);
        cacheInfo.setFinished(true);
        tempInfo.setFinished(true);
        docInfo.setFinished(true);
        fileInfo.setFinished(true);
    }

    /**
     * Has no methods; callers cast it to WechatScanCallback to use it.
     */
    public interface CleanCallback {
    }
}
