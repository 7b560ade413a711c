/*
 * A Runnable that calls one of three static QueryInterceptorDatabase helpers on the captured
 * database when run. q 0 and 1 pick two of them, and every other value picks the third.
 */
package androidx.room;

public final class s_2
  implements Runnable
{
  public final int q;
  public final QueryInterceptorDatabase r;
  
  public s_2(QueryInterceptorDatabase paramQueryInterceptorDatabase, int paramInt)
  {
    this.q = paramInt;
    this.r = paramQueryInterceptorDatabase;
  }
  
  @Override
  public final void run()
  {
    switch (this.q)
    {
    case 0: 
      QueryInterceptorDatabase.o(this.r);
      return;
    case 1: 
      QueryInterceptorDatabase.b(this.r);
      return;
    default: 
      QueryInterceptorDatabase.i(this.r);
      return;
    }
  }
}
