/*
 * Hands out completion-screen recommendation cards one at a time from an ordered list of step
 * keys. It skips any step whose feature VirusScanPrefs reports unavailable or whose done flag is
 * set. One shared instance comes from SingletonHolder.getInstance. cursor is its only position, so
 * callers call next() until it returns null and call reset() to start another pass. Each card gets
 * its step's icon and kind code, and some steps build a text with a highlighted part, coloured by
 * getHighlightColor.
 */
package app.clean;

import kotlin.jvm.internal.Intrinsics;
import android.text.SpannableString;

import com.neighbor.cutin1.R;
import com.solroto.clean.ui.main.bean.CountEntity;

import app.clean.util.CleanUtils;
import app.junk.JunkCache;
import app.util.AppPackageUtils;
import app.util.FormatUtil;
import app.util.VirusScanPrefs;
import recommend.CardSource;
import strings.StringDecoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public final class FinishCardProvider implements CardSource {
    /**
     * Walked in array order by next(); each key must hash to one of the case constants and also
     * equal that case's decoded key, or its step is skipped.
     */
    public String[] steps = {StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")};
    /**
     * Per-step done flags; next() only reads them, and a true flag suppresses that step's card.
     */
    public boolean storageDone;
    public boolean virusDone;
    public boolean memoryDone;
    public boolean batteryDone;
    public boolean wechatDone;
    public boolean coolDone;
    public boolean notifyDone;
    /**
     * Hints are generated once and then reused, so a card that comes back shows the same figure;
     * an empty hint means it has not been generated yet.
     */
    public String memoryHint = "";
    public String batteryHint = "";
    public String coolHint = "";
    /**
     * Index of the last step examined; -1 means none, so the first next() looks at index 0.
     */
    public int cursor = -1;

    public FinishCardProvider(DefaultConstructorMarker marker) {}

    // Walks the step list from the cursor and returns the first card that may still be shown.
    @Override
    public FinishCard next() {
        // Each skipped step recurses into next(), so one call can advance cursor several places.
        // Example: from -1 with steps 0 and 1 unavailable, one call examines 0, 1 and 2 and leaves
        // cursor at 2.
        cursor += 1;
        // cursor is not rewound here, so after the end every call returns null until reset().
        if (cursor >= steps.length) return null;
        String step = steps[cursor];
        // A string switch picks a case by hashCode, then equals confirms the key; a hash match
        // whose equals fails falls through to next().
        switch (step.hashCode()) {
            case 632259885:
                if (step.equals(StringDecoder.decode(""))) {
                    if (VirusScanPrefs.canCleanMemory() && !memoryDone) {
                        String t = StringDecoder.decode("");
                        if (memoryHint.length() == 0) {
                            // A random value from randomInRange(70, 85), say 78, gets a decoded
                            // suffix; it is kept for later passes.
                            memoryHint = Intrinsics.stringPlus(String.valueOf(FormatUtil.randomInRange(70, 85)), StringDecoder.decode(""));
                        }
                        String prefix = StringDecoder.decode("");
                        // Colours only the hint part: the span runs from prefix length to prefix
                        // length plus hint length. For example, a 5-char prefix and a 3-char hint
                        // give [5, 8).
                        SpannableString descBase = AppPackageUtils.buildColoredSpan(Intrinsics.stringPlus(prefix, memoryHint), prefix.length(), prefix.length() + memoryHint.length(), getHighlightColor());
                        SpannableString d = new SpannableString(StringDecoder.decode(""));
                        String act = StringDecoder.decode("");
                        StringDecoder.decode("");
                        return new FinishCard(t, descBase, d, R.drawable.icon_finish_recommed_clean_memory, act, 2);
                    }
                }
                // Reached when the key does not match, or the feature is unavailable or done; it
                // moves on to the following step.
                return next();
            case 649829381:
                if (step.equals(StringDecoder.decode(""))) {
                    if (VirusScanPrefs.canCleanNotifications() && !notifyDone) {
                        String t = StringDecoder.decode("");
                        SpannableString descBase = new SpannableString(StringDecoder.decode(""));
                        SpannableString d = new SpannableString(StringDecoder.decode(""));
                        String act = StringDecoder.decode("");
                        int icon = R.drawable.icon_finish_recommed_clean_notify;
                        return new FinishCard(t, descBase, d, icon, act, 7);
                    }
                }
                return next();
            case 776247307:
                if (step.equals(StringDecoder.decode(""))) {
                    if (VirusScanPrefs.canCool() && !coolDone) {
                        String t = StringDecoder.decode("");
                        if (coolHint.length() == 0) {
                            // Unlike the memory and battery hints, the cool hint is a fixed
                            // decoded string.
                            coolHint = StringDecoder.decode("");
                        }
                        String prefix = StringDecoder.decode("");
                        SpannableString descBase = AppPackageUtils.buildColoredSpan(Intrinsics.stringPlus(prefix, coolHint), prefix.length(), prefix.length() + coolHint.length(), getHighlightColor());
                        SpannableString d = new SpannableString(StringDecoder.decode(""));
                        String act = StringDecoder.decode("");
                        StringDecoder.decode("");
                        return new FinishCard(t, descBase, d, R.drawable.icon_finish_recommed_clean_cool, act, 6);
                    }
                }
                return next();
            case 925545320:
                if (step.equals(StringDecoder.decode(""))) {
                    if (VirusScanPrefs.canKillVirus() && !virusDone) {
                        String t = StringDecoder.decode("");
                        SpannableString descBase = new SpannableString(StringDecoder.decode(""));
                        SpannableString d = new SpannableString(StringDecoder.decode(""));
                        String act = StringDecoder.decode("");
                        int icon = R.drawable.icon_finish_recommed_clean_virus;
                        return new FinishCard(t, descBase, d, icon, act, 3);
                    }
                }
                return next();
            case 750255060:
                if (step.equals(StringDecoder.decode(""))) {
                    if (VirusScanPrefs.canCleanWechat() && !wechatDone) {
                        String t = StringDecoder.decode("");
                        SpannableString descBase = new SpannableString(StringDecoder.decode(""));
                        SpannableString d = new SpannableString(StringDecoder.decode(""));
                        String act = StringDecoder.decode("");
                        int icon = R.drawable.icon_finish_recommed_clean_wechat;
                        return new FinishCard(t, descBase, d, icon, act, 5);
                    }
                }
                return next();
            case 1103699817:
                if (step.equals(StringDecoder.decode(""))) {
                    if (VirusScanPrefs.canSaveBattery() && !batteryDone) {
                        String t = StringDecoder.decode("");
                        if (batteryHint.length() == 0) {
                            // Random value from 5 to 15, for example 9, plus a decoded suffix.
                            batteryHint = Intrinsics.stringPlus(String.valueOf(FormatUtil.randomInRange(5, 15)), StringDecoder.decode(""));
                        }
                        // Here the hint opens the text, so the highlight spans from 0 to the hint
                        // length.
                        SpannableString descBase = AppPackageUtils.buildColoredSpan(Intrinsics.stringPlus(batteryHint, StringDecoder.decode("")), 0, batteryHint.length(), getHighlightColor());
                        SpannableString d = new SpannableString(StringDecoder.decode(""));
                        String act = StringDecoder.decode("");
                        StringDecoder.decode("");
                        return new FinishCard(t, descBase, d, R.drawable.icon_finish_recommed_clean_battery, act, 4);
                    }
                }
                return next();
            case 632470095:
                if (step.equals(StringDecoder.decode(""))) {
                    if (VirusScanPrefs.canCleanStorage() && !storageDone) {
                        String t = StringDecoder.decode("");
                        SpannableString descBase;
                        // With no positive startTime the text is plain; otherwise the value is
                        // converted by CleanUtils.toCountEntity into a size and a unit.
                        if (JunkCache.getInstance().startTime <= 0) {
                            String v = StringDecoder.decode("");
                            descBase = new SpannableString(v);
                        } else {
                            CountEntity countEntity = CleanUtils.toCountEntity(JunkCache.getInstance().startTime);
                            // Size and unit are joined with no separator, e.g. a size of 120 and a
                            // unit of MB give "120MB".
                            String s = Intrinsics.stringPlus(countEntity.getTotalSize(), countEntity.getUnit());
                            String prefix = StringDecoder.decode("");
                            String src = prefix + s + StringDecoder.decode("");
                            // A case-sensitive search from index 0; s is part of src, so start is
                            // never -1.
                            int start = StringsKt.indexOf(src, s, 0, false);
                            int end = StringsKt.indexOf(src, s, 0, false) + s.length();
                            descBase = AppPackageUtils.buildColoredSpan(src, start, end, getHighlightColor());
                            StringDecoder.decode("");
                        }
                        SpannableString d = new SpannableString(StringDecoder.decode(""));
                        String act = StringDecoder.decode("");
                        int icon = R.drawable.icon_finish_recommed_clean_stroage;
                        return new FinishCard(t, descBase, d, icon, act, 1);
                    }
                }
                return next();
        }
        // The step's hash matched no case, so the step is skipped.
        return next();
    }
    /**
     * volatile lets the unlocked first read in getInstance see a fully built provider.
     */
    public static volatile FinishCardProvider instance;
    public static final SingletonHolder holder = new SingletonHolder(null);
    public static final class SingletonHolder {
        public SingletonHolder(DefaultConstructorMarker marker) {}
        /**
         * Double-checked locking: instance is read again inside the lock so threads racing on the
         * first call create only one provider.
         */
        public final FinishCardProvider getInstance() {
            FinishCardProvider current = instance;
            if (current == null) {
                synchronized (this) {
                    current = instance;
                    if (current == null) {
                        current = new FinishCardProvider(null);
                        instance = current;
                    }
                }
            }
            return current;
        }
    }
    @Override
    public void reset() {
        // Rewinds only the position; done flags and cached hints carry over into the next pass.
        cursor = -1;
    }
    public final int getHighlightColor() {
        // The colour is looked up on every call through AppContextHolder, whose context must be
        // set before any highlighted card is built.
        return AppContextHolder.getContext().getResources().getColor(R.color.home_content_red);
    }
}
