/*
 * Date helpers that parse a time string with a per-thread formatter and compare it with the
 * current day in the default time zone, plus a converter from epoch milliseconds to a day number.
 * All three checks share the same parse step, so a string the formatter rejects reaches the caller
 * as a ParseException.
 */
package wechat.clean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import strings.StringDecoder;

public class CalendarUtils {
    /**
     * Filled lazily by getFormatter with one formatter per thread, because SimpleDateFormat keeps
     * mutable parse state and cannot be shared across threads.
     */
    public static ThreadLocal<SimpleDateFormat> df = new ThreadLocal();

    public static boolean isWithinRecentDays(String time) throws ParseException {
        Calendar today = Calendar.getInstance();
        today.setTime(new Date(System.currentTimeMillis()));

        Calendar bkTime = Calendar.getInstance();
        bkTime.setTime(CalendarUtils.getFormatter().parse(time));

        if (bkTime.get(Calendar.YEAR) <= today.get(Calendar.YEAR)) {
            // Day-of-year difference, made to work across years by the loop subtracting each full
            // year's length. Example: a parsed Dec 31 of a non-leap year (day 365) with today Jan
            // 5 (day 5) gives 360, minus 365 is -5, so the result is true. The range -30..0
            // accepts today and the 30 days before it.
            int days = (bkTime.get(Calendar.DAY_OF_YEAR) - today.get(Calendar.DAY_OF_YEAR));
            while (bkTime.get(Calendar.YEAR) < today.get(Calendar.YEAR)) {
                days -= bkTime.getActualMaximum(Calendar.DAY_OF_YEAR);
                bkTime.add(Calendar.YEAR, 1);
            }
            return days >= -30 && days <= 0;
        }
        return false;
    }

    public static boolean isToday(String time) throws ParseException {
        Calendar today = Calendar.getInstance();
        today.setTime(new Date(System.currentTimeMillis()));

        Calendar bkTime = Calendar.getInstance();
        bkTime.setTime(CalendarUtils.getFormatter().parse(time));
        if (bkTime.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            int days = (bkTime.get(Calendar.DAY_OF_YEAR) - today.get(Calendar.DAY_OF_YEAR));
            return days == 0;
        }
        return false;
    }

    public static boolean isYesterday(String time) throws ParseException {
        Calendar today = Calendar.getInstance();
        today.setTime(new Date(System.currentTimeMillis()));

        Calendar bkTime = Calendar.getInstance();
        bkTime.setTime(CalendarUtils.getFormatter().parse(time));
        // Moving the parsed time forward one day turns the check into same-day equality, and the
        // add carries the year over, so Dec 31 matches a Jan 1 today.
        bkTime.add(Calendar.DAY_OF_YEAR, 1);
        if (bkTime.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            int days = (bkTime.get(Calendar.DAY_OF_YEAR) - today.get(Calendar.DAY_OF_YEAR));
            return days == 0;
        }
        return false;
    }


    // Shifts the timestamp by eight hours, then counts whole days since the epoch
    public static int toDayIndex(long timestamp) {
        // Example: 57600000 ms plus 28800000 is 86400000, which gives day 1; a timestamp of 0
        // gives day 0.
        return (int) ((timestamp + 28800000L) / 1000L / 60L / 60L / 24L);
    }


    public static SimpleDateFormat getFormatter() {
        if (df.get() == null) {
            df.set(new SimpleDateFormat(StringDecoder.decode(""), Locale.CHINA));
        }
        return df.get();
    }
}
