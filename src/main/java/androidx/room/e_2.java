/*
 * Wraps a SupportSQLiteDatabase or SupportSQLiteStatement query as a Function picked by q, boxing
 * the primitive result. The shared instances r, s and t hold q 0, 1 and 2.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class e_2
  implements Function
{
  public static final e_2 r = new e_2(0);
  public static final e_2 s = new e_2(1);
  public static final e_2 t = new e_2(2);
  public final int q;
  
  public e_2(int paramInt)
  {
    this.q = paramInt;
  }
  
  @Override
  public Object apply(Object paramObject)
  {
    switch (this.q)
    {
    case 0: 
      return Boolean.valueOf(((SupportSQLiteDatabase)paramObject).isReadOnly());
    case 1: 
      return Boolean.valueOf(((SupportSQLiteDatabase)paramObject).isDatabaseIntegrityOk());
    // Any q besides 0 and 1 expects a statement, not a database.
    default: 
      return Long.valueOf(((SupportSQLiteStatement)paramObject).simpleQueryForLong());
    }
  }
}
