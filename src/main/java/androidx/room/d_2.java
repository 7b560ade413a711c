/*
 * Wraps one SupportSQLiteDatabase or SupportSQLiteStatement call as a Function chosen by q, and
 * also carries a reporting method a. Method a sends an event for every positive value and a second
 * device event deduplicated per day. It reads a comma-joined list of values and a last-report time
 * from MMKV, ignores the list when that time falls on another calendar day, and after a report
 * appends the value and refreshes the time. The shared instances r to u hold q 0 to 3.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import cn.solroto.api.model.TrackEventParam;
import cn.solroto.statistics.StatisticsManager;

import com.tencent.mmkv.MMKV;

import app.tables.DateFormatTables;
import app.tables.PrefStore;
import strings.StringDecoder;
import state.SharedState;
import strings.StringUtils;
import tracking.EventTracker;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;

public final class d_2
  implements Function
{
  public static final d_2 r = new d_2(0);
  public static final d_2 s = new d_2(1);
  public static final d_2 t = new d_2(2);
  public static final d_2 u = new d_2(3);
  public final int q;
  
  // Reports a value at most once per calendar day; the values already reported today are kept in MMKV.
  public void a(int paramInt)
  {
    ExecutorService localExecutor = SharedState.executor;
    // Zero and negative values are ignored entirely, so nothing is tracked or stored for them.
    if (paramInt > 0)
    {
      boolean initialized = SharedState.initialized;
      if (!initialized) {
        SharedState.initialized = true;
      }
      // Without a shared instance the method stops before any event or storage work.
      if (SharedState.instance != null)
      {
        String eventName = StringDecoder.decode("");
        String eventType = StringDecoder.decode("");
        String eventValue = String.valueOf(paramInt);
        // This first event goes out on every call with a positive value, before the daily check.
        StatisticsManager.instance.trackEvent(eventName, eventType, eventValue);
        String valuesKey = StringDecoder.decode("");
        String mmkvId = PrefStore.mmkvId;
        MMKV mmkv = MMKV.mmkvWithID(mmkvId, 2);
        boolean hasValues = mmkv.b(valuesKey);
        String reportedValues = "";
        String storedValues = hasValues ? mmkv.decodeString(valuesKey) : "";
        String timeKey = StringDecoder.decode("");
        long lastTime = MMKV.mmkvWithID(mmkvId, 2).decodeLong(timeKey, 0L);
        long currentTimeMillis = System.currentTimeMillis();
        HashMap<String, String> localFormats = DateFormatTables.formats;
        Date currentDate = new Date(currentTimeMillis);
        Date lastDate = new Date(lastTime);
        Calendar currentCalendar = Calendar.getInstance();
        currentCalendar.setTime(currentDate);
        Calendar lastCalendar = Calendar.getInstance();
        lastCalendar.setTime(lastDate);
        // The day match compares year, month and day of month in the default calendar and time
        // zone. A missing time reads as 0, the epoch, so a first run counts as a new day.
        boolean sameDay = currentCalendar.get(Calendar.YEAR) == lastCalendar.get(Calendar.YEAR)
            && currentCalendar.get(Calendar.MONTH) == lastCalendar.get(Calendar.MONTH)
            && currentCalendar.get(Calendar.DAY_OF_MONTH) == lastCalendar.get(Calendar.DAY_OF_MONTH);
        // On a new day reportedValues stays empty, so every value is reported again; a 5 sent
        // yesterday is sent again today.
        if (!sameDay) {
          PrefStore.putString(StringDecoder.decode(""), "");
        } else {
          reportedValues = storedValues;
        }
        // Only a value that StringUtils.contains does not find in the current list is reported and
        // appended.
        if (!StringUtils.contains(reportedValues, String.valueOf(paramInt), false, 2))
        {
          EventTracker.instance.track(TrackEventParam.Companion.device(StringDecoder.decode(""), null, Integer.valueOf(paramInt)));
          // Each report prefixes a comma, so appending 7 to ",3" gives ",3,7".
          String updatedValues = reportedValues + "," + paramInt;
          PrefStore.putString(StringDecoder.decode(""), updatedValues);
          String newTimeKey = StringDecoder.decode("");
          long reportTimeMillis = System.currentTimeMillis();
          // The time is stamped only when a value is reported, so it marks the day of the latest
          // report.
          MMKV.mmkvWithID(mmkvId, 2).encode(newTimeKey, reportTimeMillis);
        }
      }
    }
  }
  
  public d_2(int paramInt)
  {
    this.q = paramInt;
  }
  
  @Override
  public Object apply(Object paramObject)
  {
    // q 0 and 1 cast the argument to a database, and any other q, including 3, casts it to a
    // statement.
    switch (this.q)
    {
    case 0: 
      return Boolean.valueOf(((SupportSQLiteDatabase)paramObject).inTransaction());
    case 1: 
      return ((SupportSQLiteDatabase)paramObject).getPath();
    default: 
      return Integer.valueOf(((SupportSQLiteStatement)paramObject).executeUpdateDelete());
    }
  }
}
