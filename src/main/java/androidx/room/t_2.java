/*
 * A Runnable that defers one of three static QueryInterceptorDatabase helpers on the captured
 * database until run. q 0 and 1 choose two of them, and any other value chooses the third.
 */
package androidx.room;

public final class t_2
  implements Runnable
{
  public final int q;
  public final QueryInterceptorDatabase r;
  
  public t_2(QueryInterceptorDatabase paramQueryInterceptorDatabase, int paramInt)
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
      QueryInterceptorDatabase.c(this.r);
      return;
    case 1: 
      QueryInterceptorDatabase.p(this.r);
      return;
    default: 
      QueryInterceptorDatabase.a(this.r);
      return;
    }
  }
}
