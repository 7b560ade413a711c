package app.util5;

import android.content.SharedPreferences;

import java.util.Calendar;

import app.clean2.AppContextHolder;
import prefs.PrefsProvider;
import strings.StringDecoder;

public class ElapsedTimeFactor {
    public final SharedPreferences prefs = PrefsProvider.getPrefs(AppContextHolder.getContext(), StringDecoder.decode(""));

    public static double getTimeFactor() {
        long j2 = new ElapsedTimeFactor().prefs.getLong(StringDecoder.decode(""), 0L);
        long currentTimeMillis = System.currentTimeMillis();
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(currentTimeMillis);
        Calendar instance2 = Calendar.getInstance();
        instance2.setTimeInMillis(j2);
        int i = instance.get(Calendar.MINUTE);
        int i2 = instance2.get(Calendar.MINUTE);
        Calendar instance3 = Calendar.getInstance();
        instance3.setTimeInMillis(currentTimeMillis);
        Calendar instance4 = Calendar.getInstance();
        instance4.setTimeInMillis(j2);
        int i3 = instance3.get(Calendar.HOUR_OF_DAY);
        int i4 = instance4.get(Calendar.HOUR_OF_DAY);
        // minutes elapsed since the stored time
        int i5 = (DateUtils2.getDayDiff(currentTimeMillis, j2) * 24 + (i3 - i4)) * 60 + (i - i2);
        return i5 < 6 ? 0.5d : i5 < 10 ? 0.7d : 1.0d;
    }
}
