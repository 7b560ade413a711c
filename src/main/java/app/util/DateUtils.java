/*
 * Compares and formats epoch-millisecond timestamps with Calendar in the device's default time
 * zone. A static initializer fills the public string fields. Each method builds its own Calendar
 * or SimpleDateFormat per call, so no mutable formatter is shared between threads.
 */
package app.util;

import strings.StringDecoder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    public static final String DATE_FORMAT;
    public static String dayFormat;
    public static String hourFormat;
    public static String minuteFormat;
    public static String monthFormat;
    public static String timeFormat;

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        DATE_FORMAT = StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        dayFormat = StringDecoder.decode("");
        hourFormat = StringDecoder.decode("");
        minuteFormat = StringDecoder.decode("");
        monthFormat = StringDecoder.decode("");
        timeFormat = StringDecoder.decode("");
        new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());
        new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());
        new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());
    }

    /**
     * Compares year, month and day of month in local time, not elapsed time. For example, 23:59
     * and 00:01 the next day are two minutes apart but return false.
     */
    public static boolean isSameDay(long time, long otherTime) {
        Date date = new Date();
        date.setTime(time);
        Date date2 = new Date();
        date2.setTime(otherTime);
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        Calendar instance2 = Calendar.getInstance();
        instance2.setTime(date2);
        return instance.get(Calendar.YEAR) == instance2.get(Calendar.YEAR) && instance.get(Calendar.MONTH) == instance2.get(Calendar.MONTH) && instance.get(Calendar.DAY_OF_MONTH) == instance2.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Matches year and month only, so the same month in different years returns false.
     */
    public static boolean isSameMonth(long time, long otherTime) {
        Date date = new Date();
        date.setTime(time);
        Date date2 = new Date();
        date2.setTime(otherTime);
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        Calendar instance2 = Calendar.getInstance();
        instance2.setTime(date2);
        return instance.get(Calendar.YEAR) == instance2.get(Calendar.YEAR) && instance.get(Calendar.MONTH) == instance2.get(Calendar.MONTH);
    }

    public static boolean isWithinWeek(long time) {
        // 7 days is 7*24*60*60*1000 = 604,800,000 ms. A timestamp in the future gives a negative
        // difference and also returns true.
        return System.currentTimeMillis() - time < 7 * 24 * 60 * 60 * 1000L;
    }

    public static boolean isYesterday(long time) {
        Calendar instance = Calendar.getInstance();
        instance.setTime(new Date(System.currentTimeMillis()));
        Calendar instance2 = Calendar.getInstance();
        instance2.setTime(new Date(time));
        // Shifting the given time forward one day and comparing with today handles year
        // boundaries: Dec 31 becomes Jan 1 of the next year and matches a current date of Jan 1.
        instance2.add(Calendar.DAY_OF_YEAR, 1);
        return instance2.get(Calendar.YEAR) == instance.get(Calendar.YEAR) && instance2.get(Calendar.DAY_OF_YEAR) - instance.get(Calendar.DAY_OF_YEAR) == 0;
    }

    public static String formatDate(long time, String pattern) {
        // Uses the default locale. An invalid pattern makes the SimpleDateFormat constructor throw
        // IllegalArgumentException.
        return new SimpleDateFormat(pattern).format(new Date(time));
    }
}
