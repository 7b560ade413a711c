/*
 * Captures two arguments for a later call on a SupportSQLiteDatabase: either SQL text with its
 * bind arguments, or an auto-closing statement with a Function to run against it. The constructor
 * fixes q, and apply passes the captured pair plus the database to the matching static helper.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class j_2
  implements Function
{
  public final int q;
  public final Object r;
  public final Object s;
  
  public j_2(AutoClosingRoomOpenHelper.AutoClosingSupportSqliteStatement paramAutoClosingSupportSqliteStatement, Function paramFunction)
  {
    this.q = 1;
    this.r = paramAutoClosingSupportSqliteStatement;
    this.s = paramFunction;
  }
  
  public j_2(String paramString, Object[] paramArrayOfObject)
  {
    this.q = 0;
    this.r = paramString;
    this.s = paramArrayOfObject;
  }
  
  @Override
  public final Object apply(Object paramObject)
  {
    switch (this.q)
    {
    // Only the String constructor sets q to 0; any other q means the statement pair.
    case 0: 
      return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.a((String)this.r, (Object[])this.s, (SupportSQLiteDatabase)paramObject);
    default: 
      return AutoClosingRoomOpenHelper.AutoClosingSupportSqliteStatement.b((AutoClosingRoomOpenHelper.AutoClosingSupportSqliteStatement)this.r, (Function)this.s, (SupportSQLiteDatabase)paramObject);
    }
  }
}
