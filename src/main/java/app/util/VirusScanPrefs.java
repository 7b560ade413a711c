/*
 * Static accessors over shared preferences for feature switches, stored strings and numbers,
 * last-run timestamps and Gson-encoded scan results. Reads go through PrefsProvider.getPrefs and
 * writes through an editor from PreferencesProvider.getEditor, both using the context from
 * AppContextHolder. Writes with commit block until stored, while those with apply return at once
 * and persist later. Most is...Due methods test whether more than a fixed window has passed since
 * a stored time, and the can... methods reuse them.
 */
package app.util;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.solroto.clean.ui.autov.model.AutoVirusBean;

import app.clean.AppContextHolder;
import prefs.PrefsRemover;
import app.wifi.model.Batch;
import prefs.PrefsProvider;
import app.clean.dispatch.PreferencesProvider;
import app.clean.dispatch.PrefsCommitter;
import strings.StringDecoder;
import text.StringBuilderFactory;

import java.util.ArrayList;
import java.util.List;

public class VirusScanPrefs {
    /**
     * getScanLevel falls back to 4, not to this constant.
     */
    public static final int DEFAULT_SCAN_LEVEL;
    public static int state;

    static {
        DEFAULT_SCAN_LEVEL = 0;
        StringDecoder.decode("");
    }

    /**
     * commit writes synchronously; the method returns true whatever commit reports.
     */
    public static boolean saveRawString(String value) {
        PreferencesProvider.getEditor("", AppContextHolder.getContext()).putString(StringDecoder.decode(""), value).commit();
        return true;
    }

    /**
     * Hands the editor and a key to PrefsRemover and returns true without checking the result.
     */
    public static boolean clearCache() {
        PrefsRemover.remove(PreferencesProvider.getEditor("", AppContextHolder.getContext()), StringDecoder.decode(""));
        return true;
    }

    /**
     * Returns a fresh editor on each call; setNotifyEnabled writes through it.
     */
    public static SharedPreferences.Editor getPrefsEditor() {
        return PreferencesProvider.getEditor("", AppContextHolder.getContext());
    }

    /**
     * Passes the flag with a fresh editor to PrefsCommitter.commitBoolean. setNotifyEnabled and
     * setAutoCleanEnabled follow the same path.
     */
    public static void setAutoScanEnabled(boolean enabled) {
        PrefsCommitter.commitBoolean("", PreferencesProvider.getEditor("", AppContextHolder.getContext()), enabled);
    }

    /**
     * An absent key reads as false, so the switch starts off.
     */
    public static boolean isAutoScanEnabled() {
        return PrefsProvider.getPrefs(AppContextHolder.getContext(), StringDecoder.decode("")).getBoolean(StringDecoder.decode(""), false);
    }

    public static void setNotifyEnabled(boolean enabled) {
        PrefsCommitter.commitBoolean("", getPrefsEditor(), enabled);
    }

    public static boolean isNotifyEnabled() {
        return PrefsProvider.getPrefs(AppContextHolder.getContext(), StringDecoder.decode("")).getBoolean(StringDecoder.decode(""), false);
    }

    public static void setAutoCleanEnabled(boolean enabled) {
        PrefsCommitter.commitBoolean("", PreferencesProvider.getEditor("", AppContextHolder.getContext()), enabled);
    }

    /**
     * 180,000 ms is 3 minutes, and the test is strictly greater, so a stored time exactly 3
     * minutes ago gives false. With nothing stored the time is 0, so the difference is the whole
     * epoch offset and the check passes on first run.
     */
    public static boolean isHomeDue() {
        return System.currentTimeMillis() - PrefsProvider.getPrefs(AppContextHolder.getContext(), StringDecoder.decode("")).getLong(StringDecoder.decode(""), 0) > 180000L;
    }

    public static boolean isSyncDue() {
        return System.currentTimeMillis() - PrefsProvider.getPrefs(AppContextHolder.getContext(), StringDecoder.decode("")).getLong(StringDecoder.decode(""), 0) > 180000L;
    }

