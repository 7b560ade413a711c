/*
 * Binds a Locale or a RoomDatabase to a Function over SupportSQLiteDatabase, and the constructor
 * used sets q. apply forwards the bound object and the database to the matching static helper and
 * returns its result.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Locale;

public final class i_2
  implements Function
{
  public final int q;
  public final Object r;
  
  public i_2(Locale paramLocale)
  {
    this.q = 0;
    this.r = paramLocale;
  }
  
  public i_2(RoomDatabase paramRoomDatabase)
  {
    this.q = 1;
    this.r = paramRoomDatabase;
  }
  
  @Override
  public final Object apply(Object paramObject)
  {
    switch (this.q)
    {
    case 0: 
      return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.c((Locale)this.r, (SupportSQLiteDatabase)paramObject);
    default: 
      return RoomDatabase.a((RoomDatabase)this.r, (SupportSQLiteDatabase)paramObject);
    }
  }
}
