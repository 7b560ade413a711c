/*
 * Adapts single SupportSQLiteDatabase or SupportSQLiteStatement calls to the Function interface,
 * and q picks which call apply makes. The shared instances r, s and t hold q values 0, 1 and 2.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class c_2
  implements Function
{
  public static final c_2 r = new c_2(0);
  public static final c_2 s = new c_2(1);
  public static final c_2 t = new c_2(2);
  public final int q;
  
  public c_2(int paramInt)
  {
    this.q = paramInt;
  }
  
  @Override
  public final Object apply(Object paramObject)
  {
    switch (this.q)
    {
    case 0: 
      return Integer.valueOf(((SupportSQLiteDatabase)paramObject).getVersion());
    case 1: 
      return Boolean.valueOf(((SupportSQLiteDatabase)paramObject).yieldIfContendedSafely());
    // Every q above 1 lands here, so the argument must then be a statement.
    default: 
      return ((SupportSQLiteStatement)paramObject).simpleQueryForString();
    }
  }
}