    public static boolean isBannerDue() {
        return System.currentTimeMillis() - PrefsProvider.getPrefs(AppContextHolder.getContext(), StringDecoder.decode("")).getLong(StringDecoder.decode(""), 0) > 180000L;
    }

    public static boolean isCleanCheckDue() {
        return System.currentTimeMillis() - PrefsProvider.getPrefs(AppContextHolder.getContext(), StringDecoder.decode("")).getLong(StringDecoder.decode(""), 0) > 180000L;
    }

    public static boolean isPopupDue() {
        return System.currentTimeMillis() - PrefsProvider.getPrefs(AppContextHolder.getContext(), StringDecoder.decode("")).getLong(StringDecoder.decode(""), 0) > 180000L;
    }

    public static boolean isNoticeDue() {
        return System.currentTimeMillis() - PrefsProvider.getPrefs(AppContextHolder.getContext(), StringDecoder.decode("")).getLong(StringDecoder.decode(""), 0) > 180000L;
    }

    public static boolean isAdsDue() {
        return System.currentTimeMillis() - PrefsProvider.getPrefs(AppContextHolder.getContext(), StringDecoder.decode("")).getLong(StringDecoder.decode(""), 0) > 180000L;
    }

    public static boolean isUpdateDue() {
        return System.currentTimeMillis() - PrefsProvider.getPrefs(AppContextHolder.getContext(), StringDecoder.decode("")).getLong(StringDecoder.decode(""), 0) > 180000L;
    }

    public static boolean isWidgetDue() {
        return System.currentTimeMillis() - PrefsProvider.getPrefs(AppContextHolder.getContext(), StringDecoder.decode("")).getLong(StringDecoder.decode(""), 0) > 180000L;
    }

    public static boolean isRefreshDue() {
        return System.currentTimeMillis() - PrefsProvider.getPrefs(AppContextHolder.getContext(), StringDecoder.decode("")).getLong(StringDecoder.decode(""), 0) > 180000L;
    }

    public static boolean isRescanDue() {
        // 1,800,000 ms gives a 30-minute window instead of the 3 minutes most checks use.
        return System.currentTimeMillis() - PrefsProvider.getPrefs(AppContextHolder.getContext(), StringDecoder.decode("")).getLong(StringDecoder.decode(""), 0) > 1800000L;
    }

    public static boolean isLongSyncDue() {
        return System.currentTimeMillis() - PrefsProvider.getPrefs(AppContextHolder.getContext(), StringDecoder.decode("")).getLong(StringDecoder.decode(""), 0) > 1800000L;
    }

    public static boolean isReportDue() {
        return System.currentTimeMillis() - PrefsProvider.getPrefs(AppContextHolder.getContext(), StringDecoder.decode("")).getLong(StringDecoder.decode(""), 0) > 180000L;
    }

    public static boolean isDailyCheckDue() {
        // 300,000 ms gives a 5-minute window.
        return System.currentTimeMillis() - PrefsProvider.getPrefs(AppContextHolder.getContext(), StringDecoder.decode("")).getLong(StringDecoder.decode(""), 0) > 300000L;
    }

    public static boolean isVirusScanDue() {
        return System.currentTimeMillis() - PrefsProvider.getPrefs(AppContextHolder.getContext(), StringDecoder.decode("")).getLong(StringDecoder.decode(""), 0) > 180000L;
    }

    public static boolean isCleanDue() {
        // Delegates, so cleaning shares the 5-minute window of isDailyCheckDue.
        return isDailyCheckDue();
    }

    // the finish-page cards share the due gates of the tools they open
    public static boolean canCleanStorage() {
        return isCleanDue();
    }

    public static boolean canCleanMemory() {
        return isUpdateDue();
    }

    public static boolean canCleanNotifications() {
        return isReportDue();
    }

    public static boolean canCool() {
        return isPopupDue();
    }

    /**
     * Through isRescanDue this is the only one of these gated by 30 minutes; canCleanStorage uses
     * 5 and the others use 3.
     */
    public static boolean canKillVirus() {
        return isRescanDue();
    }

    public static boolean canCleanWechat() {
        return isHomeDue();
    }

    public static boolean canSaveBattery() {
        return isWidgetDue();
    }

