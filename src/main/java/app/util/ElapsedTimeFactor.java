/*
 * Maps the time since a timestamp stored in shared preferences to a factor of 0.5, 0.7 or 1.0.
 * getTimeFactor creates an instance only to reach the preferences. It then combines a day
 * difference from DateUtils2 with the hour and minute fields.
 */
package app.util;

import android.content.SharedPreferences;

import java.util.Calendar;

import app.clean.AppContextHolder;
import prefs.PrefsProvider;
import strings.StringDecoder;

public class ElapsedTimeFactor {
    public final SharedPreferences prefs = PrefsProvider.getPrefs(AppContextHolder.getContext(), StringDecoder.decode(""));

    public static double getTimeFactor() {
        // A missing timestamp reads as 0, the start of the epoch.
        long storedTime = new ElapsedTimeFactor().prefs.getLong(StringDecoder.decode(""), 0L);
        long currentTimeMillis = System.currentTimeMillis();
        Calendar nowForMinute = Calendar.getInstance();
        nowForMinute.setTimeInMillis(currentTimeMillis);
        Calendar storedForMinute = Calendar.getInstance();
        storedForMinute.setTimeInMillis(storedTime);
        int nowMinute = nowForMinute.get(Calendar.MINUTE);
        int storedMinute = storedForMinute.get(Calendar.MINUTE);
        Calendar nowForHour = Calendar.getInstance();
        nowForHour.setTimeInMillis(currentTimeMillis);
        Calendar storedForHour = Calendar.getInstance();
        storedForHour.setTimeInMillis(storedTime);
        int nowHour = nowForHour.get(Calendar.HOUR_OF_DAY);
        int storedHour = storedForHour.get(Calendar.HOUR_OF_DAY);
        // minutes elapsed since the stored time
        int elapsedMinutes = (DateUtils2.getDayDiff(currentTimeMillis, storedTime) * 24 + (nowHour - storedHour)) * 60 + (nowMinute - storedMinute);
        // Example: stored 10:00 and now 10:08 with a day difference of 0 gives 8 minutes, so 0.7.
        // A total under 6, including a negative one, gives 0.5.
        return elapsedMinutes < 6 ? 0.5d : elapsedMinutes < 10 ? 0.7d : 1.0d;
    }
}
