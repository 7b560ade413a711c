/*
 * getDayDiff counts calendar days between two timestamps, and formatDate renders a timestamp with
 * a pattern from StringDecoder. The two ThreadLocal formats give each thread its own
 * SimpleDateFormat, because that class keeps mutable state between calls. formatDate instead
 * builds a fresh formatter on every call.
 */
package app.util;

import android.annotation.SuppressLint;

import strings.StringDecoder;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DateUtils2 {
    public static final int ZERO = 0;

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }


    /**
     * Counts local calendar days, not 24-hour spans. The result is positive when
     * currentTimeInMillis is the later time.
     */
    public static int getDayDiff(long currentTimeInMillis, long lastTimeInMillis) {
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(currentTimeInMillis);
        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(lastTimeInMillis);

        int y1 = c1.get(Calendar.YEAR);
        int y2 = c2.get(Calendar.YEAR);

        int d1 = c1.get(Calendar.DAY_OF_YEAR);
        int d2 = c2.get(Calendar.DAY_OF_YEAR);

        int maxDays = 0;
        int day = 0;
        // Across a year boundary, the earlier year's length is added. For example, day 365 of a
        // 365-day year to day 2 of the next gives 2 - 365 + 365 = 2.
        if (y1 - y2 > 0) {
            maxDays = c2.getActualMaximum(Calendar.DAY_OF_YEAR);
            day = d1 - d2 + maxDays;
        } else if (y1 - y2 < 0) {
            // When lastTimeInMillis is in the later year, the current year's length is used
            // instead. For example, current day 365 and last day 2 give 365 - 2 - 365 = -2.
            maxDays = c1.getActualMaximum(Calendar.DAY_OF_YEAR);
            day = d1 - d2 - maxDays;
        } else {
            day = d1 - d2;
        }

        return day;
    }



    private static final ThreadLocal<DateFormat> sdfFileName = new ThreadLocal<DateFormat>() {
        @SuppressLint("SimpleDateFormat")
        @Override
        public DateFormat initialValue() {
            return new SimpleDateFormat(StringDecoder.decode(""));
        }
    };

    private static final ThreadLocal<DateFormat> sdfCostTime = new ThreadLocal<DateFormat>() {
        @Override
        public DateFormat initialValue() {
            return new SimpleDateFormat(StringDecoder.decode(""));
        }
    };

    public static String formatDate(long timeInMillis) {
        return new SimpleDateFormat(StringDecoder.decode("")).format(new java.util.Date(timeInMillis));
    }
}