    /**
     * An absent key reads as false.
     */
    public static boolean isAccelerateMarkEnabled() {
        return PrefsProvider.getPrefs(AppContextHolder.getContext(), StringDecoder.decode("")).getBoolean(StringDecoder.decode(""), false);
    }

    /**
     * Returns the same stored float as getScaleFactor, 1.0 when absent.
     */
    public static float currentLevel() {
        return getScaleFactor();
    }

    /**
     * Returns an empty string when nothing is stored.
     */
    public static String getChannelName() {
        return PrefsProvider.getPrefs(AppContextHolder.getContext(), StringDecoder.decode("")).getString(StringDecoder.decode(""), "");
    }

    /**
     * Unlike getChannelName, the fallback here is a constant from StringDecoder rather than an
     * empty string.
     */
    public static String getLastVersion() {
        return PrefsProvider.getPrefs(AppContextHolder.getContext(), StringDecoder.decode("")).getString(StringDecoder.decode(""), StringDecoder.decode(""));
    }

    public static String getLastPackageName() {
        return PrefsProvider.getPrefs(AppContextHolder.getContext(), StringDecoder.decode("")).getString(StringDecoder.decode(""), StringDecoder.decode(""));
    }

    /**
     * Defaults to 20 when the key is absent.
     */
    public static int getMaxItemCount() {
        return PrefsProvider.getPrefs(AppContextHolder.getContext(), StringDecoder.decode("")).getInt(StringDecoder.decode(""), 20);
    }

    /**
     * Defaults to 4 when absent.
     */
    public static int getScanLevel() {
        return PrefsProvider.getPrefs(AppContextHolder.getContext(), StringDecoder.decode("")).getInt(StringDecoder.decode(""), 4);
    }

    public static float getScaleFactor() {
        return PrefsProvider.getPrefs(AppContextHolder.getContext(), StringDecoder.decode("")).getFloat(StringDecoder.decode(""), 1.0f);
    }

    public static String getCurrentVersion() {
        return PrefsProvider.getPrefs(AppContextHolder.getContext(), StringDecoder.decode("")).getString(StringDecoder.decode(""), "");
    }

    public static String getStoredToken() {
        // Returns an empty string when absent.
        return PrefsProvider.getPrefs(AppContextHolder.getContext(), StringDecoder.decode("")).getString(StringDecoder.decode(""), "");
    }

    public static String getLanguage() {
        return PrefsProvider.getPrefs(AppContextHolder.getContext(), StringDecoder.decode("")).getString(StringDecoder.decode(""), StringDecoder.decode(""));
    }

    /**
     * Missing or empty JSON yields Batch(-1L, empty list) instead of null. Otherwise Gson decodes
     * the string, and malformed JSON makes fromJson throw JsonSyntaxException.
     */
    public static Batch getVirusCache() {
        String string = PrefsProvider.getPrefs(AppContextHolder.getContext(), StringDecoder.decode("")).getString(StringDecoder.decode(""), "");
        if (TextUtils.isEmpty(string)) {
            return new Batch(-1L, new ArrayList());
        }
        Gson gson = new Gson();
        return gson.fromJson(string, Batch.class);
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background.
     */
    public static void saveVirusCache(Batch batch) {
        PreferencesProvider.getEditor("", AppContextHolder.getContext()).putString(StringDecoder.decode(""), new Gson().toJson(batch)).apply();
    }

    public static void saveVirusList(List<AutoVirusBean> list) {
        // A null or empty list returns without writing, so the previously stored list stays.
        if (list == null || list.size() <= 0) {
            return;
        }
        String json = new Gson().toJson(list);
        // Gson encodes the whole list as one JSON array string.
        PreferencesProvider.getEditor("", AppContextHolder.getContext()).putString(StringDecoder.decode(""), json).apply();
    }

    /**
     * Stores first, a constant separator and second joined into one string, written synchronously
     * with commit.
     */
    public static void saveConcatenatedString(String first, String second) {
        PreferencesProvider.getEditor("", AppContextHolder.getContext()).putString(StringDecoder.decode(""), StringBuilderFactory.create(first).append(StringDecoder.decode("")).append(second).toString()).commit();
    }
}
