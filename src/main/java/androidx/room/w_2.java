/*
 * A Runnable that passes a captured QueryInterceptorDatabase, a string and a list to one of two
 * static helpers when run, with q 0 selecting one and any other value the other. The list is held
 * by reference, so changes made to it before run are seen.
 */
package androidx.room;

import java.util.List;

public final class w_2
  implements Runnable
{
  public final int q;
  public final QueryInterceptorDatabase r;
  public final String s;
  public final List t;
  
  public w_2(QueryInterceptorDatabase paramQueryInterceptorDatabase, String paramString, List paramList, int paramInt)
  {
    this.q = paramInt;
    this.r = paramQueryInterceptorDatabase;
    this.s = paramString;
    this.t = paramList;
  }
  
  @Override
  public final void run()
  {
    switch (this.q)
    {
    case 0: 
      QueryInterceptorDatabase.m(this.r, this.s, this.t);
      return;
    default: 
      QueryInterceptorDatabase.d(this.r, this.s, this.t);
      return;
    }
  }
}
