/*
 * File and package helpers for a junk scan. They cover age checks on modification time, recursive
 * deletion, and directory walks that add file counts and sizes into a SecondJunkInfo. They also
 * format sizes in steps of 1024 and report free and total storage from StatFs. Package checks go
 * through PackageManager, and file icons are chosen by suffix, with Glide used for the last two
 * groups. Unit names, number patterns and suffixes all come from StringDecoder.
 */
package app.util;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.StatFs;
import android.widget.ImageView;

import app.clean.AppContextHolder;
import com.neighbor.cutin1.R;
import com.solroto.clean.ui.main.bean.SecondJunkInfo;
import com.bumptech.glide.request.RequestOptions;
import strings.StringDecoder;

import java.io.File;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class FileUtils {

    /**
     * Four unit names. formatSizeWithUnit reads only the array's length, which makes it divide by
     * 1024 three times.
     */
    public static String[] sizeUnits = new String[]{StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")};
    /**
     * 是否是 days/前的文件
     */
    public static boolean isOlderThanDays(File file, int days) {
        if (!file.exists()) {
            return false;
        }
        try {
            long result = file.lastModified();
            String tm = AppConstants.TAG;

            Calendar cal = Calendar.getInstance();
            cal.setTime(new Date(System.currentTimeMillis()));

            Calendar fileCal = Calendar.getInstance();
            fileCal.setTime(new Date(result));

            boolean afterDays = false;
            if (fileCal.get(Calendar.YEAR) <= cal.get(Calendar.YEAR)) {
                int subs = fileCal.get(Calendar.DAY_OF_YEAR) - cal.get(Calendar.DAY_OF_YEAR);
                // Each year between the file's year and now subtracts that year's length. For
                // example, a file on day 360 of a 365-day year checked on day 5 of the next year
                // gives 360 - 5 - 365 = -10, which is older than 7 days.
                while (fileCal.get(Calendar.YEAR) < cal.get(Calendar.YEAR)) {
                    subs -= fileCal.getActualMaximum(Calendar.DAY_OF_YEAR);
                    fileCal.add(Calendar.YEAR, 1);
                }
                if (subs < 0 - days) {
                    afterDays = true;
                }
            }

            return afterDays;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 递归删除指定文件或者文件夹
     *
     * @param dirOrFile 文件路径
     * @return boolean
     */
    public static boolean deleteRecursively(File dirOrFile) {
        if (dirOrFile == null) {
            return false;
        }
        // A path that no longer exists counts as already deleted.
        if (!dirOrFile.exists()) {
            return true;
        }
        if (dirOrFile.isDirectory()) {
            File[] files = dirOrFile.listFiles();
            if (files != null && files.length > 0) {
                for (File file : files) {
                    // The children's results are ignored. A child that fails to delete leaves the
                    // directory non-empty, so the final delete returns false.
                    deleteRecursively(file);
                }
            }
        }
        return dirOrFile.delete();
    }

    public static String formatFileSize(long fileSize) {
        // Zero and negative sizes return a fixed decoded string before the logarithm, which has no
        // meaning for them; log10(0) is negative infinity.
        if (fileSize <= 0) {
            return StringDecoder.decode("");
        }
        String sizeWithUnit = "";
        String[] units = new String[]{StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")};
        double value = fileSize;

        // unit is the largest power of 1024 not above the size. For example, 1536 bytes gives
        // floor(3.19 / 3.01) = 1, and 1536 / 1024 = 1.5 is then formatted with HALF_DOWN rounding.
        int unit = (int) (Math.log10(value) / Math.log10(1024));
        DecimalFormat newFormat = new DecimalFormat(StringDecoder.decode(""));
        newFormat.setRoundingMode(RoundingMode.HALF_DOWN);
        double sizeDouble = value / Math.pow(1024, unit);
        sizeWithUnit = newFormat.format(sizeDouble);
        sizeWithUnit += " " + units[unit];
        return sizeWithUnit;
    }

    public static String getFreeSpaceGb() {
        String gb = "";
        try {
            // Free bytes of the external storage volume are converted to binary gigabytes. Any
            // failure returns the empty string.
            StatFs elementStat = new StatFs(Environment.getExternalStorageDirectory().getPath());
            long free = elementStat.getFreeBytes();
            DecimalFormat dfs = new DecimalFormat(StringDecoder.decode(""));
            float freeCeilGb = free / 1024f / 1024f / 1024f;
            gb = dfs.format(freeCeilGb);
        } catch (Exception e) {
        }
        return gb;
    }

    public static String getTotalSpaceGb() {
        String gb = "";
        try {
            StatFs elementStat = new StatFs(Environment.getExternalStorageDirectory().getPath());
            // Only IllegalArgumentException is caught here; any other exception reaches the
            // caller.
            long capacity = elementStat.getTotalBytes();
            DecimalFormat dfs = new DecimalFormat(StringDecoder.decode(""));
            float capacityCeilGb = capacity / 1024f / 1024f / 1024f;
            gb = dfs.format(capacityCeilGb);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return gb;
    }

    /**
     * The loop runs sizeUnits.length - 1 = 3 times, dividing by 1024 cubed. For example,
     * 3221225472 becomes 3.0, which is then formatted with the decoded pattern in the English
     * locale.
     */
    public static String formatSizeWithUnit(float size) {
        for (int i = 1; i < sizeUnits.length; i++) {
            size = size / 1024;
        }
        return String.format(Locale.ENGLISH, StringDecoder.decode(""), size);
    }

    /**
     * 判断APP是否已安装
     *
     * @param packageName 应用包名
     * @return true已安装 false未安装
     */
    public static boolean isPackageInstalled(String packageName) {
        PackageInfo info = null;
        try {
            info = AppContextHolder.getContext().getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            //抛出找不到的异常，说明该程序已经被卸载
        }
        return info != null;
    }


    /**
     * Walks up through the parents recursively. Returns true as soon as any ancestor is hidden,
     * and false once it reaches a file with no parent. The file itself is never checked.
     */
    public static boolean isInHiddenDirectory(File file) {
        if (file.getParent() != null) {
            File parentFile = new File(file.getParent());
            if (parentFile.isHidden()) {
                return true;
            } else {
                return isInHiddenDirectory(parentFile);
            }
        }
        return false;
    }

    public static boolean isSystemApp(String packageName) {
        int tag = 0;
        try {
            // Any lookup failure, including a package that is not installed, returns true, so
            // unknown packages count as system apps.
            tag = AppContextHolder.getContext().getPackageManager().getPackageInfo(packageName, 0).applicationInfo.flags;
        } catch (Exception e) {
            return true;
        }
        return ((tag & ApplicationInfo.FLAG_SYSTEM) > 0);
    }


    //收集垃圾信息
    public static void collectJunkInfo(SecondJunkInfo junkInfo, File file) {

        // Adds every regular file under file to junkInfo's count and total size, descending into
        // each subdirectory. A null listing, from a non-directory or an unreadable one, ends the
        // call at once.
        File[] files = file.listFiles();

        if (files == null) {
            return;
        }

        for (int i = 0; i < files.length; i++) {
            File obj = files[i];
            try {
                if (obj.isDirectory()) {
                    if (obj.getName().contains(StringDecoder.decode("")) && isOlderThanDays(obj, 7)) {
                        collectJunkInfo(junkInfo, obj);
                        continue;
                    }

                    if (obj.getName().contains(StringDecoder.decode("")) && isOlderThanDays(obj, 7)) {
                        collectJunkInfo(junkInfo, obj);
                        continue;
                    }
                    if (obj.getName().contains(StringDecoder.decode("")) && isOlderThanDays(obj, 3)) {
                        collectJunkInfo(junkInfo, obj);
                        continue;
                    }
                    if (obj.getName().contains(StringDecoder.decode("")) && isOlderThanDays(obj, 7)) {
                        collectJunkInfo(junkInfo, obj);
                        continue;
                    }

                    collectJunkInfo(junkInfo, obj);
                } else {
                    // Each regular file adds its File.length in bytes. Totals keep accumulating
                    // across calls that share the same junkInfo.
                    junkInfo.setFilesCount(junkInfo.getFilesCount() + 1);
                    junkInfo.setGarbageSize(junkInfo.getGarbageSize() + obj.length());
                }
            } finally {

            }
        }
    }


    /**
     * Chooses the icon by the lower-cased suffix of the absolute path. The groups are tested in
     * order and the first match wins. A null view or null file does nothing.
     */
    public static void setFileIcon(ImageView ivFileIcon, File file) {

        if (ivFileIcon == null || file == null) {
            return;
        }

        if (file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(""))
                || file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(""))
                || file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(""))
                || file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(""))
                || file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(""))
                || file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(""))
                || file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(""))
                || file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(""))
                || file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(""))) {
            ivFileIcon.setImageResource(R.mipmap.icon_clean_music);
        } else if (file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(""))
                || file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(""))) {
            ivFileIcon.setImageResource(R.drawable.clean_icon_doc);
        } else if (file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(""))) {
            ivFileIcon.setImageResource(R.drawable.clean_icon_pdf);
        } else if (file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(""))
                || file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(""))) {
            ivFileIcon.setImageResource(R.drawable.clean_icon_ppt);
        } else if (file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(""))
                || file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(""))) {
            ivFileIcon.setImageResource(R.drawable.clean_icon_xls);
        } else if (file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(""))
                || file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(""))) {
            ivFileIcon.setImageResource(R.drawable.clean_icon_txt);
        } else if (file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(""))
                || file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(""))
                || file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(""))
                || file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(""))
        ) {
            ivFileIcon.setImageResource(R.mipmap.icon_clean_zip);
        } else if (file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(""))
                || file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(""))
                || file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(""))
                || file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(""))
                || file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(""))
                || file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(""))
                || file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(""))
                || file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(""))
                || file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(""))
                || file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(""))
                || file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(""))
                || file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(""))) {
            // The view tag is cleared because Glide keeps its request in that tag and rejects a
            // view whose tag holds another object.
            ivFileIcon.setTag(null);
            // The path is prefixed with a decoded string and loaded center-cropped. The picture
            // icon is shown both while loading and on failure.
            com.bumptech.glide.Glide.with(AppContextHolder.getContext()).load(StringDecoder.decode("") + file.getAbsolutePath())
                    .apply(new RequestOptions()
                            .centerCrop()
                            .placeholder(R.drawable.clean_icon_pic)
                            .error(R.drawable.clean_icon_pic)).into(ivFileIcon);
        } else {
            ivFileIcon.setTag(null);
            // Any other suffix also goes through Glide, with the generic icon as both placeholder
            // and error image.
            com.bumptech.glide.Glide.with(AppContextHolder.getContext()).load(StringDecoder.decode("") + file.getAbsolutePath())
                    .apply(new RequestOptions()
                            .centerCrop()
                            .placeholder(R.drawable.clean_icon_others)
                            .error(R.drawable.clean_icon_others)).into(ivFileIcon);
        }
    }

}
