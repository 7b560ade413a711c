/*
 * Holds the categorized file lists for the cleaning screen and fills them by walking directories
 * recursively. Six lists of FileTitleEntity groups (image, video, document, cache, voice, other)
 * are read by SizeSaveSubscriber, which calls refreshGroupSizes and then sumGroupSize on them.
 * Each scan method matches files by decoded name prefixes or suffixes and picks a group index by
 * modification date: today, yesterday, same month, or older. Because every scan indexes into the
 * group lists with get, those lists must already hold enough FileTitleEntity entries before
 * scanning. The class also sums matching cache items from WxCleanManager and starts a looping view
 * animation.
 */
package app.wechat.scan;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Environment;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solroto.clean.tool.wechat.bean.CleanWxEasyInfo;
import com.solroto.clean.tool.wechat.bean.CleanWxFourItemInfo;
import com.solroto.clean.tool.wechat.bean.CleanWxItemInfo;
import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import app.base.BaseAnimator;
import wechat.clean.WxCleanManager;
import strings.StringDecoder;
import app.util.DateUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class WechatFileScanner extends BaseAnimator {

  //保存路径
  public String storagePath = Environment.getExternalStorageDirectory().getPath()
      + StringDecoder.decode("");
  //父类组其中一子项--图片分组
  public List<FileTitleEntity> imageGroups = new ArrayList<>();
  //父类组其中一子项--视频分组
  public List<FileTitleEntity> videoGroups = new ArrayList<>();
  //父类组其中一子项--文档分组
  public List<FileTitleEntity> documentGroups = new ArrayList<>();
  //父类组其中一子项--缓存文件分组
  public List<FileTitleEntity> cacheGroups = new ArrayList<>();
  //父类组其中一子项--语音分组
  public List<FileTitleEntity> voiceGroups = new ArrayList<>();
  //父类组其中一子项--其他分组
  public List<FileTitleEntity> otherGroups = new ArrayList<>();
  /**
   * Context that SizeSaveSubscriber uses to open its preferences.
   */
  public final RxAppCompatActivity activity;

  /**
   * Only stores the activity; the group lists start empty and need their group entries added
   * before any scan method runs.
   */
  public WechatFileScanner(RxAppCompatActivity activity) {
    super(4);
    this.activity = activity;
  }

  /**
   * Always appends to cacheGroups whatever the caller scans. The check runs before adding, so a
   * group of 30 still takes one more, and growth stops at 31 entries.
   */
  public final void addChild(int index, FileChildEntity entity) {
    if (cacheGroups.get(index).lists.size() > 30) {
      return;
    }
    cacheGroups.get(index).lists.add(entity);
  }

  /**
   * 获取集合中的第二层CleanWxItemInfo对象
   */
  public List<CleanWxItemInfo> getFourItemList(CleanWxEasyInfo easyInfo) {
    // Keeps only the entries of easyInfo's list that are CleanWxFourItemInfo and concatenates each
    // one's getFourItem list in order; other entry types are skipped, and an empty list gives an
    // empty result.
    List<CleanWxItemInfo> CleanWxItemInfoList = new ArrayList<>();
    //CleanWxFourItemInfo
    List<CleanWxFourItemInfo> fourList = new ArrayList<>();
    for (int i = 0; i < easyInfo.getList().size(); i++) {
      if (easyInfo.getList().get(i) instanceof CleanWxFourItemInfo) {
        try {
          fourList.add((CleanWxFourItemInfo) easyInfo.getList().get(i));
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }

    for (int i = 0; i < fourList.size(); i++) {
      CleanWxItemInfoList.addAll(fourList.get(i).getFourItem());
    }
    return CleanWxItemInfoList;
  }

  /**
   * Flattens WxCleanManager.cacheInfo the same way as getFourItemList, then sums getFileSize for
   * items whose absolute path ends with a decoded suffix; matching items of 100 and 250 bytes
   * return 350.
   */
  public long selectAndSumSize() {
    //主页EasySize展示信息 -----cache
    CleanWxEasyInfo cacheInfo = WxCleanManager.cacheInfo;
    List<CleanWxFourItemInfo> fourList = new ArrayList<>();
    List<CleanWxItemInfo> list1 = new ArrayList<>();
    for (int i = 0; i < cacheInfo.getList().size(); i++) {
      MultiItemEntity multiItemEntity = cacheInfo.getList().get(i);
      if (multiItemEntity instanceof CleanWxFourItemInfo) {
        try {
          fourList.add((CleanWxFourItemInfo) multiItemEntity);
        } catch (Exception e) {

        }
      }
    }
    for (int i = 0; i < fourList.size(); i++) {
      list1.addAll(fourList.get(i).getFourItem());
    }
    List<CleanWxItemInfo> finalSelectList = new ArrayList<>();
    long size = 0L;
    for (int i = 0; i < list1.size(); i++) {
      if (list1.get(i).getFile().getAbsolutePath().endsWith(StringDecoder.decode(""))) {
        // Matched items are deselected in place, which changes the entries held by the static
        // cacheInfo, not copies.
        list1.get(i).setIsSelect(false);
        finalSelectList.add(list1.get(i));
        size = list1.get(i).getFileSize() + size;
      }
    }

    return size;
  }

  /**
   * 执行动画
   */
  public ObjectAnimator startRotation(ImageView img) {
    // Animates a float property of the view, named by a decoded string, from 0 to 360 over 500 ms
    // at a constant rate, repeating without end; the caller gets the animator back and must cancel
    // it to stop it.
    ObjectAnimator mRotateAnimator = ObjectAnimator.ofFloat(img, StringDecoder.decode(""), 0, 360);
    mRotateAnimator.setDuration(500);
    mRotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
    mRotateAnimator.setInterpolator(new LinearInterpolator());
    mRotateAnimator.start();
    return mRotateAnimator;
  }

  /**
   * 扫描出图片文件
   */
  public final void scanImageFiles(String targetPath) {
    // Walks targetPath depth first, building child paths with a decoded separator. Files with a
    // decoded prefix go to cacheGroups index 0 with a decoded suffix appended to the shown name,
    // and files with either decoded suffix go by date to indexes 1 to 4, all through addChild and
    // its cap.
    File dirFile = new File(targetPath);
    if (dirFile != null && dirFile.isDirectory()) {
      File[] listFiles = dirFile.listFiles();
      // listFiles returns null when the directory cannot be read, so the walk stops here instead
      // of throwing in the loop.
      if (listFiles == null) {
        return;
      }
      for (File fileItem : listFiles) {
        if (fileItem.isDirectory()) {
          scanImageFiles(targetPath + StringDecoder.decode("") + fileItem.getName());
        } else {
          // The prefix test runs first, so a file that also ends with a matching suffix is counted
          // only in group 0.
          if (fileItem.getName().startsWith(StringDecoder.decode(""))) {
            FileChildEntity entity = new FileChildEntity();
            entity.name = fileItem.getName() + StringDecoder.decode("");
            entity.path = fileItem.getPath();
            entity.size = fileItem.length();
            entity.parentId = 0;
            addChild(0, entity);
          } else if (fileItem.getName().endsWith(StringDecoder.decode("")) || fileItem
              .getName().endsWith(StringDecoder.decode(""))) {
            FileChildEntity entity = new FileChildEntity();
            entity.name = fileItem.getName();
            entity.path = fileItem.getPath();
            entity.size = fileItem.length();

            // Date checks go from narrowest to widest, so a file changed today lands only in group
            // 1 even though it is also in the current month.
            if (DateUtils.isSameDay(
                System.currentTimeMillis(), fileItem.lastModified())) {
              //==当天
              entity.parentId = 1;
              addChild(1, entity);
            } else if (DateUtils.isYesterday(fileItem.lastModified())) {
              //==昨天
              entity.parentId = 2;
              addChild(2, entity);
            } else if (DateUtils.isSameMonth(
                System.currentTimeMillis(), fileItem.lastModified())) {
              //==同一月
              entity.parentId = 3;
              addChild(3, entity);
            } else {
              //==更多时间
              entity.parentId = 4;
              addChild(4, entity);
            }
          }
        }
      }
    }
  }

  public final void scanOtherFiles(String targetPath) {
    // Same recursive walk, filtering by two decoded suffixes; each branch also requires a decoded
    // prefix, so a suffix match without it is dropped. Entries go straight into otherGroups
    // indexes 1 to 4 with no addChild cap.
    File dirFile = new File(targetPath);
    if (dirFile != null && dirFile.isDirectory()) {
      File[] listFiles = dirFile.listFiles();
      if (listFiles == null) {
        return;
      }
      for (File fileItem : listFiles) {
        if (fileItem.isDirectory()) {
          scanOtherFiles(targetPath + StringDecoder.decode("") + fileItem.getName());
        } else {
          if (fileItem.getName().endsWith(StringDecoder.decode(""))
              || fileItem.getName().endsWith(StringDecoder.decode(""))) {
            FileChildEntity entity = new FileChildEntity();
            entity.name = fileItem.getName();
            entity.path = fileItem.getPath();
            entity.size = fileItem.length();

            // The prefix is tested again in each branch, so files that fail it fall through every
            // case and are added nowhere.
            if (fileItem.getName().startsWith(StringDecoder.decode(""))
                && DateUtils.isSameDay(
                System.currentTimeMillis(), fileItem.lastModified())) {
              //==当天
              otherGroups.get(1).lists.add(entity);
            } else if (fileItem.getName().startsWith(StringDecoder.decode(""))
                && DateUtils.isYesterday(fileItem.lastModified())) {
              //==昨天
              otherGroups.get(2).lists.add(entity);
            } else if (fileItem.getName().startsWith(StringDecoder.decode(""))
                && DateUtils.isSameMonth(
                System.currentTimeMillis(), fileItem.lastModified())) {
              //==同一月
              otherGroups.get(3).lists.add(entity);
            } else if (fileItem.getName().startsWith(StringDecoder.decode(""))) {
              //==更多时间
              otherGroups.get(4).lists.add(entity);
            }
          }
        }
      }
    }
  }

  public final void scanVoiceFiles(String targetPath) {
    // Like scanOtherFiles but writes to voiceGroups, and its last branch has no prefix test, so
    // any suffix match that fails the earlier prefix-and-date checks lands in group 4, including
    // files without the prefix.
    File dirFile = new File(targetPath);
    if (dirFile != null && dirFile.isDirectory()) {
      File[] listFiles = dirFile.listFiles();
      if (listFiles == null) {
        return;
      }
      for (File fileItem : listFiles) {
        if (fileItem.isDirectory()) {
          scanVoiceFiles(targetPath + StringDecoder.decode("") + fileItem.getName());
        } else {
          if (fileItem.getName().endsWith(StringDecoder.decode(""))
              || fileItem.getName().endsWith(StringDecoder.decode(""))) {
            FileChildEntity entity = new FileChildEntity();
            entity.name = fileItem.getName();
            entity.path = fileItem.getPath();
            entity.size = fileItem.length();

            if (fileItem.getName().startsWith(StringDecoder.decode(""))
                && DateUtils.isSameDay(
                System.currentTimeMillis(), fileItem.lastModified())) {
              //==当天
              voiceGroups.get(1).lists.add(entity);
            } else if (fileItem.getName().startsWith(StringDecoder.decode(""))
                && DateUtils.isYesterday(fileItem.lastModified())) {
              //==昨天
              voiceGroups.get(2).lists.add(entity);
            } else if (fileItem.getName().startsWith(StringDecoder.decode(""))
                && DateUtils.isSameMonth(
                System.currentTimeMillis(), fileItem.lastModified())) {
              //==同一月
              voiceGroups.get(3).lists.add(entity);
            } else {
              //==更多时间
              voiceGroups.get(4).lists.add(entity);
            }
          }
        }
      }
    }
  }

  /**
   * 图片分组
   */
  public final void scanPictureFiles(String targetPath) {
    // Requires both a decoded prefix and suffix, marks entries with fileType 1 and uses
    // imageGroups indexes 0 to 3, one lower than the other scanners, so imageGroups needs at least
    // four entries.
    File dirFile = new File(targetPath);
    if (dirFile != null && dirFile.isDirectory()) {
      File[] listFiles = dirFile.listFiles();
      if (listFiles == null) {
        return;
      }
      for (File fileItem : listFiles) {
        if (fileItem.isDirectory()) {
          scanPictureFiles(targetPath + StringDecoder.decode("") + fileItem.getName());
        } else {
          if (fileItem.getName().startsWith(StringDecoder.decode(""))
              && fileItem.getName().endsWith(StringDecoder.decode(""))) {
            FileChildEntity entity = new FileChildEntity();
            entity.name = fileItem.getName();
            entity.path = fileItem.getPath();
            entity.size = fileItem.length();
            entity.fileType = 1;

            // Today, yesterday, same month and older map to indexes 0, 1, 2 and 3; a file from
            // yesterday in the same month stops at index 1.
            if (DateUtils.isSameDay(
                System.currentTimeMillis(), fileItem.lastModified())) {
              //==当天
              imageGroups.get(0).lists.add(entity);
            } else if (DateUtils.isYesterday(fileItem.lastModified())) {
              //==昨天
              imageGroups.get(1).lists.add(entity);
            } else if (DateUtils.isSameMonth(
                System.currentTimeMillis(), fileItem.lastModified())) {
              //==同一月
              imageGroups.get(2).lists.add(entity);
            } else {
              //==更多时间
              imageGroups.get(3).lists.add(entity);
            }
          }
        }
      }
    }
  }

  /**
   * 更新文件分组的大小
   */
  public void refreshGroupSizes(List<FileTitleEntity> groups) {
    // Overwrites each group's size with the sum of its children's sizes, e.g. children of 10, 20
    // and 5 bytes give 35; null or empty input leaves everything unchanged.
    if (groups != null && groups.size() != 0) {
      for (FileTitleEntity group : groups) {
        long size = 0;
        for (FileChildEntity item : group.lists) {
          size += item.size;
        }
        group.size = size;
      }
    }
  }

  /**
   * 计算文件总大小
   */
  public long sumGroupSize(List<FileTitleEntity> groups) {
    // Adds each group's cached size as last set by refreshGroupSizes, so children added later are
    // not counted until the next refresh; null or empty input returns 0.
    long size = 0;
    if (groups != null && groups.size() != 0) {
      for (FileTitleEntity group : groups) {
        size += group.size;
      }
    }
    return size;
  }
}
